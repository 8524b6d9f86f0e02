/*
 * A Dagger factory that serves two bindings, chosen by the constructor that built it. Kind 0
 * builds the forecast text formatter for a ConsumptionForecastScreen.ForecastType and a Context.
 * Kind 1 builds a TariffsLocator from a Context and a FeatureFlagManager. Both constructors store
 * their providers in the same two fields, and get casts them back by kind, so each provider must
 * match its constructor.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen;
import dagger.internal.Factory;

public final class ForecastServiceProvider implements Factory {

    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ForecastServiceProvider(TaskRunnable2 instance, InstanceFactory provider, DependencyProvider7 provider2) {
        this.kind = 0;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public ForecastServiceProvider(TariffsComponent.ContextProvider contextProvider, TariffsComponent.DataProvider featureFlagProvider) {
        this.kind = 1;
        this.firstProvider = contextProvider;
        this.secondProvider = featureFlagProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The forecast type is the fixed value held by the InstanceFactory, while the
                // Context is fetched from the second provider on each call.
                ConsumptionForecastScreen.ForecastType type = (ConsumptionForecastScreen.ForecastType) ((InstanceFactory) this.firstProvider).instance;
                Context context = (Context) ((DependencyProvider7) this.secondProvider).get();
                type.getClass();
                ForecastFormatter forecastFormatter = null;
                // Gas maps to GasConsumptionForecastText, and both electricity types share
                // ElectricityForecastInfo. Any other type is reported as unexpected, and null is
                // returned.
                switch (type) {
                    case Gas:
                        forecastFormatter = new GasConsumptionForecastText(context);
                        break;
                    case ElectricityDetailed:
                    case ElectricityHeatpump:
                        forecastFormatter = new ElectricityForecastInfo(context);
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                }

                return forecastFormatter;

            default:
                Context context2 = (Context) ((TariffsComponent.ContextProvider) this.firstProvider).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((TariffsComponent.DataProvider) this.secondProvider).get();
                return new TariffsLocator(context2, featureFlagManager);
        }
    }

}
