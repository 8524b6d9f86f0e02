/*
 * Gathers the Usercentrics SDK's services behind one interface. Most accessors return kotlin.Lazy
 * wrappers, so callers reach those services through getValue. The data facade, persistence,
 * dispatcher, config and several others come back directly. clearSession and reset are the only
 * members that act rather than fetch.
 */
package unnamed;

import com.usercentrics.sdk.services.dataFacade.DataFacade;
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher;

import kotlin.Lazy;

public interface UsercentricsComponent {
    void clearSession();

    DataFacade getDataFacade();

    Lazy<ClearableSource> getRepository();

    Lazy<ConsentStorage> getTcfService();

    Lazy<LocationStore> getLogger();

    PersistenceStore getPersistence();

    Lazy<TcfConsentController> getVendorService();

    Lazy<ConsentController> getUserService();

    Lazy<ShellCommandRunner> getPurposes();

    Lazy<TcfEngine> getTcfEngine();

    Lazy<ConsentMediation> getConsentHistory();

    Lazy<ConsentManager> getAnalytics();

    Lazy<UsercentricsBridge> getNetworkService();

    ConstructorMarker getPrivacyDelegate();

    Lazy<UiService> getUiService();

    Lazy<UsercentricsController> getConsentService();

    Lazy<UsercentricsAnalyticsTracker> getCacheService();

    Dispatcher getDispatcher();

    UsercentricsConfig getConfig();

    LegalBasisLocalizer getTranslations();

    UsercentricsErrorListener getTracker();

    void reset();

    SettingsLoader getConsentManager();

    com.usercentrics.sdk.lifecycle.a getLifecycle();
}
