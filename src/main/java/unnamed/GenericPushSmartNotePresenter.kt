package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class GenericPushSmartNotePresenter(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    private val navigator: ActionHandler,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {
    /**
     * Set only when bindNote receives a BackendSmartNoteItem; reading it earlier throws.
     */
    private lateinit var smartNoteDetails: BackendSmartNote
    override val detailsLabelRes = R.string.common_details
    override val dismissLabelRes = R.string.common_dismiss
    override fun getHeadline() = headlineLazy.value
    /**
     * Computed once from the first bound note's body; binding a later note does not change the
     * headline.
     */
    private val headlineLazy = lazy { pushContent.body }
    /**
     * Newlines become <br> so line breaks survive HTML rendering.
     */
    override fun getMessageHtml() = pushContent.body.replace("\n", "<br>")
    override fun getSubtitle() = pushContent.title
    /**
     * Throws if the bound note's content is not generic push content.
     */
    private val pushContent: SmartNoteGenericPushContent get() = smartNoteDetails.content as SmartNoteGenericPushContent
    override fun bindNote(smartNote: SmartNote?) {
        super.bindNote(smartNote)

        if (smartNote is BackendSmartNoteItem) {
            smartNoteDetails = smartNote.backendSmartNote
        }
    }

    override fun createPrimaryClickListener(component: ErrorReporter?): View.OnClickListener {
        return View.OnClickListener {
            navigator.onActionClicked(smartNoteDetails)
        }
    }

    override fun createSecondaryClickListener(component: ErrorReporter?): View.OnClickListener {
        return View.OnClickListener {
            dismissPushMessages()
        }
    }
}
