/*
 * Presents a backend generic-push smart note as a list item. bind captures the backend note, and
 * the title, subtitle and message are all read from its push content. The primary button opens a
 * generic push info screen built from that content, and the secondary button dismisses the note.
 * Because smartNoteDetails is lateinit, any getter that reads pushContent before a
 * BackendSmartNoteItem has been bound throws.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class GenericPushSmartNotePresenter(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val navigator: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {
    lateinit var smartNoteDetails: BackendSmartNote
    override fun getPrimaryLabelRes(): Int = R.string.common_details
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss
    override fun getTitle() = headlineLazy.value
    /**
     * Computed once, on the first getTitle call; binding another note later keeps the first body
     * as the title.
     */
    private val headlineLazy = lazy { pushContent.pushBody }
    /**
     * Newlines are turned into tags, e.g. "a\nb" becomes "a<br>b".
     */
    override fun getMessage() = pushContent.pushBody.replace("\n", "<br>")
    fun getSubtitle() = pushContent.title
    /**
     * The content is cast on every read and throws ClassCastException if it is not generic-push
     * content.
     */
    private val pushContent: SmartNoteGenericPushContent get() = smartNoteDetails.content as SmartNoteGenericPushContent
    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)

        if (smartNote is BackendSmartNoteItem) {
            smartNoteDetails = smartNote.backendSmartNote
        }
    }

    override fun getPrimaryClickListener(component: ErrorReporter): View.OnClickListener? {
        // Details: the push text as a generic push info screen (ClickDispatcher6 kind 16, the
        // dispatcher case written for this presenter).
        return View.OnClickListener {
            // The push content is read when the click happens, not when the listener is created,
            // so it reflects the note bound at that time.
            navigationManager.showGenericPushInfo(
                GenericPushData(
                    pushContent.description.replace("\n", "<br>"),
                    pushContent.longDescription?.replace("\n", "<br>"),
                    pushContent.url,
                    pushContent.browserType,
                    R.drawable.ic_notifications_info,
                    "salesforce_marketing_campaign_action",
                    GenericPushData.ButtonToUse.Top
                )
            )
        }
    }

    override fun getSecondaryClickListener(component: ErrorReporter): View.OnClickListener? {
        // Dismiss: SmartNoteActionClickListener kind 1 (Dismissed status, then the instance
        // dismissal is persisted).
        return SmartNoteActionClickListener(this, 1)
    }
}
