package unnamed;

import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds layout item_remote_control_header, whose root is the header text itself.
 */
public final class RemoteControlHeaderHolder implements ViewBinding {
    public final HtmlTextView rootView;

    public RemoteControlHeaderHolder(HtmlTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public HtmlTextView getRoot() {
        return this.rootView;
    }
}
