package unnamed;

import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationScreen;
import javax.inject.Provider;

/**
 * Builds the DataSeriesConfigurationPresenter from the providers DataSeriesConfigurationFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class DataSeriesConfigurationPresenterFactory implements Provider<DataSeriesConfigurationPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public DataSeriesConfigurationPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public DataSeriesConfigurationPresenter get() {
        return new DataSeriesConfigurationPresenter(
                (DataSeriesConfigurationView) p0.get(),
                (DataSeriesConfigurationScreen.ViewState) p1.get(),
                (NavigationManager) p2.get(),
                (ReportChartController) p3.get(),
                (ReportFormatter) p4.get());
    }
}
