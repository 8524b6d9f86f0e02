/*
 * Shows a device's sensor readings as three menu rows (CO2 concentration, humidity, temperature)
 * under a toolbar. injectDependencies builds the presenter from the application component, the SDK
 * scope and the device id argument, and inflateBinding checks the layout before any view method
 * can run. Each presenter-facing method shows or hides one fixed row: showTitle and hideProgress
 * use the CO2 row, showMessage and finishScreen use the humidity row, and showWarning and
 * showProgress use the temperature row.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SensorInfoFragment : BindingFragment4<ExtensionMarker2, SensorInfoBinding>(),
    MessageView5 {

    override val interactive: Boolean = true

    /**
     * Wires the toolbar's navigation click to this fragment.
     */
    override fun bindBinding(binding: ViewBinding, bundle: Bundle?) = with(binding as SensorInfoBinding) {
        bindNavigationClick(toolbar, this@SensorInfoFragment)
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = (requireContext().applicationContext as ApplicationComponentHolder).getComponent()
        val sdkScope = component.getSdkComponent().getScope()
        // When the argument is missing, the default passed here is returned instead of null.
        val deviceId = getOrCreateArguments().getString("arg_device_id", "")
        // DoubleCheck memoizes the factory, but get() is called at once, so each
        // injectDependencies call builds one presenter from a new provider.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                InstanceFactory.create(this),
                SdkScopeGetter(sdkScope, 7),
                ComponentGetter(component, 16),
                InstanceFactory.create(deviceId),
                ComponentFactory(component, 21),
                WrappedProvider(ComponentSupplier(component, 23), 12),
                SdkScopeFactory(sdkScope, 6),
                3,
            )
        ).get() as ExtensionMarker2
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        view: View?,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): SensorInfoBinding {
        val root = layoutInflater.inflate(R.layout.fragment_settings_sensor_info, viewGroup, false)
        // missingId always holds the id currently being checked, so the exception below names the
        // first view absent from the layout. The checks run in the order appBar, co2Concentration,
        // humidity, sensorReadingsHeadline, temperature, toolbar.
        var missingId = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.co2Concentration
            val co2Concentration = ViewBindings.findChildViewById(root, R.id.co2Concentration) as MenuItemView?
            if (co2Concentration != null) {
                missingId = R.id.humidity
                val humidity = ViewBindings.findChildViewById(root, R.id.humidity) as MenuItemView?
                if (humidity != null) {
                    missingId = R.id.sensorReadingsHeadline
                    // The headline is checked for presence but not stored in the binding.
                    if ((ViewBindings.findChildViewById(root, R.id.sensorReadingsHeadline) as HeadlineView?) != null) {
                        missingId = R.id.temperature
                        val temperature = ViewBindings.findChildViewById(root, R.id.temperature) as MenuItemView?
                        if (temperature != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                return SensorInfoBinding(
                                    root as ConstraintLayout,
                                    co2Concentration,
                                    humidity,
                                    temperature,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Shows the temperature row with the text as its label, and passes 0, Android's no-resource
     * id, as the end drawable.
     */
    override fun showWarning(description: String) = with(requireBinding().temperature) {
        visibility = View.VISIBLE
        setLabel(description)
        setDrawableEnd(0)
    }

    override fun showMessage(description: String) = with(requireBinding().humidity) {
        visibility = View.VISIBLE
        setLabel(description)
        setDrawableEnd(0)
    }

    /**
     * Hides only the CO2 row; showProgress likewise hides only the temperature row.
     */
    override fun hideProgress() {
        requireBinding().co2Concentration.visibility = View.GONE
    }

    override fun showProgress() {
        requireBinding().temperature.visibility = View.GONE
    }

    override fun showTitle(title: String) = with(requireBinding().co2Concentration) {
        visibility = View.VISIBLE
        setLabel(title)
        setDrawableEnd(0)
    }

    /**
     * Hides the humidity row and does nothing else.
     */
    override fun finishScreen() {
        requireBinding().humidity.visibility = View.GONE
    }

}
