package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The ViCare Plus trial note screen; its texts come from its arguments, so its presenter shows
 * nothing on it.
 */
interface TrialNoteView : MvpView
