/*
 * Serves as the base screen for picking a frequency and a time of day. It inflates the layout and
 * connects the toolbar, the save button and both picker widgets to this fragment. The presenter
 * pushes the supported modes, the current selection and the save button's enabled state back into
 * the views. Changes made in the pickers return through FrequencyPickerListener and
 * TimePickerListener, which wrap this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import com.zenbetor.vicare.view.frequency.FrequencyMode

abstract class FrequencyScheduleBaseFragment : BindingFragment<FragmentFrequencyScheduleBinding>(), FrequencyScheduleView {

    companion object {
        const val DEFAULT = 0
    }

    override fun isOptional(): Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFrequencyScheduleBinding {
        // Inflated with attachToParent false, so attaching the view is left to the fragment
        // framework.
        val layoutBinding = FragmentFrequencyScheduleBinding.inflate(inflater, container, false)
        return layoutBinding
    }

    override fun setUpViews(viewBinding: FragmentFrequencyScheduleBinding, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.bindNavigationClick(this@FrequencyScheduleBaseFragment)
            buttonSave.setOnClickListener { presenter.onSave() }

            frequencyPickerWidget.presenter.setFrequencyListener(FrequencyPickerListener(this@FrequencyScheduleBaseFragment))
            hygieneTimePicker.presenter.setTimeListener(TimePickerListener(this@FrequencyScheduleBaseFragment))
        }
        binding.run {
            // Both section headers are made visible on every setup.
            chooseFrequencyHeader.show()
            chooseTimeHeader.show()
        }
    }

    override fun setSupportedFrequencyModes(supportedModes: List<FrequencyMode>) {
        binding.frequencyPickerWidget.presenter.setSupportedModes(supportedModes)
    }

    override fun showSelection(frequencySelection: FrequencySelection) {
        binding.run {
            frequencyPickerWidget.presenter.setFrequency(frequencySelection.frequency)
            // Hour and minute go to the time picker separately from the frequency, although all
            // three come from the same selection.
            hygieneTimePicker.presenter.setTime(frequencySelection.hour, frequencySelection.minute)
        }
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean)  {
        binding.buttonSave.isEnabled = isEnabled
    }
}
