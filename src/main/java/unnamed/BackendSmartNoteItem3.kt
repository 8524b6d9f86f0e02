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
        val helper: ActionHandler2,
        resources: Resources,
        installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigator, store, labelProvider, resources, installationModelManager) {

    val detailsLabel: Int = R.string.common_details
    val dismissLabel: Int = R.string.common_dismiss
    /**
     * Set only in bindItem; reading title or formattedBody before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backendSmartNote: BackendSmartNote

    val smartNote: SmartNoteWithTranslationsContent
        get() = backendSmartNote.content as SmartNoteWithTranslationsContent

    override val title: String
        get() = smartNote.title

    override val formattedBody: String
        get() = smartNote.subtitle

    override val dismissLabelRes: Int
        get() = dismissLabel

    override val detailsLabelRes: Int
        get() = detailsLabel

    override fun bindItem(smartNote: SmartNote) {
        // Only ViCarePlusEndingInactiveTrialSmartNote is accepted. The base class is bound first,
        // and only then is backendSmartNote set.
        val updatedSmartNote = smartNote as ViCarePlusEndingInactiveTrialSmartNote
        super.bindItem(updatedSmartNote)
        backendSmartNote = updatedSmartNote.smartNote
    }

    override fun createPrimaryClickListener(t: ErrorReporter): View.OnClickListener {
        return SmartNoteClickListener2(this, 1)
    }

    override fun createSecondaryClickListener(t: ErrorReporter): View.OnClickListener {
        return ClickHandler15(this, 2)
    }
}
