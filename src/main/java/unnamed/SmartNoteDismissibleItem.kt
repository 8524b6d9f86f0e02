/*
 * An item for a backend smart note that offers two actions: details, which opens the note's title
 * and body as a custom info note, and dismiss, which is handed to OnSmartNoteActionClickListener
 * with kind 2. bind must receive an XotaUpdateStartedSmartNote before any title, message or
 * details click, because those read the lateinit backend note through a cast to its translated
 * content.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDismissibleItem(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val actionHandler: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(
    navigationManager = navigationManager,
    smartNoteStore = smartNoteStore,
    deviceLabelProvider = deviceLabelProvider,
    resources = resources,
    installationModelManager = installationModelManager
) {

    /**
     * The string is resolved on the first call to h() and cached for later calls.
     */
    private val titleLazy = lazy { resources.getString(R.string.common_details) }
    val detailsLabelRes = R.string.common_details
    val dismissLabelRes = R.string.common_dismiss

    /**
     * Until bind sets it, any read throws UninitializedPropertyAccessException; the content getter
     * also throws ClassCastException for content of another type.
     */
    lateinit var backendSmartNote: BackendSmartNote
    val smartNoteContent: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent

    fun h(): String {
        return titleLazy.value
    }

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // Only XotaUpdateStarted notes overwrite the field, so binding another note type keeps
        // whatever note was stored before.
        if (smartNote is XotaUpdateStartedSmartNote)
            this.backendSmartNote = smartNote.relatedBackendSmartNote
    }

    override fun getPrimaryLabelRes() = detailsLabelRes

    override fun getSecondaryLabelRes() = dismissLabelRes

    override fun getSecondaryClickListener(lifecycle: ErrorReporter): View.OnClickListener? {
        // Dismiss: OnSmartNoteActionClickListener's last branch is written for this item (Dismissed
        // status, then hidden for the session).
        return OnSmartNoteActionClickListener(this, 2)
    }

    override fun getPrimaryClickListener(lifecycle: ErrorReporter): View.OnClickListener? {
        // Details: the note's title and body as a custom info note (ClickHandler15 kind 3).
        return View.OnClickListener {
            // Title and body are read when the click happens, so the info note shows whichever
            // note is bound at that moment, not the one bound when the listener was made.
            navigationManager.openCustomInfoNote(CustomInfoNote(smartNoteContent.title, smartNoteContent.body))
        }
    }

    override fun getTitle(): String? {
        return smartNoteContent.title
    }

    override fun getMessage(): String? {
        // The subtitle is preferred; the body is shown only when the subtitle is null.
        return smartNoteContent.subtitle ?: smartNoteContent.body
    }
}
