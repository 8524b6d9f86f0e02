/*
 * Bottom sheet that shows a heat pump's state. injectDependencies builds the presenter from the
 * fragment arguments and from providers taken from the component. The presenter then drives the
 * view through showMessage, clearSelection and showIcon. The arguments must hold "device_id", and
 * may hold "is_single_heat_pump".
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatPumpExceptionStatesFragment :
    ActionBottomSheetBase<HeatPumpExceptionStatesPresenter>(), ScreenView {

    override val screenKey = "heat_pump_exception_states"

    override val cancelScreenKey = "heat_pump_exception_states_cancel"

    override fun showMessage(message: String?) {
        // The message is always shown with the heat pump drawable, and a null message is passed on
        // as it is.
        binding.deviceInfoView.setDeviceInfo(
            SensorValueViewItem(
                R.drawable.ic_heatpump,
                message
            )
        )
    }

    override fun clearSelection() {
        // Passing null clears the device info instead of showing an item with no text.
        binding.deviceInfoView.setDeviceInfo(null)
    }

    override fun showIcon(state: FunctionalState) {
        // The state's fractal value is used directly as a drawable resource id.
        binding.iconLayout.iconView.setImageResource(state.fractal)
    }

    override fun getTitleResId(): Int? =
        R.string.screen_energyData_detailed_analysis_consumption_heat_pump

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // If there are no arguments at all, deviceId is also null, so the check below handles both
        // cases.
        val deviceId: String? = arguments?.getString("device_id")
        // With no device id, the error is reported and the method returns before presenter is
        // assigned.
        if (deviceId == null) {
            ErrorReporter.fail("Heat pump device ID is required")
            return
        }
        // This defaults to false when the key is missing and also when there are no arguments.
        val isSingleHeatPump: Boolean =
            arguments?.getBoolean("is_single_heat_pump", false) ?: false
        requireComponent().also { component ->
            val dependencies = requireComponent().nestedComponent().dependencies()
            val nestedProvider = NestedComponentProvider(dependencies, 3)
            val bindingProvider = ComponentBindingProvider(component, 9)
            val screenViewProvider = InstanceFactory.create(this)
            val entryProvider = ComponentEntryProvider(component, 9)
            val valueProvider = ComponentValueProvider(component, 9)
            // Both argument values are wrapped as fixed providers, so the factory receives them
            // the same way as its other dependencies.
            val deviceIdProvider = InstanceFactory.create(deviceId)
            val isSingleHeatPumpProvider = InstanceFactory.create(isSingleHeatPump)
            val serviceProvider = ComponentServiceProvider(component, 8)
            val derivedServiceProvider = DerivedProvider(serviceProvider, 3)
            val sourceProvider = ComponentSourceProvider(component, 9)
            val mappedSourceProvider = MappedProvider(sourceProvider, 3)
            val wrappedValueProvider = WrappedProvider(valueProvider, 2)
            val derivedSourceProvider = DerivedProvider(sourceProvider, 5)
            // DoubleCheck keeps the combined value after it is first created, so every use shares
            // one instance.
            val combinedProvider = DoubleCheck.provider(
                CombinedProvider(
                    sourceProvider,
                    mappedSourceProvider,
                    valueProvider,
                    wrappedValueProvider,
                    derivedSourceProvider
                )
            )
            val selectingProvider = SelectingProvider(serviceProvider, 7)
            val chainedProvider = ChainedProvider(selectingProvider, 6)
            val linkedProvider = LinkedProvider(sourceProvider, 3)
            // get() runs right away, so the presenter is built during injection. The factory takes
            // eleven providers in this order, and the mapped, wrapped and derived source providers
            // reach it only through combinedProvider.
            presenter = DoubleCheck.provider(
                HeatPumpExceptionStatesPresenterFactory(
                    nestedProvider,
                    bindingProvider,
                    screenViewProvider,
                    entryProvider,
                    valueProvider,
                    deviceIdProvider,
                    isSingleHeatPumpProvider,
                    derivedServiceProvider,
                    combinedProvider,
                    chainedProvider,
                    linkedProvider
                )
            ).get() as HeatPumpExceptionStatesPresenter
        }
    }
}
