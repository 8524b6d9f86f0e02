/*
 * Shows a smart note whose text comes from the backend note attached in bind. The title falls back
 * to the content's default title, the primary action is XotaUpdateCompletedClickListener, and the
 * secondary slot gets the dismiss label with no listener.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent

class XotaUpdateCompletedNoteItem(
    hk: NavigationManager,
    bec: SmartNoteStore,
    mec: DeviceLabelProvider,
    private val eventHandler: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager,
) : SmartNoteItemBase(hk, bec, mec, resources, manager) {

    private val dismissLabelRes = R.string.common_dismiss

    private val dismissLabel by lazy { resources.getString(R.string.common_dismiss) }

    lateinit var backendSmartNote: BackendSmartNote

    /**
     * Only a UserXotaUpdateSuccessfulSmartNote sets backendSmartNote. For other notes it stays
     * unset, and reading content then throws UninitializedPropertyAccessException.
     */
    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        (smartNote as? UserXotaUpdateSuccessfulSmartNote)?.let {
            this.backendSmartNote = it.relatedBackendSmartNote
        }
    }

    /**
     * Throws ClassCastException if the backend content is of another type.
     */
    val content get() = backendSmartNote.content as SmartNoteXotaUpdateCompletedContent

    override fun getTitle() = content.title ?: content.defaultTitle

    override fun getMessage(): String? = content.description

    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return XotaUpdateCompletedClickListener(this)
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return null
    }

    override fun getSecondaryLabelRes() = dismissLabelRes

    fun getDismissLabelText(): String {
        return dismissLabel
    }
}
