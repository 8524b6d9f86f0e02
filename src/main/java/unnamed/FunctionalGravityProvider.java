/*
 * Maps a SensorSnapshot to a FunctionalState with a transparent background and centered gravity.
 * The icon comes from the level that AirQualityLevelLocator.DEFAULT derives from the snapshot's
 * air quality sensor. The constructor flag picks the tile icon when true and the fractal icon when
 * false.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.service.resource.level.AirQualityLevelLocator;

public final class FunctionalGravityProvider implements ModelMapper {
    public final boolean localizeUseCase;

    public FunctionalGravityProvider(boolean z) {
        this.localizeUseCase = z;
    }

    @Override
    public final FunctionalState apply(Object o) {
        SensorSnapshot sensorSnapshot = (SensorSnapshot) o;
        Object companion = FunctionalState.Companion;
        FunctionalView.Gravity.Center gravity = FunctionalView.Gravity.Center.INSTANCE;
        // Both branches compute the same level; only the icon getter differs.
        if (this.localizeUseCase) {
            AirQualityLevelLocatorCompanion levelCompanion = AirQualityLevelLocator.Companion;
            AirQualityLevel level = AirQualityLevelLocator.DEFAULT.fromSensor(sensorSnapshot.getAirQualitySensor());
            return new FunctionalState(android.R.color.transparent, level.getTileIconRes(), gravity);
        }
        AirQualityLevelLocatorCompanion levelCompanion = AirQualityLevelLocator.Companion;
        AirQualityLevel level = AirQualityLevelLocator.DEFAULT.fromSensor(sensorSnapshot.getAirQualitySensor());
        return new FunctionalState(android.R.color.transparent, level.getFractalIconRes(), gravity);
    }
}
