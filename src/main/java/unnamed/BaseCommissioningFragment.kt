/*
 * Base fragment for commissioning screens that turns presenter callbacks into navigation actions
 * or tagged alert dialogs. Dialogs go through showDialogIfAbsentWithDefaults under one of four
 * string tags. The same four tags are registered for results in onCreate, dismissed in onPause and
 * matched in onAlertDismiss. Dismissing any of them calls presenter.onSkipped(). resultLauncher is
 * registered when the fragment is constructed, setBusy launches it, and any result it returns also
 * ends in onSkipped().
 */
package unnamed

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.heatingtype.impl.HeatingTypeCommissioningActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.util.extension.dismissDialogByTag

abstract class BaseCommissioningFragment<P : NavigationPresenter, V : ViewBinding> : ToolbarFragment<P, V>(),
    CommissioningResultView, AlertResultCallbacks {
    /**
     * registerForActivityResult must run before the fragment is created, so the launcher is set up
     * in the field initializer. The returned value is ignored, so every result leads to
     * onSkipped().
     */
    val resultLauncher: ActivityResultLauncher<Boolean> = registerForActivityResult(
        HeatingTypeCommissioningActivity.HeatingTypeContract()
    ) {_ ->
        (presenter as NavigationPresenter).onSkipped()
    }

    override fun showConnecting() {
        showDialog(
            R.string.screen_commissioning_component_wrong_serial_number_description,
            R.string.screen_commissioning_component_error_dialog_check_button,
            R.string.screen_commissioning_component_wrong_serial_number_title,
            "TAG_WRONG_SERIAL_DIALOG"
        )
    }

    override fun showIdle() {
        showDialog(
            R.string.screen_commissioning_component_wrong_id_description,
            R.string.screen_commissioning_component_error_dialog_check_button,
            R.string.screen_commissioning_component_wrong_id_title,
            "TAG_WRONG_PASSWORD_DIALOG"
        )
    }

    override fun showRetry() {
        navigateTo(R.id.action_entry)
    }

    override fun onAlertDismiss(alertTag: String) {
        // Only these tags trigger onSkipped on dismiss. A new tagged dialog needs its tag added
        // here, in onCreate and in onPause.
        val codeSupplyAlertTags = listOf(
            "TAG_GATEWAY_REGISTERED_DIALOG",
            "TAG_WRONG_SERIAL_DIALOG",
            "TAG_WRONG_PASSWORD_DIALOG",
            "TAG_ERROR_DIALOG"
        )
        if (codeSupplyAlertTags.contains(alertTag)) {
            presenter.onSkipped()
        }
    }

    override fun setBusy(busy: Boolean) {
        // The busy flag is the input passed to HeatingTypeContract, so both true and false start
        // the launcher. Null means no launch options.
        resultLauncher.launch(busy, null)
    }

    override fun showResultStatus(status: ScuCommissioningResultStatus) {
        // SUCCESS and FAILURE each navigate to their own action.
        when(status) {
            ScuCommissioningResultStatus.SUCCESS -> navigateTo(R.id.action_scu_commissioning_success)
            ScuCommissioningResultStatus.FAILURE -> navigateTo(R.id.action_scu_commissioning_failure)
        }

    }

    override fun showSuccess() {
        // The message fills its placeholder with the company_name_service string.
        val title = getStringSafely(R.string.screen_commissioning_component_already_registered_title)
        val message = getStringSafely(
             R.string.screen_commissioning_component_already_registered_description_brand_any,
             resources.getString(R.string.company_name_service)
        )
        val okButtonText = getString(R.string.common_ButtonTitleOK)
        showDialogIfAbsentWithDefaults(
            "TAG_GATEWAY_REGISTERED_DIALOG", false, { AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, okButtonText)) }, 4
        )
    }

    override fun showFailure() {
        navigateTo(R.id.action_summary)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for results of dialogs with these tags, matching the list in
        // onAlertDismiss.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(
                "TAG_GATEWAY_REGISTERED_DIALOG",
                "TAG_WRONG_SERIAL_DIALOG",
                "TAG_WRONG_PASSWORD_DIALOG",
                "TAG_ERROR_DIALOG"
            )
        )
    }



    override fun onPause() {
        // Closes every tagged dialog before super.onPause, so none of them stays open once the
        // fragment leaves the foreground.
        parentFragmentManager.dismissDialogByTag("TAG_ERROR_DIALOG", false)
        parentFragmentManager.dismissDialogByTag("TAG_WRONG_PASSWORD_DIALOG", false)
        parentFragmentManager.dismissDialogByTag("TAG_GATEWAY_REGISTERED_DIALOG", false)
        parentFragmentManager.dismissDialogByTag("TAG_WRONG_SERIAL_DIALOG", false)

        super.onPause()
    }

    override fun hideProgress() {
        navigateTo(R.id.action_invalid_firmware_hb2)
    }

    override fun showStepProgress(
        messageResource: Int,
        buttonResource: Int,
        titleResource: Int?
    ) {
        // All step-progress messages share TAG_ERROR_DIALOG, so dismissing one calls onSkipped
        // too.
        showDialog(messageResource,buttonResource,titleResource,"TAG_ERROR_DIALOG")
    }

    fun showDialog(
        messageResource: Int,
        buttonResource: Int,
        titleResource: Int?,
        tag: String
    ) {
        // A null titleResource gives a null title. getString throws Resources.NotFoundException
        // for an unknown id.
        val title: String? = titleResource?.let { getString(titleResource) }
        val message = getString(messageResource)
        val buttonText = getString(buttonResource)
        showDialogIfAbsentWithDefaults(tag,false,{ AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, buttonText)) },4)
    }
}
