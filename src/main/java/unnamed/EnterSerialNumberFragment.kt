/*
 * Screen where the user enters a device serial number, with the presenter built by a Dagger
 * factory from the screen component, the repository and the DEVICE_ID_ARG argument. Each edit goes
 * to presenter.onSerialChanged, which reports back through setSerialNumberValid; that call and the
 * initial false are the only writers of the save button's enabled state. Saving, the failure
 * dialog's positive action and the confirmation dialog's dismissal all submit the field text
 * through presenter.showError. onClose publishes a fragment result carrying RESULT_OK and the
 * device id.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import unnamed.EditSerialNumberBottomSheetFragment as CancelEditSerialOptionsDialogFragment

class EnterSerialNumberFragment : BindingFragment4<EnterSerialNumberPresenter, FragmentEnterSerialNumberBinding>(),
    ConnectionView2, AlertResultCallbacks {

    override fun onBindBinding(viewBinding: FragmentEnterSerialNumberBinding, savedInstanceState: Bundle?) {
        requireBinding().apply {
            toolbar bindNavigationClick this@EnterSerialNumberFragment
            helpButton.setOnClickListener { presenter.dismiss() }
            // Input is capped at 20 characters, the upper bound of serialNumberLengthRange.
            serialNumber.filters = arrayOf(InputFilter.LengthFilter(20))
            serialNumber.addTextChangedListener{ presenter.onSerialChanged(it.toString()) }
            saveButton.isEnabled = false
            // The older generation confirmed first (tag changeSerialNumberConfirmation,
            // ConfirmationDialogFactory case 4, declared nowhere; no texts in this tree): the save runs directly.
            saveButton.setOnClickListener { presenter.showError(serialNumber = serialNumber.text.toString()) }
        }
    }

    override fun onClose() {
        // The same constant is both the bundle key that holds RESULT_OK and the third argument to
        // setFragmentResult, and a missing DEVICE_ID_ARG gives an empty id.
        FragmentUtils.setFragmentResult(
            bundleOf(
                EDIT_SERIAL_NUMBER_SUCCESS_KEY to Activity.RESULT_OK,
                EDIT_SERIAL_NUMBER_DEVICE_ID_VALUE to (getOrCreateArguments().getString(DEVICE_ID_ARG) ?: "")
            ),
            this,
            EDIT_SERIAL_NUMBER_SUCCESS_KEY
        )
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent
        val dao = screenComponent.installationRepository
        presenter = DaggerEnterSerialNumberComponent
            .factory()
            .create(
                rootComponent = component,
                deviceIdArg = getOrCreateArguments().getString(DEVICE_ID_ARG) ?: "",
                dao = dao,
                ver = this@EnterSerialNumberFragment
            )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEnterSerialNumberBinding {
        return FragmentEnterSerialNumberBinding.inflate(inflater, container, false)
    }

    override fun isSelectable(): Boolean =
        true

    override fun setSerialNumberValid(valid: Boolean) {
        requireBinding().apply {
            saveButton.isEnabled = valid
            // An invalid serial shows the validation text on the field and disables save in the
            // same step, while a valid one clears the error.
            serialNumber.error = if (valid) null else getString(R.string.edit_serial_number_screen_validation)
        }
    }

    override fun onCancel() {
        // Shows the bottom sheet under the CANCEL_EDIT_SERIAL tag.
        showDialogIfAbsentWithDefaults(CANCEL_EDIT_SERIAL){
            CancelEditSerialOptionsDialogFragment()
        }
    }

    override fun onRetry() {
        // Failure alert with a cancel button and a positive button labelled go_to_browser; the
        // positive action is handled in onAlertAction.
        showDialogIfAbsentWithDefaults(FAIL_DIALOG) {
            AlertDialog(
                titleRes =  R.string.EditSerial_Failed_Title,
                messageRes = R.string.EditSerial_Failed_Message,
                applyNegativeButton = true,
                negativeButtonRes = R.string.Common_Cancel,
                applyPositiveButton = true,
                positiveButtonRes =  R.string.go_to_browser
            )
        }
    }

    override fun onAlertAction(dialogTag: String) {
        if (dialogTag == FAIL_DIALOG) {
            // The dialog is closed first, and then the field's current text is submitted again,
            // the same call the save button makes.
            dismissDialog(FAIL_DIALOG, false)
            presenter.showError(
                serialNumber = requireBinding().serialNumber.text.toString()
            )
        }
    }

    override fun onAlertDismiss(dialogTag: String) {
        when(dialogTag) {
            // Dismissing the CHANGE_SERIAL dialog submits the serial, while dismissing the failure
            // dialog only closes it without resubmitting.
            CHANGE_SERIAL -> presenter.showError(
                serialNumber = requireBinding().serialNumber.text.toString()
            )

            FAIL_DIALOG -> dismissDialog(FAIL_DIALOG, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for exactly the two tags that onAlertAction and onAlertDismiss handle.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(CHANGE_SERIAL, FAIL_DIALOG)
        )
    }

    companion object {
        /**
         * IntRange includes both ends, so 12 and 20 are in range and 11 and 21 are not.
         */
        @JvmField val serialNumberLengthRange = IntRange(12, 20)
        private const val FAIL_DIALOG = "failDialog"
        private const val CHANGE_SERIAL = "changeSerialNumberConfirmation"
        private const val CANCEL_EDIT_SERIAL = "EditSerialNumberBottomSheetFragment"
        private const val DEVICE_ID_ARG = "DEVICE_ID_ARG"
        private const val EDIT_SERIAL_NUMBER_SUCCESS_KEY = "EDIT_SERIAL_NUMBER_SUCCESS_KEY"
        private const val EDIT_SERIAL_NUMBER_DEVICE_ID_VALUE = "EDIT_SERIAL_NUMBER_DEVICE_ID_VALUE"
    }
}
