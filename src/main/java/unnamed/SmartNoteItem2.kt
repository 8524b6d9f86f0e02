/*
 * Smart note card backed by a backend smart note whose translated content supplies the title and
 * subtitle; the primary button opens details through actionHandler and the secondary one dismisses
 * the note.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteItem2(
    navigationManager: NavigationManager,
    smartNoteDismissUseCase: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val actionHandler: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteDismissUseCase, deviceLabelProvider, resources, installationModelManager) {

    lateinit var backendSmartNote: BackendSmartNote

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // bind must run before any other member, since the lateinit field is set here; a smart
        // note without a related backend note throws at the non-null assertion.
        backendSmartNote = smartNote.relatedBackendSmartNote!!
    }

    override fun getMessage(): String? {
        return smartNoteContent.subtitle
    }

    override fun getTitle(): String {
        return smartNoteContent.title
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
            actionHandler.onDetailsClicked(backendSmartNote)
        }
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return SmartNoteClickListener(this, 0)
    }

    /**
     * Cast again on each read, so content of another type throws ClassCastException in getTitle
     * and getMessage.
     */
    val smartNoteContent: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent

    override fun getPrimaryLabelRes(): Int = R.string.common_details
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss
}
