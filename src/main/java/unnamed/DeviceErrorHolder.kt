package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * The smart note item of a flapping device error (SmartNoteType.DeviceErrorFlapping): the smart note
 * component's deviceErrorFlappingNote (ServiceProvider20 kind 5) hands it on from noteSourceLocale.
 * Bound to an ErrorFlappingSmartNote, it keeps that note's device error; its details button is
 * ClickListener2 kind 9, which opens the flapping error note for that error.
 */
class DeviceErrorHolder(navigationManager: NavigationManager, smartNoteStore: SmartNoteStore, deviceLabelProvider: DeviceLabelProvider, resources: Resources, manager: InstallationModelManager)
    : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    /** The error of the note bound last; null before the first bind. */
    var deviceError: DeviceError? = null

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // Throws ClassCastException for any other note type, as the other items do.
        deviceError = (smartNote as ErrorFlappingSmartNote).deviceError
    }

    override fun getTitle(): String? = resources.getString(R.string.screen_flapping_error_title, deviceError?.errorCode)

    override fun getMessage(): String? = resources.getString(R.string.screen_flapping_error_description)

    override fun getPrimaryLabelRes(): Int = R.string.common_details

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? =
        ClickListener2(this, 9)
}
