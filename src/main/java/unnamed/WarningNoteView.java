package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * The warning note screen as its presenter sees it: the presenter only navigates, so the view adds
 * nothing to MvpView.
 */
public interface WarningNoteView extends MvpView {
}
