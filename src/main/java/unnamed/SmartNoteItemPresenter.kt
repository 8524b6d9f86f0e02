/*
 * Presents an ending-inactive-trial smart note as a list item with a view-details action and a
 * dismiss action. bind must run first: it stores the backend note, and title, body, description
 * and the primary action all read their SmartNoteWithTranslationsContent from it.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteItemPresenter(
    navigationManager: NavigationManager, store: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider, actionHandler: ActionHandler2,
    resources: Resources, modelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, store, deviceLabelProvider, resources, modelManager) {
    val actionHandler: ActionHandler2
    /**
     * Unset until bind runs; reading the title or content earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backendSmartNote: BackendSmartNote
    override fun getTitle(): String = content.title
    val body: String?
        get() = content.subtitle

    override fun getMessage(): String = descriptionValue
    /**
     * Computed once from the gateway model of the first bound note; a later bind keeps the old
     * text.
     */
    val descriptionValue: String by lazy {
        resources.getString(R.string.everest_home_info_model, content.gateway.model)
    }
    override fun getPrimaryLabelRes(): Int = R.string.common_ViewDetailsButtonTitleLong
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss

    override fun bind(smartNote: SmartNote) {
        // Any other SmartNote subtype throws ClassCastException here, before super.bind runs.
        val note = smartNote as EndingInactiveTrialSmartNote
        super.bind(note)
        backendSmartNote = note.backendSmartNote
    }

    // Details: the trial note with the note's title and body (ClickDispatcher6 kind 4 for this
    // item, as IndexedClickListener kind 9 for the active-trial item).
    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener {
        // content is read at click time, so the trial note shows the title and body of whichever
        // note was bound last.
        return View.OnClickListener {
            navigationManager.showVicarePlusTrialNote(VicarePlusTrialNoteParams(content.title, content.body))
        }
    }

    // Dismiss: SmartNoteActionClickListener kind 0 is written for this item.
    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener {
        return SmartNoteActionClickListener(this, 0)
    }

    /**
     * Casts on every access, so a backend note carrying any other content type throws
     * ClassCastException.
     */
    internal val content: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent

    init {
        this.actionHandler = actionHandler
    }
}
