package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the AirQualitySensorStatisticsPresenter from the providers
 * AirQualitySensorStatisticsFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class AirQualitySensorStatisticsPresenterFactory implements Provider<AirQualitySensorStatisticsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;
    public final Provider p11;

    public AirQualitySensorStatisticsPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
    }

    @Override
    public AirQualitySensorStatisticsPresenter get() {
        return new AirQualitySensorStatisticsPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (AirQualityDetailsView) p2.get(),
                (AirQualitySensorStatisticsScreen.ViewState) p3.get(),
                (PresenterDependency) p4.get(),
                (AirQualityLabelProvider) p5.get(),
                (AirQualityDataRepository) p6.get(),
                (ContextHolder) p7.get(),
                (AirQualityColors2) p8.get(),
                (AirQualityResources) p9.get(),
                (StringResources) p10.get(),
                (ChartDateFormatter) p11.get());
    }
}
