/*
 * Supplies ConsumptionPresenter as a javax.inject Provider. The seven providers stored at
 * construction are read again on every get, and their results are cast and passed to the
 * presenter's constructor in parameter order. No state is kept between calls besides the providers
 * themselves.
 */
package unnamed;

import com.zenbetor.vicare.screen.consumption.ConsumptionPresenter;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenView;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import javax.inject.Provider;

/**
 * Builds the ConsumptionPresenter from the providers ConsumptionPercentageFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class ConsumptionPresenterFactory implements Provider<ConsumptionPresenter> {
    /**
     * Raw Provider fields: the types of the values they return are checked only by the casts in
     * get.
     */
    public final Provider consumptionScreenViewProvider;
    public final Provider navigationManagerProvider;
    public final Provider argumentsProvider;
    public final Provider domainAnalysisPropertyProvider;
    public final Provider analysisDataRepositoryProvider;
    public final Provider consumptionScreenDescriptorProvider;
    public final Provider gatewayDeviceQueryProvider;

    public ConsumptionPresenterFactory(Provider consumptionScreenViewProvider, Provider navigationManagerProvider, Provider argumentsProvider, Provider domainAnalysisPropertyProvider, Provider analysisDataRepositoryProvider, Provider consumptionScreenDescriptorProvider, Provider gatewayDeviceQueryProvider) {
        this.consumptionScreenViewProvider = consumptionScreenViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.argumentsProvider = argumentsProvider;
        this.domainAnalysisPropertyProvider = domainAnalysisPropertyProvider;
        this.analysisDataRepositoryProvider = analysisDataRepositoryProvider;
        this.consumptionScreenDescriptorProvider = consumptionScreenDescriptorProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
    }

    @Override
    public ConsumptionPresenter get() {
        // Java evaluates the arguments left to right, so the providers are called in constructor
        // order. If one throws, or returns the wrong type so its cast throws ClassCastException,
        // the providers after it are not called and no presenter is built. A null result passes
        // its cast unchanged.
        return new ConsumptionPresenter(
                (ConsumptionScreenView) consumptionScreenViewProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ConsumptionScreen.Arguments) argumentsProvider.get(),
                (DomainAnalysisProperty) domainAnalysisPropertyProvider.get(),
                (AnalysisDataRepository) analysisDataRepositoryProvider.get(),
                (ConsumptionScreenDescriptor) consumptionScreenDescriptorProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get());
    }
}
