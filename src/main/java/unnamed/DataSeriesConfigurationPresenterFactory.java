/*
 * Builds a new DataSeriesConfigurationPresenter on every get from five providers, one per
 * constructor parameter. The providers are stored as raw types, so their results are type-checked
 * only by the casts in get.
 */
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
    /**
     * Each provider is read on every get, so a provider that returns a fresh object gives each
     * presenter its own.
     */
    public final Provider dataSeriesConfigurationViewProvider;
    public final Provider viewStateProvider;
    public final Provider navigationManagerProvider;
    public final Provider reportChartControllerProvider;
    public final Provider reportFormatterProvider;

    public DataSeriesConfigurationPresenterFactory(Provider dataSeriesConfigurationViewProvider, Provider viewStateProvider, Provider navigationManagerProvider, Provider reportChartControllerProvider, Provider reportFormatterProvider) {
        this.dataSeriesConfigurationViewProvider = dataSeriesConfigurationViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.reportChartControllerProvider = reportChartControllerProvider;
        this.reportFormatterProvider = reportFormatterProvider;
    }

    @Override
    public DataSeriesConfigurationPresenter get() {
        // Calls each provider once per get, in argument order, since Java evaluates arguments left
        // to right, and casts its result. A provider that yields the wrong type fails here with
        // ClassCastException, not when the factory is constructed.
        return new DataSeriesConfigurationPresenter(
                (DataSeriesConfigurationView) dataSeriesConfigurationViewProvider.get(),
                (DataSeriesConfigurationScreen.ViewState) viewStateProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ReportChartController) reportChartControllerProvider.get(),
                (ReportFormatter) reportFormatterProvider.get());
    }
}
