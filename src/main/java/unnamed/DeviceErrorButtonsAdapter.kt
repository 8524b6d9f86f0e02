/*
 * This class supplies the title, message and button labels for a smart-note card about a device
 * error, building on PhoneCallAction. bind must run first because it stores the note's
 * DeviceError. Every getter reads that field and treats a missing error as one that does not allow
 * contractor contact. That contractor flag decides both the primary button label and the message
 * wording.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

internal class DeviceErrorButtonsAdapter(navigator: NavigationManager, support: SupportRequestSource, smartNoteStore: SmartNoteStore, labelProvider: DeviceLabelProvider, resources: Resources, manager: InstallationModelManager) : PhoneCallAction(
    navigator,
    support,
    smartNoteStore,
    labelProvider,
    resources,
    manager,
) {

    private var deviceError: DeviceError? = null

    private val buttonTitleRes: Int = R.string.common_ViewDetailsButtonTitleLong

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)

        // The cast throws if a note other than ErrorSmartNote is bound.
        deviceError = (smartNote as ErrorSmartNote).deviceError
    }

    @StringRes
    override fun getPrimaryLabelRes(): Int =
            if (deviceError?.isSupportContactWithContractor == true) {
                R.string.common_ContactServiceButtonTitleLong
            } else {
                // 0 is returned in place of a string resource id when contractor contact is not
                // offered.
                0
            }

    override fun getMessage(): String {
        val error = deviceError?.content ?: ""
        val isSupportContactWithContractor = deviceError?.isSupportContactWithContractor == true
        // The contact case wraps the bold error between the upper and lower descriptions. The
        // other case ends after the bold error. With no error, the bold part holds just the
        // period.
        return if (isSupportContactWithContractor) {
            "${resources.getString(R.string.screen_deviceError_upperDescription)} <b>$error.</b> ${resources.getString(R.string.screen_deviceError_lowerDescription)}"
        } else {
            CompositeAdapter.joinStrings(resources.getString(R.string.screen_deviceError_upperDescription), " <b>", error, ".</b>")
        }
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? =
        ClickHandler5(
            this,
            10
        )

    @StringRes
    override fun getSecondaryLabelRes(): Int = buttonTitleRes

    override fun getTitle(): String = resources.getString(R.string.common_error_Title)
}
