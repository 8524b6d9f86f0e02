/*
 * Shows a device-commissioning form with gateway ID, manufacturing data and Wi-Fi password fields,
 * a scan-QR-code button and a continue button. injectDependencies builds a Dagger provider graph
 * from the activity's DeviceCommissioningPresenter component, restores or creates the screen's
 * ViewState, and takes a ManualCodeEntryPresenter from that graph; this must happen before the
 * view callbacks read presenter. Once the view exists, the fragment wires its listeners and then
 * asks the presenter to prefill the fields. The PresenterView3 overrides are how the presenter
 * reaches back: they fill field text, show or clear per-field errors, toggle the password field
 * and the divider, and navigate to the scanner.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.device.ManualCodeEntryScreen
import unnamed.BaseCommissioningFragment
import unnamed.ClickListener3
import unnamed.CommissioningModule
import unnamed.DependencyProvider15
import unnamed.DependencyProvider16
import unnamed.DependencyProvider17
import unnamed.DependencyProvider18
import unnamed.DeviceCommissioningPresenter
import unnamed.ManagerProvider7
import unnamed.ManualCodeEntryBinding
import unnamed.ManualCodeEntryPresenter
import unnamed.ManualCodeTextWatcher
import unnamed.ManualCodeTextWatcher2
import unnamed.ManualCodeTextWatcher3
import unnamed.NavigationPresenter
import unnamed.OverlayRunnable
import unnamed.Preconditions5
import unnamed.PresenterFactory2
import unnamed.PresenterView3
import unnamed.ProviderFactory15
import unnamed.ProviderSwitch
import unnamed.ProviderSwitch3
import unnamed.ScreenProviderFactory
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory16
import unnamed.SwitchingProvider10
import unnamed.SwitchingProvider6
import unnamed.ViewClickHandler
import unnamed.ViewStateSupplier
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class ManualCodeEntryFragment : BaseCommissioningFragment<NavigationPresenter, ManualCodeEntryBinding>(), PresenterView3 {
    override fun isSelectable() = true

    public override fun injectDependencies(savedInstanceState: Bundle?) {
        super<BaseCommissioningFragment>.injectDependencies(savedInstanceState)
        val component = findActivityComponent(DeviceCommissioningPresenter::class.java)
        // A null restored state yields a fresh default ViewState, while a non-null value of
        // another type makes the cast throw. The result reaches the presenter factory below
        // through createNullable.
        val viewState = restoreViewState(savedInstanceState) as ManualCodeEntryScreen.ViewState? ?: ManualCodeEntryScreen.ViewState()

        // Builds the screen's dependency graph and takes the presenter from it.
        val module = CommissioningModule()
        // InstanceFactory.create wraps this fragment as a provider so factories can take it.
        // DoubleCheck.provider wraps a factory so that its first get() result is cached and
        // returned on every later call.
        val fragmentFactory = InstanceFactory.create(this)
        val componentProvider = DependencyProvider15(component, 1)
        val moduleProvider = DoubleCheck.provider(ProviderFactory15(module, 0))
        val componentProvider2 = DependencyProvider16(component, 4)
        val componentProvider3 = DependencyProvider17(component, 1)
        DoubleCheck.provider(ProviderSwitch(fragmentFactory, componentProvider, moduleProvider, componentProvider2, componentProvider3))
        val componentProvider4 = DependencyProvider18(component, 4)
        val switchingProvider = DoubleCheck.provider(SwitchingProvider6(componentProvider4, 7))
        DoubleCheck.provider(ServiceFactory16(fragmentFactory, switchingProvider, componentProvider, componentProvider4, 1))
        val serviceProvider = ServiceDependencyProvider(component, 3)
        DoubleCheck.provider(SwitchingProvider10(fragmentFactory, componentProvider, serviceProvider, 3))
        val managerProvider = ManagerProvider7(component, 4)
        val viewStateFactory = InstanceFactory.createNullable(viewState)
        // The presenter comes from this factory, which receives the fragment, the component's
        // providers, the module provider and the view state resolved above.
        val presenterProvider = DoubleCheck.provider(PresenterFactory2(fragmentFactory, componentProvider, managerProvider, moduleProvider, componentProvider3, viewStateFactory))
        DoubleCheck.provider(ProviderSwitch3(fragmentFactory, componentProvider, 6))
        val fragmentFactory2 = InstanceFactory.create(this)
        val fragmentProvider = DoubleCheck.provider(DependencyProvider18(fragmentFactory2, 7))
        val stateSupplier = ViewStateSupplier(fragmentProvider, 6)
        DoubleCheck.provider(ScreenProviderFactory(fragmentFactory, componentProvider, stateSupplier, 3))

        // The cast throws if the factory produces another presenter type. presenter is set here,
        // during injection, because onViewCreated5 casts and calls it to prefill the fields.
        this.presenter = presenterProvider.get() as ManualCodeEntryPresenter
        val deviceName = component.deviceName
        Preconditions5.checkNotNull(deviceName)
        // The screen title is the device name read from the activity component.
        title = deviceName
    }

    /**
     * Inflates without attaching to container, and the view parameter is not used.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): ManualCodeEntryBinding =
        ManualCodeEntryBinding.inflate(inflater, container, false)

    override fun onViewCreated5(binding: ManualCodeEntryBinding, savedInstanceState: Bundle?) {
        super<BaseCommissioningFragment>.onViewCreated5(binding, savedInstanceState)

        this.binding.qrCodeScanButton.setOnClickListener(ClickListener3(this, 9))

        // Watchers are attached before prefillFromCredentials below. Any text the presenter then sets through
        // showTitle, showSubtitle or showMessage goes through these watchers, because setText
        // fires them.
        this.binding.gatewayIdEditText.addTextChangedListener(ManualCodeTextWatcher(this))

        this.binding.manufacturingDataEditText.addTextChangedListener(ManualCodeTextWatcher2(this))

        this.binding.wifiPasswordEditText.addTextChangedListener(ManualCodeTextWatcher3(this))

        // The prefill call comes after every click listener and watcher is attached, so the form
        // is fully wired before the presenter supplies any values.
        this.binding.continueButton.setOnClickListener(ViewClickHandler(this, 9))
        (presenter as ManualCodeEntryPresenter).prefillFromCredentials()
    }

    /**
     * The visibility change is not applied directly. It is handed to runOnUi as an OverlayRunnable
     * that carries this fragment and the flag.
     */
    override fun setVisible(visible: Boolean) {
        runOnUi(OverlayRunnable(1, this, visible))
    }

    /**
     * true shows the too-short message under the gateway ID field, and false disables that field's
     * error.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.gatewayIdEditTextLayout.error = getString(R.string.screen_deviceSetupForm_too_short)
        } else {
            binding.gatewayIdEditTextLayout.isErrorEnabled = false
        }
    }

    /**
     * true shows the too-short and no-special-characters message on the manufacturing data field,
     * and false disables that field's error.
     */
    override fun setExpanded(expanded: Boolean) {
        if (expanded) {
            binding.manufacturingDataEditTextLayout.error = getString(R.string.screen_deviceSetupForm_too_short_and_no_special_characters)
        } else {
            binding.manufacturingDataEditTextLayout.isErrorEnabled = false
        }
    }

    /**
     * Paired with showSpinner: this shows the Wi-Fi password layout, while showSpinner sets it to
     * GONE so it takes no space.
     */
    override fun refreshContent() {
        binding.wifiPasswordEditTextLayout.visibility = View.VISIBLE
    }

    /**
     * Paired with showError: this shows the divider, while showError sets it to GONE.
     */
    override fun dismissSheet() {
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * Puts the given string into the gateway ID field. showSubtitle and showMessage do the same
     * for the manufacturing data and Wi-Fi password fields.
     */
    override fun showTitle(title: String) {
        binding.gatewayIdEditText.setText(title)
    }

    override fun showSubtitle(subtitle: String) {
        binding.manufacturingDataEditText.setText(subtitle)
    }

    override fun showMessage(message: String) {
        binding.wifiPasswordEditText.setText(message)
    }

    /**
     * true shows the WPA2 too-short message on the Wi-Fi password field, and false disables that
     * field's error.
     */
    override fun setSwitchChecked(checked: Boolean) {
        if (checked) {
            binding.wifiPasswordEditTextLayout.error = getString(R.string.screen_deviceSetupFormWPA2_too_short)
        } else {
            binding.wifiPasswordEditTextLayout.isErrorEnabled = false
        }
    }

    override fun showSpinner() {
        binding.wifiPasswordEditTextLayout.visibility = View.GONE
    }

    /**
     * Leaves this form through navigateOrPopTo with the scan-QR-code action.
     */
    override fun hideSpinner() {
        navigateOrPopTo(R.id.action_scanQrCode)
    }

    override fun showError() {
        binding.divider.visibility = View.GONE
    }
}
