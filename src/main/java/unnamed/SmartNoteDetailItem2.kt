package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

/**
 * Smart note item showing the translated content of a backend smart note; it offers no dismiss action.
 */
class SmartNoteDetailItem2(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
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
     * The string is looked up on the first call to h() and cached for later calls.
     */
    private val titleLazy = lazy { resources.getString(R.string.common_details) }

    /**
     * Set only when bind receives a FanShutdownDueToAirPressureSensorSmartNote; until then,
     * reading smartNoteContent, getTitle or getMessage throws
     * UninitializedPropertyAccessException. The getter's cast throws ClassCastException if the
     * content is of another type.
     */
    lateinit var smartNoteDetails: BackendSmartNote
    val smartNoteContent: SmartNoteWithTranslationsContent
        get() = smartNoteDetails.content as SmartNoteWithTranslationsContent

    override fun getTitle(): String? {
        return smartNoteContent.title
    }

    override fun getMessage(): String? {
        // The subtitle wins when present; with a null subtitle and a body of "Check sensor", the
        // message is "Check sensor", and null only when both are null.
        return smartNoteContent.subtitle ?: smartNoteContent.body
    }

    override fun getPrimaryLabelRes() = R.string.common_details

    override fun getSecondaryClickListener(lifecycle: ErrorReporter): View.OnClickListener? {
        return null
    }

    override fun getPrimaryClickListener(lifecycle: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
        }
    }

    fun h(): String {
        return titleLazy.value
    }

    override fun bind(smartNote: SmartNote) {
        // The base class binds first for every note type; a later bind with another type keeps the
        // previously stored backend note.
        super.bind(smartNote)
        if (smartNote is FanShutdownDueToAirPressureSensorSmartNote)
            this.smartNoteDetails = smartNote.relatedBackendSmartNote
    }

}
