package unnamed

import com.zenbetor.vicare.view.FloatValuePicker

internal class PickerIconUpdater(
    picker: FloatValuePicker,
    private val binding: VentilationDetailsBinding,
    private val state: FunctionalState
) : Runnable {
    /**
     * Sets the card's fractal to state.fractal when run.
     */
    override fun run() = with(binding) {
        cardView.setFractalResource(state.fractal)
    }
}
