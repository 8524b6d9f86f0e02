package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class GatewayDependencyProvider implements Factory {
    public final Object component;
    public final int index;

    public GatewayDependencyProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // EcoWattSignalsTodayFragment.kt: argument 3 of
                // DaggerEcoWattSignalsTodayScreenComponent_Factory =
                // EcoWattSignalsTodayPresenter(.., FlowProvider4 ..)
                return Preconditions.checkNotNullFromComponent(((LegacyScreenContract) component).getFlowProvider());
            case 3:
                // DataSeriesConfigurationFragment.kt: argument 4 of
                // DataSeriesConfigurationPresenterFactory = DataSeriesConfigurationPresenter(..,
                // ReportChartController ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getReportChartController());
            case 7:
                // SavingsRecommendationsFragment.kt: argument 3 of RecommendationsPresenterProvider
                // = SavingsRecommendationsPresenter(.., RecommendationsProvider ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getRecommendationsProvider());
            default:
                throw new AssertionError(index);
        }
    }
}
