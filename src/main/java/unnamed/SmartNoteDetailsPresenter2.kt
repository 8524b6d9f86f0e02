/*
 * Presents the details screen for one smart note on top of SmartNoteItemBase. bind stores the
 * backend note when the note is a SrcDeviceOfflineSmartNote, and description and subtitle read
 * that note's content. The title is the device label for the stored model's engraving. The primary
 * click dismisses the note in the repository and closes the screen; the secondary click only
 * closes it.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationWithTranslationsContent

class SmartNoteDetailsPresenter2(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    labelProvider: DeviceLabelProvider,
    private val smartNoteRepository: SmartNoteRepository,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, labelProvider, resources, manager) {

    private val titleResId = R.string.common_details
    /**
     * Set only in bind for a SrcDeviceOfflineSmartNote; reading description or subtitle before
     * then throws, because the lateinit property is unset.
     */
    private lateinit var smartNoteDetails: BackendSmartNote
    final override val dismissLabelResId: Int = R.string.common_dismiss

    final override val titleResourceId: Int = titleResId
    override fun getTitle(): String = titleValue
    /**
     * Computed on first access and then kept; a null label becomes an empty title.
     */
    val titleValue: String by lazy {
        deviceLabelProvider.getModelLabel(smartNoteStore.model.engraving) ?: ""
    }

    final override val description: String
        get() = (smartNoteDetails.content as SmartNoteInstallationWithTranslationsContent).description

    final override val subtitle: String?
        get() = (smartNoteDetails.content as SmartNoteInstallationWithTranslationsContent).subtitle

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        if (smartNote is SrcDeviceOfflineSmartNote) {
            smartNoteDetails = smartNote.backendSmartNote
        }
    }

    final override fun createPrimaryClickListener(actionResultReporter: ErrorReporter) = View.OnClickListener {
        smartNoteRepository.dismiss(rawSmartNote)
        navigationManager.dismissScreen()
    }

    override fun getSecondaryClickListener(reporter: ErrorReporter) = View.OnClickListener {
        navigationManager.dismissScreen()
    }

}
