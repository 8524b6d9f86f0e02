package unnamed

import com.zenbetor.vicare.view.FloatValuePicker

class PickerIconUpdater(
    picker: FloatValuePicker,
    private val binding: VentilationDetailsBinding,
    private val state: FunctionalState
) : Runnable {
    /**
     * Sets the binding's fractal image to state.fractal when run.
     */
    override fun run() = with(binding) {
        fractal.setImageResource(state.fractal)
    }
}
