/*
 * Fragment for the holiday settings screen that builds its presenter by hand from providers and
 * labels the schedule buttons for accessibility. injectDependencies first restores or creates the
 * ViewState, then passes it together with providers from the screen component into
 * HolidayAtHomeScreenFactory.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen.ViewState
import java.util.Calendar

class HolidaySettingsFragment : HolidayProgramFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = screenComponent
        // A saved Bundle means the screen is being recreated, so the earlier ViewState is
        // restored; with no Bundle the value stays null and the default below is used.
        val viewState = if (savedInstanceState == null) null else restoreViewState(savedInstanceState) as ViewState?
        val state = viewState ?: run {
            val time = Calendar.getInstance(TimeConstants.deviceTimeZone).time
            // Both dates start at the same instant, now in the device time zone, and the flag
            // starts false.
            ViewState(time, time, false)
        }

        val iGatewayInteractorProvider = ProviderFactory10(appComponent, 12)
        val connectionManagerProvider = ConnectionServiceFactory(appComponent, 11)
        val iHolidaySettingsScreenViewProvider = InstanceFactory.of(this)
        val navigationProvider = ServiceFactory5(appComponent, 13)
        val analyticsProvider = DependencyFactory(appComponent, 13)
        val appResourcesProvider = DependencyProvider6(appComponent, 12)
        val appStateProvider = InstanceFactory.of(state)
        val clockProvider = ComponentProvider4(appComponent, 12)
        // The clock provider is not handed to the factory directly; it only feeds this provider.
        val anyHelpProvider = AnalyticsProvider(clockProvider, 5)
        // The factory is wrapped in a scoped provider and read once; the cast fails if it yields
        // anything other than HolidaySettingsPresenter.
        presenter = ScopedProvider2.ensureScoped(HolidayAtHomeScreenFactory(
            iGatewayInteractorProvider,
            connectionManagerProvider,
            iHolidaySettingsScreenViewProvider,
            navigationProvider,
            analyticsProvider,
            appResourcesProvider,
            appStateProvider,
            anyHelpProvider
        )).get() as HolidaySettingsPresenter
    }

    override fun setAccessibilityLabels() {
        // The binding must be a HolidayProgramSettingsBinding, or this cast throws before the
        // parent labels are set.
        val p = binding as HolidayProgramSettingsBinding
        super.setAccessibilityLabels()
        ViewLabelHelper.setAccessibilityLabel(p.scheduleButton, getString(R.string.screen_holiday_atHome_button_schedule_description))
        ViewLabelHelper.setAccessibilityLabel(p.unscheduleButton, getString(R.string.screen_holiday_atHome_button_unschedule_description))
    }
}
