/*
 * Presenter for the time-based working-price information screen. Next records an analytics event
 * and shows the time-based mode. Save adds tariff level tariff2 to the schedule view, then closes
 * the screen. Each visibility change rebuilds the toolbar.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;

public final class TariffTimeBasedPricePresenter extends TariffBasePresenter<TimeBasedSummaryView> implements TimeBasedPriceActions {
    public final TariffScheduleView router;
    public final TariffTimeBasedSummaryScreen.Mode mode;
    /**
     * A fixed string, independent of the screen-name argument that the constructor gives only to
     * super.
     */
    public final String analyticsScreenName;

    public TariffTimeBasedPricePresenter(TimeBasedSummaryView timeBasedSummaryView, TariffRepository tariffRepository, OfferFetcher offerFetcher, ConnectionManager connectionManager, TariffScheduleView tariffScheduleView, TariffTimeBasedSummaryScreen.Mode tariffTimeBasedSummaryScreen$Mode, String str) {
        // Each getClass call throws NullPointerException on a null argument before super runs. The
        // screen-name string is not checked.
        // No longer before super: Java requires super(...) first, so the checks now run right after it.
        super(timeBasedSummaryView, connectionManager, tariffRepository, offerFetcher, str);
        timeBasedSummaryView.getClass();
        tariffRepository.getClass();
        offerFetcher.getClass();
        connectionManager.getClass();
        tariffScheduleView.getClass();
        tariffTimeBasedSummaryScreen$Mode.getClass();
        this.router = tariffScheduleView;
        this.mode = tariffTimeBasedSummaryScreen$Mode;
        this.analyticsScreenName = "tariff_time_based_price_information";
    }

    @Override
    public final String getTitle() {
        // The title is this fixed analytics name, not a localized resource.
        return this.analyticsScreenName;
    }

    @Override
    public final void onSaveRequested() {
        TariffScheduleLevel level = TariffScheduleLevel.tariff2;
        // Throws NullPointerException if the enum constant is null.
        level.getClass();
        this.router.addLevel(level);
        ((TimeBasedSummaryView) this.view).closeScreen();
    }

    @Override
    public final void onNextClicked() {
        // The event is recorded before the view changes mode.
        AnalyticsTracker.trackEvent("tariff_time_based_price_info_action", "next_clicked");
        ((TimeBasedSummaryView) this.view).showTimeBasedMode(this.mode);
    }

    @Override
    public final void setVisible(boolean z) {
        // Base handling runs first. The toolbar is then rebuilt on every call, visible or not,
        // with the DRAFT close button only while isDraft() is true.
        super.setVisible(z);
        ((TimeBasedSummaryView) this.view).setToolbarConfiguration(new CommonTariffToolbarConfiguration(R.string.tariffs_working_price_screen_title, null, isDraft() ? CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT : CommonTariffToolbarConfiguration.CloseButtonMode.NONE, null, 26));
    }
}
