/*
 * Shows a smart note whose texts come from the translated content of a backend smart note. The
 * title uses the content title, and description and message use the subtitle, or the body when
 * there is no subtitle. The details button opens the title and body as a custom info note, and
 * dismiss uses action kind 0. backendSmartNote is set in bind only for a
 * SuccessfulXotaUpdateSmartNote, so reading content before such a bind throws because the lateinit
 * is still uninitialised.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteWithTranslationsItem(navigationManager: NavigationManager,
                                    smartNoteStore: SmartNoteStore,
                                    smartNoteUtil: DeviceLabelProvider,
                                    val contentModel: ActionHandler2,
                                    resources: Resources,
                                    installationModelManager: InstallationModelManager) : SmartNoteItemBase(navigationManager, smartNoteStore, smartNoteUtil, resources, installationModelManager) {
    val messageLazy = lazy { content.run { subtitle ?: body } }
    val detailsLabelRes = R.string.common_details
    val dismissLabelRes = R.string.common_dismiss
    lateinit var backendSmartNote: BackendSmartNote

    /**
     * Details: the note's title and body as a custom info note (what ClickDispatcher4's last
     * branch does for this item).
     */
    override fun getPrimaryClickListener(holder: ErrorReporter): View.OnClickListener {
        return View.OnClickListener {
            navigationManager.openCustomInfoNote(CustomInfoNote(content.title, content.body))
        }
    }

    /**
     * Dismiss: OnSmartNoteActionClickListener kind 0 is written for this item (Dismissed status,
     * then hidden for the session).
     */
    override fun getSecondaryClickListener(holder: ErrorReporter): View.OnClickListener {
        return OnSmartNoteActionClickListener(this, 0)
    }


    override fun getTitle(): String {
        return content.title
    }

    fun getDescription(): String {
        return content.subtitle ?: content.body
    }

    override fun getPrimaryLabelRes(): Int {
            return detailsLabelRes
        }
    override fun getSecondaryLabelRes(): Int {
            return dismissLabelRes
        }

    override fun getMessage(): String = content.run { subtitle ?: body }

    /**
     * The cast throws ClassCastException if the backend note carries another content type.
     */
    val content: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent


    override fun bind(smartNote: SmartNote) {
        // The base class binds first; only then is the backend note taken.
        super.bind(smartNote)

        // Any other note type leaves backendSmartNote as it was, either set by an earlier bind or
        // still uninitialised.
        if (smartNote is SuccessfulXotaUpdateSmartNote) {
            backendSmartNote = smartNote.relatedBackendSmartNote
        }
    }


}
