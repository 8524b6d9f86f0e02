/*
 * Holiday program settings screen built on HolidayProgramFragment. It builds its view model
 * factory with an initial ViewState, restored when saved state exists and otherwise built from the
 * current device time. It also adds accessibility labels to the schedule and unschedule buttons.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen.ViewState
import java.util.Calendar

class HolidayProgramSettingsFragment : HolidayProgramFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // With no saved state, the same Date instance is passed as both of the first two ViewState
        // arguments, with the flag set to false.
        DaggerHolidaySettingsViewModelFactory
            .builder()
            .hostDependency(host)
            .initialViewState(
                getSavedState<ViewState>(savedInstanceState)
                    ?: Calendar
                        .getInstance(TimeConstants.deviceTimeZone)
                        .time.let { ViewState(it, it, false) }
            )
            .viewDependency(this)
            .build()
            .inject(this)
    }

    override fun setAccessibilityLabels() {
        // Requires the binding to be a HolidayProgramSettingsBinding, otherwise a
        // ClassCastException is thrown. The base labels are set before the two button labels.
        val settingsBinding = binding as HolidayProgramSettingsBinding
        super.setAccessibilityLabels()
        settingsBinding.run {
            ViewLabelHelper.setAccessibilityLabel(scheduleButton, getString(R.string.screen_holiday_program_button_schedule_description))
            ViewLabelHelper.setAccessibilityLabel(unscheduleButton, getString(R.string.screen_holiday_program_button_unschedule_description))
        }
    }
}
