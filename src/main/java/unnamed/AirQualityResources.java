package unnamed;

import android.content.res.Resources;

/**
 * What the air-quality sensor statistics screen reads its texts and colours from: the app's
 * resources (level range strings), the property labels and the gradient colours of each property
 * (AirQualitySensorStatisticsPresenter; ServiceProviderFactory2 variant 0 builds it).
 */
public final class AirQualityResources {
    public final Resources context;
    public final AirQualityLabelProvider labelProvider;
    public final AirQualityColors2 colors;

    public AirQualityResources(Resources context, AirQualityLabelProvider labelProvider, AirQualityColors2 colors) {
        this.context = context;
        this.labelProvider = labelProvider;
        this.colors = colors;
    }
}
