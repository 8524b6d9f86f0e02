/*
 * Exposes app-wide services through the ScreenViewModel2 getters, each of which fetches its object
 * from a provider on the ModuleDependencies component passed in, or from one of three factories
 * built here. The constructor wraps those three factories with ScopedProvider2.ensureScoped and
 * feeds them providers taken from the same component, so the component must already be populated
 * when the locator is created. The locator only reads; it holds no state of its own beyond these
 * references.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class AppServiceLocator implements ScreenViewModel2 {
    public final ModuleDependencies component;
    public final Factory<TariffsNavigator> sessionManagerProvider;
    public final Factory<ConsentManager2> consentManagerProvider;
    public final Factory<CurrentActivityProxy> currentActivityProxyProvider;
    /**
     * The component's cacheProvider feeds two of the local factories, and analyticsManagerProvider
     * and installationLazy also back getters below, so the wrapped factories and the direct
     * getters draw on the same underlying providers.
     */
    public AppServiceLocator(ModuleDependencies component) {
        this.component = component;

        this.sessionManagerProvider = ScopedProvider2.ensureScoped(new ViewStateSupplier2(component.cacheProvider, 12));
        this.consentManagerProvider = ScopedProvider2.ensureScoped(new ValueSwitchProvider(component.analyticsManagerProvider, component.installationLazy, component.onboardingProvider, 1));
        this.currentActivityProxyProvider = ScopedProvider2.ensureScoped(new CurrentActivityProxyFactory(component.cacheProvider, component.storeProvider, 3));
    }

    @Override
    public InstallationRepository getInstallationRepository() {
        return component.sessionManagerProvider.get();
    }
    @Override
    public ConsentManager2 getConsentManager() {
        // Served by the locally built factory, which draws on the component's analytics,
        // installation and onboarding providers.
        return this.consentManagerProvider.get();
    }
    @Override
    public AppBuildConfiguration getAppBuildConfiguration() {
        // Returns the component's scope field directly, with no provider call.
        return this.component.scope;
    }
    @Override
    public CurrentActivityProxy getCurrentActivityProxy() {
        // Served by the locally built factory, which reads the component's cacheProvider and
        // storeProvider.
        return this.currentActivityProxyProvider.get();
    }
    @Override
    public AuthManager getAuthManager() {
        return component.credentialStoreProvider.get();
    }
    @Override
    public OnboardingManager getOnboardingManager() {
        return component.onboardingFlowProvider.get();
    }
    @Override
    public RemoteConfigProvider getRemoteConfigProvider() {
        return component.dataSyncProvider.get();
    }
    @Override
    public Navigator getNavigator() {
        return component.appRouterProvider.get();
    }
    @Override
    public NavigationManager getNavigationManager() {
        return component.pairingProvider.get();
    }
    @Override
    public ScreenViewModel getScreenViewModel() {
        return component.sensorAlertProvider.get();
    }
    @Override
    public EnvironmentHolder getEnvironmentHolder() {
        return component.geoProvider.get();
    }
    @Override
    public Scheduler getScheduler() {
        return component.clockProvider.get();
    }
    @Override
    public ConnectionManager getConnectionManager() {
        return component.gatewayProvider.get();
    }
    @Override
    public InputMethodManager getInputMethodManager() {
        return component.inputMethodProvider.get();
    }
    @Override
    public UserRepository2 getUserRepository() {
        return component.userManagerProvider.get();
    }
    @Override
    public Resources getResources() {
        return component.resourcesProvider.get();
    }
    @Override
    public Context getContext() {
        return component.contextProvider.get();
    }
    @Override
    public FeatureFlagManager getFeatureFlagManager() {
        // installationLazy is also handed to the consent factory; this cast throws
        // ClassCastException if the object it yields is not a FeatureFlagManager.
        return (FeatureFlagManager)component.installationLazy.get();
    }
    @Override
    public InvitationContractorManager getInvitationContractorManager() {
        return component.dialogHolder.get();
    }
    @Override
    public AssistantArgs getAssistantArgs() {
        return component.validatorProvider.get();
    }
    @Override
    public AnalyticsService getAnalytics() {
        return component.analyticsManagerProvider.get();
    }
    @Override
    public BackendStatusManager getStatusManager() {
        return component.statusProvider.get();
    }
    @Override
    public NewsfeedItem getNewsfeedItem() {
        return component.rangeProvider.get();
    }
    @Override
    public SessionGatewayLifecycle getSessionGatewayLifecycle() {
        // Casts the object from modelLazy, so a value of another type raises ClassCastException
        // here rather than at the caller.
        return (SessionGatewayLifecycle)component.modelLazy.get();
    }
}
