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
    navigator = navigator,
    store = store,
    labelProvider = labelProvider,
    resources = resources,
    modelManager = modelManager
) {
    private val titleResId: Int = R.string.common_details
    private val dismissResId: Int = R.string.common_dismiss

    private val helper = helper

    private lateinit var backendSmartNote: BackendSmartNote

    /**
     * Content must be a ViCarePlusHalfTimeTrialNote, or the cast throws. It must be set before the
     * title or description is read, because backendSmartNote is lateinit.
     */
    override fun bind(content: SmartNote) {
        val note = content as ViCarePlusHalfTimeTrialNote
        super.bind(content = note)
        backendSmartNote = note.backendSmartNote
    }

    override fun getTitle(): String {
        return getContent().title
    }

    override fun getMessage(): String {
        return getContent().subtitle
    }

    /**
     * Throws if the backend note content is not the translated kind.
     */
    fun getContent(): SmartNoteWithTranslationsContent =
        backendSmartNote.content as SmartNoteWithTranslationsContent

    fun getDetailsButtonTextRes(): Int {
        return titleResId
    }

    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return SmartNoteClickListener3(this, 0)
    }

    fun getDismissButtonTextRes(): Int {
        return dismissResId
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return ScreenClickListener(this, 26)
    }
}
