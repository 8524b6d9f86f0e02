/*
 * Holds two headline views for a layout whose root is the primary headline. getRoot returns that
 * view, and the secondary one is reachable only through its field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.HeadlineView;

public final class HeadlineBinding implements RootViewBinding {
    public final HeadlineView primaryHeadline;
    public final HeadlineView secondaryHeadline;

    public HeadlineBinding(HeadlineView primaryHeadline, HeadlineView secondaryHeadline) {
        this.primaryHeadline = primaryHeadline;
        this.secondaryHeadline = secondaryHeadline;
    }

    @Override
    public final View getRoot() {
        return this.primaryHeadline;
    }
}
