/*
 * Error note screen for a DeviceError taken from the fragment arguments. Text passed to showText
 * appears in a single-button message dialog tagged "send_email_confirm_dialog". onCreate registers
 * that tag for alert results, so dismissing the dialog reaches onAlertDismiss, which calls the
 * presenter's onTimeout.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError

class DeviceErrorFragment : ContractNoteFragment<DeviceErrorContract>(), AlertResultCallbacks, TextConsumer {

    override fun getTitleResId(): Int =
        R.drawable.ic_notifications_alert

    override fun getSubtitle(): String =
        ""

    /**
     * The result is not checked, so any registered dismissal triggers onTimeout.
     */
    override fun onAlertDismiss(result: String) {
        presenter.onTimeout()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireNotNull throws IllegalArgumentException when "argDeviceError" is absent, so the
        // screen cannot be built without it.
        parentComponent().plus(
            DeviceErrorFragmentModule(
                requireNotNull(requireOrCreateArguments().getParcelable<DeviceError>("argDeviceError"))
            )
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertResultCallbacks.attach(this, this, listOf("send_email_confirm_dialog"))
    }

    override fun showText(value: String) {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this, "send_email_confirm_dialog",
            dialogBuilderInitializer = {
                setMessage(value)
                setPositiveButton(R.string.vicare_okay)
            }
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /** Read by DeviceErrorPagerAdapter when it builds page 0. */
        const val firstCode = DEFAULT_VALUE
    }
}
