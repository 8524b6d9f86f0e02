/*
 * Dagger factory whose get picks one of three recipes by kind. The recipes are an analysis service
 * chosen by environment, an observable provider chosen by cockpit balance type, and a tariff
 * summary locator built from context, tariffs locator and screen mode. In the last two recipes the
 * third factory is read as an InstanceFactory's instance.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.screen.analysis.cockpit.thermal.details.CockpitBalanceDetailsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ProviderFactory12 implements Factory {

    public final int kind;

    public final Factory first;
    public final Factory second;
    public final Factory third;




    /**
     * Sets kind 1, and the ScreenFactory argument is not stored.
     */
    public ProviderFactory12(ScreenFactory screenFactory, ScreenProvider5 screenProvider5,
            ServiceProvider7 serviceProvider7, InstanceFactory instanceFactory) {
        this.kind = 1;


        this.first = screenProvider5;
        this.second = serviceProvider7;
        this.third = instanceFactory;

    }

    public ProviderFactory12(Factory first, Factory second, Factory third,
                             int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {


        final int kind = this.kind;

        final Factory first = this.first;
        final Factory second = this.second;
        final Factory third = this.third;


        switch (kind) {


            case 0:
                Environment environment = (Environment) first.get();


                // The Demo environment takes the third factory and any other environment takes the
                // second. Only the chosen factory is called.
                Object trackerService =
                        environment == Environment.Demo ? third
                                .get() : second.get();
                Preconditions5.checkNotNull((AnalysisService) trackerService);
                return trackerService;

            case 1:
                // Both providers are wrapped lazily, so get is called only on the one matching
                // type.
                Lazy thermalOutputProvider = DoubleCheck.lazy((ScreenProvider5) first);

                Lazy electricityProvider =
                        DoubleCheck.lazy((ServiceProvider7) second);

                CockpitBalanceDetailsScreen.Type type =
                        (CockpitBalanceDetailsScreen.Type) ((InstanceFactory) third).instance;


                ObservableContract providerToReturn;
                // A null type throws here, as switching on a null enum does.
                switch (type) {
                    case ThermalOutput:
                        providerToReturn = (ObservableContract) thermalOutputProvider.get();
                        return providerToReturn;
                    case Electricity:
                        providerToReturn = (ObservableContract) electricityProvider.get();
                        return providerToReturn;
                }
                // Reached only for a type outside the two cases, and null is returned after the
                // report.
                ErrorReporter.unreachable();
                return null;

            // Every kind other than 0 and 1 builds the locator.
            default:
                Context context = (Context) first.get();
                TariffsLocator tariffsLocator = (TariffsLocator) second.get();
                ScreenMode screenMode = (ScreenMode) ((InstanceFactory) third).instance;

                TariffSummaryLocator tariffSummaryLocator = new TariffSummaryLocator(
                        context,
                        tariffsLocator,
                        screenMode
                );

                return tariffSummaryLocator;

        }



    }
}
