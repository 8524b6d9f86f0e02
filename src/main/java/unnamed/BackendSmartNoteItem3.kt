/*
 * Shows a backend smart note about an ending ViCare Plus trial as a list item with a details
 * button and a dismiss button. `bind` must run before the title or message is read, because it
 * fills the lateinit `backendSmartNote`. Title and subtitle come from that note's translated
 * content. Each button gets a listener that holds this item and a kind number: 1 for the primary
 * button, 2 for the secondary one.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class BackendSmartNoteItem3(
        navigator: NavigationManager,
        store: SmartNoteStore,
        labelProvider: DeviceLabelProvider,
        val smartNoteRepository: ActionHandler2,
        resources: Resources,
        installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigator, store, labelProvider, resources, installationModelManager) {

    val detailsLabel: Int = R.string.common_details
    val dismissLabel: Int = R.string.common_dismiss
    /**
     * This is set only by `bind`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var backendSmartNote: BackendSmartNote

    /**
     * The content is cast again on every access. Content of another type throws
     * `ClassCastException` here.
     */
    val smartNote: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent

    override fun getTitle(): String = smartNote.title

    override fun getMessage(): String? = smartNote.subtitle

    override fun getSecondaryLabelRes(): Int = dismissLabel

    override fun getPrimaryLabelRes(): Int = detailsLabel

    override fun bind(smartNote: SmartNote) {
        // Any other `SmartNote` type throws `ClassCastException` here, before the base class is
        // bound.
        val updatedSmartNote = smartNote as ViCarePlusEndingInactiveTrialSmartNote
        super.bind(updatedSmartNote)
        backendSmartNote = updatedSmartNote.relatedBackendSmartNote
    }

    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return SmartNoteClickListener2(this, 1)
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return ClickHandler15(this, 2)
    }
}
