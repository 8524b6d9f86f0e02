/*
 * Smart-note card that asks the user for feedback. bind must run before the card is shown. For a
 * SmartNoteWrapper it stores the backend details and their generic push content, and getTitle and
 * getMessage read from that content. For any other note those lateinit fields stay unset, and
 * reading them throws. The primary action pairs the feedback label with SmartNoteActionListener,
 * and the secondary pairs the dismiss label with ClickHandler12. Both listeners get this view
 * model, and errorReporter is not used.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class FeedbackSmartNoteViewModel(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val resourceProvider: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    lateinit var smartNoteDetails: BackendSmartNote
    lateinit var content: SmartNoteGenericPushContent
    private val feedbackLabelRes: Int = R.string.common_give_feedback
    private val dismissLabelRes: Int = R.string.common_dismiss

    override fun bind(smartNote: SmartNote) {
        super<SmartNoteItemBase>.bind(smartNote)
        if (smartNote is SmartNoteWrapper) {
            smartNoteDetails = smartNote.details
            // The cast throws if the details carry any other content type.
            content = smartNoteDetails.content as SmartNoteGenericPushContent
        }
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return SmartNoteActionListener(this, 0)
    }

    override fun getSecondaryLabelRes(): Int {
        return dismissLabelRes
    }

    override fun getTitle(): String {
        return content.title
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return ClickHandler12(this, 13)
    }

    override fun getPrimaryLabelRes(): Int {
        return feedbackLabelRes
    }

    fun getTrackingName(): String {
        return "RemindUserAboutFeedback"
    }

    override fun getMessage(): String {
        return content.description
    }
}
