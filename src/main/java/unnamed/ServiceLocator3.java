/*
 * Declares accessors for a Context, its Resources, and twenty application services, 22 methods in
 * all, for implementers to supply. Each getter's return type states what it yields. The nested
 * ServiceLocatorDefaults class declares no members.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

@ExcludeFromCoverageGeneratedReport
public interface ServiceLocator3 {
    Context getContext();
    Resources getResources();


    @ExcludeFromCoverageGeneratedReport
    final class ServiceLocatorDefaults {

    }

    /**
     * The method names do not always match their return types, so rely on the declared type when
     * picking a getter.
     */
    NavigationManager getDeviceRepository();
    Enableable getNetworkClient();
    ItemRepository getAnalytics();
    ConnectionStatus getNotifier();
    ObjectPairHolder getEventBus();

    DeviceCatalog getDeviceCatalog();

    InstallationModelManager getModelManager();

    ConnectionManager getConnectionManager();

    TariffRepository getSessionStore();
    BackCallback getAccountService();
    ItemListSource getPreferences();
    TariffManager getLogger();
    UserRoleProvider getUserRoleProvider();
    TariffsNavigator getScheduler();
    FeatureFlagManager getClock();

    TimeZoneProvider2 getFeatureGateway();

    TariffsLocator getTimeSource();

    ActionHandler2 getLocaleProvider();
    OfferFetcher getStorage();
    FeedInTariffValidator getTaskRunner();
}
