/*
 * Fragment for the device-preparation step of commissioning. injectDependencies builds its
 * presenter from providers taken from the commissioning component. The presenter then drives the
 * screen through the view methods here, which show or hide the title, hint, activating indicator
 * and steps button. Those methods also reuse the single buttonNext with different labels and click
 * targets. Navigation goes through NavController actions, and results from the pairing error
 * dialog go back to the presenter as either retryPairing or navigateToSelectDevice.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType
import unnamed.BaseFragment2
import unnamed.CommissioningProvider
import unnamed.CommissioningSource
import unnamed.DevicePreparationPresenter
import unnamed.DevicePreparationView
import unnamed.DevicePresenterFactory
import dagger.internal.DoubleCheck
import unnamed.FragmentSrcCommissioningPreparationBinding
import unnamed.GatewaySupplier
import dagger.internal.InstanceFactory
import unnamed.ServiceProviderSupplier
import unnamed.UserGuideActionArgs
import unnamed.bindNavigationClick
import unnamed.registerDialogListeners

class DevicePreparationFragment :
    BaseFragment2<DevicePreparationPresenter, FragmentSrcCommissioningPreparationBinding>(),
    DevicePreparationView, AlertResultCallbacks {

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * The NavController is looked up on first access rather than at construction, and then cached.
     */
    val navController: NavController by lazy {
        findNavController()
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // the presenter factory is fed with providers backed by the commissioning component
        val component = findComponent(CommissioningSource::class.java)
        // Wraps this fragment in a provider so the factory can hand it to the presenter.
        val fragmentInstance = InstanceFactory.create(this)
        val commissioningProvider = CommissioningProvider(component, 0)
        val gatewaySupplier = GatewaySupplier(component, 0)
        val serviceProviderSupplier = ServiceProviderSupplier(component, 0)

        // DoubleCheck memoizes the factory, but `get()` is called right away, so exactly one
        // presenter is created per call of this method.
        presenter = DoubleCheck.provider(
            DevicePresenterFactory(fragmentInstance, commissioningProvider, gatewaySupplier, serviceProviderSupplier, 0)
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this fragment as the alert result receiver with pairing_error_dialog as the
        // listed tag. onAlertAction and onAlertPositiveAction react only to that tag.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf("pairing_error_dialog")
        )
    }

    override fun bindViews(binding: FragmentSrcCommissioningPreparationBinding, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.bindNavigationClick(this@DevicePreparationFragment)
            // Opens the user guide chosen by the presenter.
            buttonSteps.setOnClickListener {
                (presenter as DevicePreparationPresenter).goToUserGuide()
            }
            // The initial handler for buttonNext. The show* methods below replace it later.
            buttonNext.setOnClickListener {
                (presenter as DevicePreparationPresenter).onContinueClicked()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSrcCommissioningPreparationBinding {
        return FragmentSrcCommissioningPreparationBinding.inflate(inflater, container, false)
    }

    override fun setTitleHtml(resId: Int?) {
        binding.title.run {
            // A null resource hides the title entirely. Otherwise the title is shown and filled
            // with HTML text.
            if (resId != null) {
                visibility = View.VISIBLE
                setHtmlText(resId)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun setHintVisible(visible: Boolean) {
        binding.hint.isVisible = visible
    }

    /**
     * Each show* method sets the label and the click handler together, so the last call decides
     * what a tap does. For example, after showActivate followed by showNextButton, a tap calls
     * onNextClicked.
     */
    override fun showActivate() {
        binding.buttonNext.apply {
            visibility = View.VISIBLE
            setText(R.string.common_Activate)
            setOnClickListener {
                (presenter as DevicePreparationPresenter).onActivateClicked()
            }
        }
    }

    override fun showNextButton() {
        binding.buttonNext.apply {
            visibility = View.VISIBLE
            setText(R.string.common_next)
            setOnClickListener {
                (presenter as DevicePreparationPresenter).onNextClicked()
            }
        }
    }

    override fun hideNextButton() {
        // Only hides the button and leaves its last listener in place. Each show* method sets
        // visibility and listener again.
        binding.buttonNext.visibility = View.GONE
    }

    override fun showContinueButton() {
        binding.buttonNext.apply {
            visibility = View.VISIBLE
            setText(R.string.common_continue)
            setOnClickListener {
                (presenter as DevicePreparationPresenter).onContinueClicked()
            }
        }
    }

    override fun openExtendedInstruction() {
        val action = R.id.action_extended_instruction
        val arguments = bundleOf()
        // Navigates with an empty argument bundle and no NavOptions. The destination comes from
        // the action ID alone.
        navController.navigate(action, arguments, null)
    }

    override fun navigateToNextStep() {
        val action = R.id.action_continue
        val arguments = bundleOf()
        navController.navigate(action, arguments, null)
    }

    override fun setStepsButtonVisible(visible: Boolean) {
        binding.buttonSteps.isVisible = visible
    }

    override fun showActivating() {
        binding.activating.isVisible = true
    }

    override fun hideActivating() {
        binding.activating.isVisible = false
    }

    override fun showUserGuide(type: UserGuideType) {
        // The guide type travels as typed navigation arguments.
        val direction = UserGuideActionArgs(type)
        navController.navigate(direction)
    }

    // Alerts
    override fun navigateToWarning() {
        val action = R.id.action_warning
        val arguments = bundleOf()
        navController.navigate(action, arguments, null)
    }

    override fun registerPairingErrorListener() {
        val tag = "pairing_error_dialog"
        // A positive answer on the pairing error dialog retries. This matches
        // onAlertPositiveAction.
        registerDialogListeners(tag, onPositive = {
            // try again
            (presenter as DevicePreparationPresenter).retryPairing()
        })
    }

    override fun registerLowPowerListener() {
        val tag = "low_power_radio_inactive"
        // A positive answer on the low-power dialog leaves this screen by popping the back stack.
        registerDialogListeners(tag, onPositive = {
            navController.popBackStack()
        })
    }

    /**
     * For pairing_error_dialog, a non-positive action returns to the device selection screen
     * through the base presenter. Any other tag is ignored.
     */
    override fun onAlertAction(tag: String) {
        when (tag) {
            "pairing_error_dialog" -> {
                (presenter as DevicePreparationPresenter).navigateToSelectDevice()
            }
            else -> {}
        }
    }

    override fun onAlertPositiveAction(tag: String) {
        when (tag) {
            "pairing_error_dialog" -> {
                (presenter as DevicePreparationPresenter).retryPairing()
            }
            else -> {}
        }
    }

    // interfaces ----------------------------------------------------
    override fun isSelectable(): Boolean {
        // This screen always reports itself as selectable.
        return true
    }

    override fun showPairingErrorDialog() {
        val tag = "pairing_error_dialog"
        dismissDialog(tag, false)
    }
}
