/*
 * Shows an OK/Cancel warning dialog when the circuit-choice binding is cleared, and applies the
 * circuit change only after that dialog is dismissed. onCreate registers this fragment for alert
 * results under "TAG_WARNING_DIALOG", the same tag onClearBinding gives the dialog. onAlertDismiss
 * then hands adapter.state to the presenter's confirmCircuitChange. On unbind, a fragment result
 * under "EDIT_CIRCUIT_REQUEST_KEY" reports a changed circuit.
 */
package unnamed

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitFragment
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen

class ChooseCircuitWarningFragment : ChooseCircuitFragment(), AlertResultCallbacks {

    override fun onClearBinding() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "TAG_WARNING_DIALOG",
            dialogBuilderInitializer = {
                setPositiveButton(R.string.alert_ok, DEFAULT_VALUE)
                setNegativeButton(R.string.alert_cancel)
            }
        )
    }

    override fun onAlertDismiss(result: String) {
        // Any other result is ignored; the presenter is cast to ChooseCircuitContract, so a
        // presenter of another type throws ClassCastException here.
        when (result) {
            "TAG_WARNING_DIALOG" -> (presenter as ChooseCircuitContract).confirmCircuitChange(adapter.state)
            else -> Unit
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // A missing "device_id" argument becomes an empty id; without a saved bundle the view
        // state starts as ViewState(null, null).
        parentComponent().plus(
            ChooseCircuitWarningFragmentModule(
                deviceId = requireOrCreateArguments().getString("device_id") ?: "",
                viewState = savedInstanceState?.let {
                    super.getSavedState(it)
                } ?: ChooseCircuitScreen.ViewState(null, null)
            )
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before any dialog is shown, lets a dismissal of the tagged dialog
        // reach onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf("TAG_WARNING_DIALOG"))
    }

    /**
     * This result is set on every unbind, with the flag always true, whether or not the change was
     * confirmed.
     */
    override fun onUnbindView() {
        setFragmentResult(
            "EDIT_CIRCUIT_REQUEST_KEY",
            bundleOf("BUNDLE_KEY_CIRCUIT_CHANGED" to true)
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
