/*
 * Presents a smart note about a completed update with retry and dismiss actions. bind stores the
 * backend note, and the title, subtitle, message and retry action all read its content, cast to
 * SmartNoteXotaUpdateCompletedContent on every access.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent

class SmartNoteXotaUpdateCompletedViewModel(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val actionHandler: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager,
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {

    lateinit var backendSmartNote: BackendSmartNote

    val retryLabelRes = R.string.common_retry

    val dismissLabelRes = R.string.common_dismiss

    /**
     * The value is read on each access, so a later bindState with another note changes the
     * subtitle.
     */
    private val subtitle: String?
        get() = content.subtitle

    /**
     * backendSmartNote is assigned only when the state is a UserXotaUpdateFailedSmartNote. Every
     * getter and the retry listener read it, so such a bind must come before any of them.
     */
    override fun bind(state: SmartNote) {
        super.bind(state)
        if (state is UserXotaUpdateFailedSmartNote) {
            backendSmartNote = state.backendSmartNote
        }
    }

    /**
     * Retry passes the note held at click time to actionHandler; errorCallback is not used here.
     */
    override fun getPrimaryClickListener(errorCallback: ErrorReporter) = View.OnClickListener {
        actionHandler.retry(backendSmartNote)
    }

    // Dismiss: SmartNoteActionClickListener kind 2 is written for this item.
    override fun getSecondaryClickListener(errorCallback: ErrorReporter): View.OnClickListener = SmartNoteActionClickListener(this, 2)

    override fun getPrimaryLabelRes() = retryLabelRes

    override fun getSecondaryLabelRes() = dismissLabelRes

    /**
     * overrideTitle wins whenever it is non-null; otherwise the plain title is used.
     */
    override fun getTitle() = content.overrideTitle ?: content.title

    fun getSubtitle() = subtitle

    override fun getMessage() = content.description

    val content: SmartNoteXotaUpdateCompletedContent
        get() = backendSmartNote.content as SmartNoteXotaUpdateCompletedContent
}
