/*
 * Describes the half-time trial smart note card: a details button, a dismiss button, and a title
 * and message taken from the translated content of the backend note attached to the trial note.
 * bind must run before any text is read, because it sets the lateinit backend note.
 */
package unnamed

import android.content.res.Resources
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsItem6(
    navigator: NavigationManager,
    store: SmartNoteStore,
    labelProvider: DeviceLabelProvider,
    helper: ActionHandler2,
    resources: Resources,
    modelManager: InstallationModelManager
) : SmartNoteItemBase(
    navigator,
    store,
    labelProvider,
    resources,
    modelManager
) {
    private val titleResId: Int = R.string.common_details
    private val dismissResId: Int = R.string.common_dismiss

    val helper = helper

    lateinit var backendSmartNote: BackendSmartNote

    override fun bind(content: SmartNote) {
        // Any other SmartNote type fails this cast with ClassCastException.
        val note = content as ViCarePlusHalfTimeTrialNote
        super.bind(note)
        backendSmartNote = note.relatedBackendSmartNote
    }

    /**
     * Title and message both come straight from the backend content, so they follow its
     * translation rather than local string resources.
     */
    override fun getTitle(): String {
        return getContent().title
    }

    override fun getMessage(): String? {
        return getContent().subtitle
    }

    /**
     * Throws if the backend note's content is not translation content; before bind, the lateinit
     * access throws instead.
     */
    fun getContent(): SmartNoteWithTranslationsContent =
        backendSmartNote.content as SmartNoteWithTranslationsContent

    override fun getPrimaryLabelRes(): Int {
        return titleResId
    }

    // Details: ScreenClickListener kind 26 is written for this item (the trial note with the
    // note's title and description).
    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return ScreenClickListener(this, 26)
    }

    override fun getSecondaryLabelRes(): Int {
        return dismissResId
    }

    // Dismiss: SmartNoteDismissClickListener kind 0 is written for the half-time trial item.
    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return SmartNoteDismissClickListener(this, 0)
    }
}
