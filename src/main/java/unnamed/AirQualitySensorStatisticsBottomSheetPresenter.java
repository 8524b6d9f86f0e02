/*
 * Shows air quality sensor statistics in a bottom sheet, using one Configuration given at
 * construction. Each time the view becomes visible, onViewVisible pushes the configured title, an
 * optional subtitle and the level items into the view. getTitle returns the tracking screen name,
 * and onLearnMoreClicked reports the configured tracking event.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class AirQualitySensorStatisticsBottomSheetPresenter extends AbstractScreenPresenter<AirQualitySensorStatisticsBottomSheetView> implements ComfortModeItemSource {
    public final AirQualitySensorStatisticsBottomSheetScreen.Configuration configuration;
    public final String subtitle;

    public AirQualitySensorStatisticsBottomSheetPresenter(AirQualitySensorStatisticsBottomSheetView airQualitySensorStatisticsBottomSheetView, AirQualitySensorStatisticsBottomSheetScreen.Configuration airQualitySensorStatisticsBottomSheetScreen$Configuration) {
        super(airQualitySensorStatisticsBottomSheetView);
        this.configuration = airQualitySensorStatisticsBottomSheetScreen$Configuration;
        // getTitle returns this tracking screen name, not the configuration's title, and the value
        // is fixed for the presenter's lifetime.
        this.subtitle = airQualitySensorStatisticsBottomSheetScreen$Configuration.tracking.screenName;
    }

    @Override
    public final String getTitle() {
        return this.subtitle;
    }

    @Override
    public final void onLearnMoreClicked() {
        String eventName = this.configuration.tracking.eventName;
        // No event is tracked when the configuration has no event name.
        if (eventName != null) {
            AnalyticsTracker.trackEvent(eventName);
        }
    }

    @Override
    public final void onViewVisible(boolean z) {
        // The base presenter handles visibility first. The view is then refilled on every call, so
        // each time it becomes visible the same configuration is applied again.
        super.onViewVisible(z);
        AirQualitySensorStatisticsBottomSheetView airQualitySensorStatisticsBottomSheetView = this.view;
        AirQualitySensorStatisticsBottomSheetScreen.Configuration airQualitySensorStatisticsBottomSheetScreen$Configuration = this.configuration;
        airQualitySensorStatisticsBottomSheetView.setTitle(airQualitySensorStatisticsBottomSheetScreen$Configuration.title);
        Number subtitleValue = airQualitySensorStatisticsBottomSheetScreen$Configuration.subtitle;
        // The subtitle is optional; when it is null, setSubtitle is not called at all.
        if (subtitleValue != null) {
            airQualitySensorStatisticsBottomSheetView.setSubtitle(subtitleValue.intValue());
        }
        airQualitySensorStatisticsBottomSheetView.setLevelItems(airQualitySensorStatisticsBottomSheetScreen$Configuration.levelsItems);
    }
}
