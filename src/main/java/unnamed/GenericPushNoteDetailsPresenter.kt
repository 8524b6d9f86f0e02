/*
 * Shows a generic push smart note as a card. bind extracts the backend note, and the subtitle and
 * message getters read its SmartNoteGenericPushContent. The primary action is labelled
 * common_details and uses SmartNoteDismissListener2, while the secondary one is labelled
 * common_dismiss and uses ViewClickListener with 18.
 */
package unnamed

import android.content.res.Resources
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class GenericPushNoteDetailsPresenter(
    navigationHelper: NavigationManager,
    smartNoteActionHelper: SmartNoteStore,
    deviceLabelHelper: DeviceLabelProvider,
    val smartNoteRepository: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationHelper, smartNoteActionHelper, deviceLabelHelper, resources, installationModelManager) {

    private val titleRes = R.string.common_details
    private val dismissRes = R.string.common_dismiss
    /**
     * Resolved on the first getTitle call and cached after that.
     */
    private val title: String by lazy { resources.getString(titleRes) }
    lateinit var smartNoteDetails: BackendSmartNote

    override fun bind(smartNoteWrapper: SmartNote) {
        super.bind(smartNoteWrapper)

        // Only a PeaceOfMindLiteSmartNote with a non-null backendSmartNote sets the field. Any
        // other wrapper or a null note returns early and leaves it unset, so getSubtitle,
        // getMessage and getDetails would then throw UninitializedPropertyAccessException.
        smartNoteDetails = when (smartNoteWrapper) {
            is PeaceOfMindLiteSmartNote -> smartNoteWrapper.backendSmartNote
            else -> return
        } ?: return
    }

    override fun getPrimaryClickListener(deviceDeleteCallback: ErrorReporter): View.OnClickListener? =
        SmartNoteDismissListener2(this)

    override fun getSecondaryLabelRes() = dismissRes

    override fun getSecondaryClickListener(deviceDeleteCallback: ErrorReporter): View.OnClickListener? =
        ViewClickListener(this, 18)

    override fun getPrimaryLabelRes() = titleRes

    fun getSubtitle() = getDetails().title

    override fun getTitle() = title

    override fun getMessage() = getDetails().description

    /**
     * The note's content must be SmartNoteGenericPushContent, or this cast throws
     * ClassCastException.
     */
    fun getDetails(): SmartNoteGenericPushContent = (smartNoteDetails.content as SmartNoteGenericPushContent)
}
