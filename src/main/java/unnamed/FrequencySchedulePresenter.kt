/*
 * Base presenter for choosing how often a schedule runs and at what time of day. All of its state
 * lives in viewState, which is also returned as the saved state. setTime and setFrequency each
 * replace the current FrequencySelection, keeping the part they do not change. Each then calls
 * updateDirtyState, which enables saving only while the current selection differs from the initial
 * one. onStart pushes the supported modes and the current selection to the view before the first
 * dirty check.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.screen.picker.frequency.ViewState
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import com.zenbetor.vicare.view.frequency.Frequency
import com.zenbetor.vicare.view.frequency.FrequencyMode
import com.zenbetor.vicare.view.frequency.FrequencyPresenter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

abstract class FrequencySchedulePresenter(
    private val router: NavigationManager,
    private val viewState: ViewState,
    view: FrequencyScheduleView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager
) : BasePresenter<FrequencyScheduleView>(installationModelManager, connectionManager, view), DisplayHost {

    override val screenId: String = "schedule_frequency_picker"

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun setTime(hour: Int, minute: Int) {
        viewState.currentFrequencySelection =
                FrequencySelection(viewState.currentFrequencySelection.frequency, hour, minute)
        this.updateDirtyState()
    }

    fun updateDirtyState() {
        // The save button's enabled state is recomputed from scratch on each call, so it needs no
        // stored flag.
        view.setSaveButtonEnabled(viewState.currentFrequencySelection != viewState.initialFrequencySelection)
    }

    override fun setFrequency(frequency: Frequency) {
        viewState.currentFrequencySelection =
                FrequencySelection(frequency, viewState.currentFrequencySelection.hour, viewState.currentFrequencySelection.minute)
        this.updateDirtyState()
    }

    override fun onStart() {
        super.onStart()
        view.setSupportedFrequencyModes(viewState.supportedFrequencies)
        view.showSelection(viewState.currentFrequencySelection)
        this.updateDirtyState()
    }

    companion object {
        /**
         * Default selection at 12:00, using the default mode. Any mode other than OncePerWeek or
         * Daily is reported as unreachable.
         */
        val DEFAULT_SELECTION = FrequencySelection(
                when (FrequencyPresenter.DEFAULT_MODE) {
                    FrequencyMode.OncePerWeek -> Frequency.OncePerWeek(FrequencyPresenter.DEFAULT_DAY)
                    FrequencyMode.Daily -> Frequency.Daily
                    else -> ErrorReporter.reportUnreachable()
                },
                12,
                0
        )
        /**
         * The only modes this picker offers.
         */
        val SUPPORTED_MODES = listOf(FrequencyMode.OncePerWeek, FrequencyMode.Daily)
    }
}
