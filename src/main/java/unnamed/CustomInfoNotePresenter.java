package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

/**
 * Presenter of the info note screen. The note's texts are fixed by its arguments, so it only
 * names the screen for tracking; the name may be null.
 */
public final class CustomInfoNotePresenter extends AbstractScreenPresenter<InfoNoteFragment> {
    public final String screenName;

    public CustomInfoNotePresenter(InfoNoteFragment infoNoteFragment, String screenName) {
        super(infoNoteFragment);
        this.screenName = screenName;
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }
}
