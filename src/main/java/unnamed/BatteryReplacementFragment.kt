/*
 * Shows battery replacement instructions for either a thermostat valve or a climate sensor. During
 * injection it reads the wanted type from the fragment arguments and builds a presenter with this
 * fragment as its view. It then inflates and checks the layout by hand, wires the toolbar, and
 * waits for the presenter to call showReplacementType, which switches which instruction panel is
 * visible.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.batteryinfo.BatteryReplacementScreen
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideStepView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class BatteryReplacementFragment :
    BindingFragment<FragmentSettingsBatteryReplacementBinding>(),
    BatteryReplacementView {

    override fun isSelectable(): Boolean = true

    /**
     * Runs before any binding exists. The application context must implement ItemSourceProvider,
     * or the cast throws. The host's app bar is hidden here because this screen supplies its own
     * toolbar.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = (requireContext().applicationContext as ItemSourceProvider).source
        hostActivity().appBarController().hide()

        // A missing argument, or one that is not a BatteryReplacementScreen.Type, falls back to
        // Thermostat.
        val type = requireArguments().getSerializable(ARG_TYPE) as? BatteryReplacementScreen.Type
            ?: BatteryReplacementScreen.Type.Thermostat

        // The trailing numbers select which dependency each provider supplies
        presenter = DoubleCheck.provider(
            BatteryReplacementPresenterProvider(
                InstanceFactory.create(this),
                AppComponentProvider(appComponent, 2),
                InstanceFactory.create(type),
                0
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsBatteryReplacementBinding? {
        // The root is inflated unattached (false), so the fragment machinery adds it to the
        // container later.
        val root = inflater.inflate(R.layout.fragment_settings_battery_replacement, container, false)
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.instruction_climate_sensor
            val climateSensorView = ViewBindings.findChildViewById<View>(root, R.id.instruction_climate_sensor)
            if (climateSensorView != null) {
                var stepId = R.id.step1
                // The two guide steps inside the climate sensor panel are looked up relative to
                // that panel, not the root, and each reports its own ID right away.
                if (ViewBindings.findChildViewById<UserGuideStepView>(climateSensorView, R.id.step1) == null) {
                    ErrorReporter.fail("Missing required view with ID: " + climateSensorView.resources.getResourceName(stepId))
                    return null
                }
                stepId = R.id.step2
                if (ViewBindings.findChildViewById<UserGuideStepView>(climateSensorView, R.id.step2) == null) {
                    ErrorReporter.fail("Missing required view with ID: " + climateSensorView.resources.getResourceName(stepId))
                    return null
                }
                val climateSensorBinding = InstructionClimateSensorBinding(climateSensorView as ScrollView, 0)
                missingId = R.id.instruction_container
                // The instruction container must exist even though it is not passed into the
                // binding.
                if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.instruction_container) != null) {
                    missingId = R.id.instruction_trv
                    val trvView = ViewBindings.findChildViewById<View>(root, R.id.instruction_trv)
                    if (trvView != null) {
                        val trvBinding = InstructionTrvBinding(trvView as ScrollView)
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                        if (toolbar != null) {
                            return FragmentSettingsBatteryReplacementBinding(
                                root as LinearLayout,
                                climateSensorBinding,
                                trvBinding,
                                toolbar
                            )
                        }
                        missingId = R.id.toolbar
                    }
                }
            }
        }
        // A null return means the layout lacks a required view, and the error has already been
        // reported.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onBindingCreated(
        binding: FragmentSettingsBatteryReplacementBinding,
        savedInstanceState: Bundle?
    ) {
        // This runs only after inflateBinding returned a non-null binding, so the toolbar is
        // present.
        binding.toolbar.bindNavigationClick(this)
    }

    override fun showReplacementType(type: BatteryReplacementScreen.Type) {
        // The two checks set visibility independently, so a type matching neither leaves both
        // panels hidden.
        binding.instructionTrv.root.isVisible = type == BatteryReplacementScreen.Type.Thermostat
        binding.instructionClimateSensor.root.isVisible = type == BatteryReplacementScreen.Type.ClimateSensor
    }

    companion object {
        /**
         * This is the argument key that injectDependencies reads the Type from.
         */
        private const val ARG_TYPE = "arg_type"
    }
}
