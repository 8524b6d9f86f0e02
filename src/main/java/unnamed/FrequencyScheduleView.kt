package unnamed

import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import com.zenbetor.vicare.view.frequency.FrequencyMode

/**
 * The view of a frequency-and-time schedule screen (FrequencyScheduleBaseFragment), driven by
 * FrequencySchedulePresenter: the modes the frequency picker offers, the selection both pickers
 * show, and whether saving is allowed.
 */
interface FrequencyScheduleView {

    /**
     * Limits the frequency picker to these modes.
     */
    fun setSupportedFrequencyModes(supportedModes: List<FrequencyMode>)

    /**
     * Shows the selection: its frequency in the frequency picker, its hour and minute in the time
     * picker.
     */
    fun showSelection(frequencySelection: FrequencySelection)

    /**
     * Enables saving while the selection differs from the initial one.
     */
    fun setSaveButtonEnabled(isEnabled: Boolean)
}
