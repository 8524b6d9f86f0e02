/*
 * List item for a smart note that shows a backend note's generic push content. bind stores the
 * backend note when the data is a PeaceOfMindFullSmartNote, and the title and body are read from
 * that note's push content. The primary and secondary actions are labelled details and dismiss.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class SmartNoteDetailsItem3(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    labelProvider: DeviceLabelProvider,
    val smartNoteRepository: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager,
) : SmartNoteItemBase(navigationManager, smartNoteStore, labelProvider, resources, manager) {
    @JvmField
    val dismissLabelRes: Int = R.string.common_dismiss
    /**
     * Set only by bind for PeaceOfMindFullSmartNote data. Reading the title or body before such a
     * bind throws UninitializedPropertyAccessException, and content of another type fails the cast
     * in getPushContent.
     */
    lateinit var smartNoteDetails: BackendSmartNote
    @JvmField
    val detailsLabelRes: Int = R.string.common_details
    /**
     * The message is computed on the first getMessage call and cached, so a later bind does not
     * change it.
     */
    val messageLazy: Lazy<Any?> = lazy(SwitchedSupplier(this, 20))

    override fun bind(data: SmartNote) {
        super.bind(data)
        if (data is PeaceOfMindFullSmartNote) {
            smartNoteDetails = data.backendSmartNote
        }
    }

    override fun getPrimaryClickListener(errorHandler: ErrorReporter): View.OnClickListener? {
        return SmartNoteClickListener2(this, 0)
    }

    override fun getPrimaryLabelRes(): Int {
        return detailsLabelRes
    }

    override fun getTitle(): String {
        return getPushContent().title
    }

    fun getBody(): String {
        return getPushContent().pushBody
    }

    override fun getMessage(): String {
        return messageLazy.value as String
    }

    fun getPushContent(): SmartNoteGenericPushContent {
        return smartNoteDetails.content as SmartNoteGenericPushContent
    }

    override fun getSecondaryClickListener(errorHandler: ErrorReporter): View.OnClickListener? {
        return ViewClickListener(this, 17)
    }

    override fun getSecondaryLabelRes(): Int {
        return dismissLabelRes
    }
}
