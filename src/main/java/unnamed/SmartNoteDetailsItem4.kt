/*
 * A smart-note card with a details action, accepted only for maintenance-timebased-v2 notes. bind
 * fills the lateinit backend note and its generic push content. subtitle and getMessage read that
 * content, so using them before a successful bind throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class SmartNoteDetailsItem4(navigationManager: NavigationManager, smartNoteStore: SmartNoteStore, deviceLabelProvider: DeviceLabelProvider, resources: Resources, manager: InstallationModelManager)
    : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    lateinit var backendNote: BackendSmartNote
    lateinit var content: SmartNoteGenericPushContent

    override fun getPrimaryLabelRes(): Int = R.string.common_details

    /**
     * The string is loaded on first use and reused afterwards.
     */
    private val title by lazy { resources.getString(R.string.common_details) }
    override fun getTitle(): String? = title
    val subtitle: String?
        get() = content.longDescription
    override fun getMessage(): String? = content.description

    /**
     * No secondary action is offered.
     */
    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? = null

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? =
        ClickListener2(this, 20)

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        if (smartNote is MaintenanceTimebasedV2SmartNote) {
            backendNote = smartNote.relatedBackendSmartNote
            // Throws ClassCastException when the backend note carries any other content type.
            content = backendNote.content as SmartNoteGenericPushContent
            return
        }
        // Other note types go to ErrorReporter.throwIllegalArgument and leave both lateinit fields
        // unset.
        ErrorReporter.throwIllegalArgument("$smartNote is not maintenance-timebased-v2 type")
    }
}
