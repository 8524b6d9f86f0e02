/*
 * Supplies one of two content sources, chosen by the type code. Type 0 builds a
 * ProPlusCardsContentSource from monetization, locator, pro plan and plus plan services. Any other
 * value builds a GeofencingDevicesSource from installation, connection, contract and geofencing
 * sources. Each get call builds a new object.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager;
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.ProPlusCardsContentSource;
import javax.inject.Provider;

public final class ContentSourceProvider implements Provider {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public ContentSourceProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
    @Override
    public final Object get() {
        int type = this.type;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Every type other than 0, including negative values, takes the geofencing branch.
        switch (type) {
            case 0:
                // In this branch each of the four providers is cast to a specific provider class
                // before get is called, so a plain Provider in any slot fails with a
                // ClassCastException.
                MonetizationManager monetizationManager = (MonetizationManager)((MonetizationManagerProvider) firstProvider).get();
                MonetizationLocator monetizationLocator = (MonetizationLocator)((AnalyticsProvider) secondProvider).get();
                ProPlanManager proPlanManager = (ProPlanManager)((ProPlanManagerProvider) thirdProvider).get();
                PlusPlanManager plusPlanManager = (PlusPlanManager)((MultiTypeProvider) fourthProvider).get();
                return new ProPlusCardsContentSource(monetizationManager, monetizationLocator, proPlanManager, plusPlanManager);

            default:
                // Here only the first two slots are cast to ComponentProviders classes; the third
                // and fourth may be any Provider whose value has the expected type.
                InstallationModelManager installationModelManager = (InstallationModelManager)((ComponentProviders.InstallationModelManagerProvider) firstProvider).get();
                ConnectionManager connectionManager = (ConnectionManager)((ComponentProviders.ConnectionManagerProvider) secondProvider).get();
                ComposedContract composedContract = (ComposedContract) thirdProvider.get();
                GeofencingRepository geofencingRepository = (GeofencingRepository) fourthProvider.get();
                return new GeofencingDevicesSource(installationModelManager, connectionManager, composedContract, geofencingRepository);
        }
    }
}
