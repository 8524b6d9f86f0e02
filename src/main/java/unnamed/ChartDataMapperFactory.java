package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the air-quality chart's AirQualityResources from the three providers
 * AirQualitySensorStatisticsFragment.kt hands it (resources, label provider, colours, in the order
 * of AirQualityResources' constructor); a new value on every call, nothing cached. Kinds that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ChartDataMapperFactory implements Factory {
    public final Provider resourcesProvider;
    public final Provider labelProvider;
    public final Provider colorsProvider;
    public final int kind;

    public ChartDataMapperFactory(Provider resourcesProvider, Provider labelProvider, Provider colorsProvider, int kind) {
        this.resourcesProvider = resourcesProvider;
        this.labelProvider = labelProvider;
        this.colorsProvider = colorsProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // AirQualitySensorStatisticsFragment.kt: ChartDataMapperFactory(AppResourcesFactory(..,
                // 0), SensorDataFactory(.., 0), ChartFormatterFactory(.., 1), 0) feeds
                // AirQualitySensorStatisticsPresenter(.., AirQualityResources ..)
                return new AirQualityResources(
                        (Resources) resourcesProvider.get(),
                        (AirQualityLabelProvider) labelProvider.get(),
                        (AirQualityColors2) colorsProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
