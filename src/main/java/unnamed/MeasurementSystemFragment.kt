/*
 * A settings screen with a metric row and an imperial row, each holding a radio button, whose
 * presenter is built from the app component with this fragment as its view. The binding is
 * inflated from the measurement-system layout, then onBindBinding wires the toolbar's navigation
 * click and the two row click listeners. Each row click, like onConfirmClicked and
 * onCancelClicked, sets both buttons at once, so after any of them exactly one of the two is
 * checked.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import dagger.internal.DoubleCheck

class MeasurementSystemFragment : BindingFragment4<DetailsView, FragmentSettingsMeasurementSystemBinding>(),
    EcoGesturesScreenActions {

    companion object {

        const val defaultIndex = 0

    }

    /**
     * Cancel leaves the same state as a click on the imperial row: imperial checked, metric
     * cleared.
     */
    override fun onCancelClicked() {
        val binding = binding as FragmentSettingsMeasurementSystemBinding
        binding.radioButtonImperialSystem.isChecked = true
        binding.radioButtonMetricSystem.isChecked = false
    }

    /**
     * Confirm leaves the same state as a click on the metric row: metric checked, imperial
     * cleared.
     */
    override fun onConfirmClicked() {
        val binding = binding as FragmentSettingsMeasurementSystemBinding
        binding.radioButtonImperialSystem.isChecked = false
        binding.radioButtonMetricSystem.isChecked = true
    }

    override fun isSelectable(): Boolean =
        true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component: AppComponent = appComponent
        val navigationManager = component.navigationManager
        val measurementSettings = component.measurementSettingsView
        // Built as ProviderFactory5's kind 0 builds it; this fragment is the presenter's view.
        presenter = MeasurementSystemPresenter(
            navigationManager, measurementSettings, this
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsMeasurementSystemBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework attaches the inflated view itself.
        return FragmentSettingsMeasurementSystemBinding.bind(
            inflater.inflate(
                R.layout.fragment_settings_measurement_system,
                container,
                false
            )
        )
    }

    override fun onBindBinding(
        viewBinding: FragmentSettingsMeasurementSystemBinding,
        savedInstanceState: Bundle?
    ) {
        val binding = viewBinding as FragmentSettingsMeasurementSystemBinding
        // Navigation clicks on the toolbar are routed to this fragment.
        binding.toolbar.let {
            ToolbarBindings.bindNavigationClick(it, this)
        }
        // Both buttons are written on every click rather than only the tapped one, so the pair
        // stays mutually exclusive however often the rows are tapped.
        binding.linearLayoutMetricSystem.setOnClickListener {
            binding.radioButtonImperialSystem.isChecked = false
            binding.radioButtonMetricSystem.isChecked = true
        }
        binding.linearLayoutImperialSystem.setOnClickListener {
            binding.radioButtonImperialSystem.isChecked = true
            binding.radioButtonMetricSystem.isChecked = false
        }
    }

}
