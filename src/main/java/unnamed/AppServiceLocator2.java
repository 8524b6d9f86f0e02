/*
 * Gives the screens of the commissioning flow the objects they request through the ScreenStateHost
 * interface. Almost every getter forwards a single call to the AppComponent held in parent and
 * passes the result through Preconditions5.checkNotNull before returning it. getScreenState is the
 * exception: its WizardView comes from a chain of providers that the constructor assembles. That
 * chain is four providers built from dependencyHolder and AssistantArgsProvider, plus five small
 * adapters over parent, all handed to a LazyArgumentFactory. No getter here stores the object it
 * returns, so each call reflects what parent yields at that moment.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import dagger.internal.Factory;

public final class AppServiceLocator2 implements ScreenStateHost {
    /**
     * The app-level component behind every forwarding getter and every nested provider; set once
     * in the constructor and never replaced.
     */
    public final AppComponent parent;
    /**
     * Wraps a GroupSupplier built from dependencyHolder; it is kept here and also passed on as the
     * first provider input of commissioningStateProvider.
     */
    public final Factory<InstallationCommissioningView> commissioningStoreProvider;
    public final AssistantArgsProvider assistantArgsProvider;
    /**
     * These three providers all take assistantArgsProvider as input, so each is built from the
     * AssistantArgs that parent returns; each is wrapped by ScopedProvider2.ensureScoped before
     * being stored.
     */
    public final Factory<CommissioningPreferences> navigatorProvider;
    public final Factory<Toggleable> toggleableProvider;
    public final Factory<GatewayConfiguration> gatewayConfigurationProvider;
    /**
     * The provider behind getScreenState; it receives the four providers above plus five adapters
     * created in the constructor.
     */
    public final Factory<WizardView> commissioningStateProvider;

    /**
     * Adapts parent's InvitationContractorManager to the Factory interface so it can be passed
     * into LazyArgumentFactory; get() asks parent again on every call instead of holding the
     * value.
     */
    public static final class InvitationContractorProvider implements Factory<InvitationContractorManager> {
        public final AppComponent parent;

        public InvitationContractorProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final InvitationContractorManager get() {
            InvitationContractorManager invitationContractorManager = this.parent.getInvitationContractorManager();
            // Checked each time get() runs, so a null from parent surfaces at this call rather
            // than being handed on to whoever consumes the factory.
            Preconditions5.checkNotNull(invitationContractorManager);
            return invitationContractorManager;
        }
    }

    /**
     * Same pattern for the remote configuration; inside this class the name RemoteConfigProvider
     * refers to this nested Factory, not to the RemoteConfigProvider type that
     * CommissioningFactory.createCommissioningScreen takes.
     */
    public static final class RemoteConfigProvider implements Factory<ZenbetorRemoteConfigProvider> {
        public final AppComponent parent;

        public RemoteConfigProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final ZenbetorRemoteConfigProvider get() {
            ZenbetorRemoteConfigProvider remoteConfigProvider = this.parent.getRemoteConfigProvider();
            Preconditions5.checkNotNull(remoteConfigProvider);
            return remoteConfigProvider;
        }
    }

    /**
     * Adapter over parent.getConnectionManager() for the commissioning screen's inputs;
     * getConnectionManager() further down makes the same call for the host interface.
     */
    public static final class ConnectionManagerProvider implements Factory<ConnectionManager> {
        public final AppComponent parent;

        public ConnectionManagerProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final ConnectionManager get() {
            ConnectionManager connectionManager = this.parent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Adapter over parent.getResources(); like the other nested providers it keeps no copy of what
     * it returns.
     */
    public static final class ResourcesProvider implements Factory<Resources> {
        public final AppComponent parent;

        public ResourcesProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final Resources get() {
            Resources resources = this.parent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * dependencyHolder is used twice, for commissioningStoreProvider and for the final
     * LazyArgumentFactory; appComponent feeds parent and every adapter created here.
     */
    public AppServiceLocator2(DependencyHolder dependencyHolder, AppComponent appComponent) {
        this.parent = appComponent;
        this.commissioningStoreProvider = ScopedProvider2.ensureScoped(new GroupSupplier(dependencyHolder, 5));
        // Must exist before the next three lines, which all take it as input; unlike them, it is
        // not wrapped by ensureScoped.
        this.assistantArgsProvider = new AssistantArgsProvider(appComponent);
        this.navigatorProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(this.assistantArgsProvider, 1));
        this.toggleableProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.assistantArgsProvider, 4));
        this.gatewayConfigurationProvider = ScopedProvider2.ensureScoped(new ArgsSwitchingProvider(this.assistantArgsProvider, 1));
        // Built last because it consumes the four scoped providers above; its nine Factory inputs
        // come in the same order as the parameters of
        // CommissioningFactory.createCommissioningScreen, a DependencyHolder subclass, with
        // dependencyHolder passed first.
        this.commissioningStateProvider = ScopedProvider2.ensureScoped(new LazyArgumentFactory(dependencyHolder, this.commissioningStoreProvider, this.navigatorProvider, this.toggleableProvider, this.gatewayConfigurationProvider, new UserRepositoryProvider(appComponent), new InvitationContractorProvider(appComponent), new RemoteConfigProvider(appComponent), new ConnectionManagerProvider(appComponent), new ResourcesProvider(appComponent), 0));
    }

    /**
     * These getters return parent's objects after a null check, with no caching.
     */
    @Override
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository onboardingState = parent.getInstallationRepository();
        Preconditions5.checkNotNull(onboardingState);
        return onboardingState;
    }

    @Override
    public final NavigationManager getNavigationManager() {
        NavigationManager heatingContractorDetails = parent.getNavigationManager();
        Preconditions5.checkNotNull(heatingContractorDetails);
        return heatingContractorDetails;
    }

    @Override
    public final WizardView getScreenState() {
        // Unlike the other getters, the WizardView does not come from parent; it is whatever the
        // provider chain built in the constructor yields.
        return this.commissioningStateProvider.get();
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager featureFlagManager = parent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    /**
     * Adapter over parent.getUserRepository(); it serves only as an input to LazyArgumentFactory,
     * since this class has no getter returning UserRepository2.
     */
    public static final class UserRepositoryProvider implements Factory<UserRepository2> {
        public final AppComponent parent;

        public UserRepositoryProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final UserRepository2 get() {
            UserRepository2 userRepository = this.parent.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Adapter over parent.getAssistantArgs(); unlike the other nested providers it is also kept in
     * a field, because three providers in the constructor share it.
     */
    public static final class AssistantArgsProvider implements Factory<AssistantArgs> {
        public final AppComponent parent;

        public AssistantArgsProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final AssistantArgs get() {
            AssistantArgs assistantArgs = this.parent.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }

    /*
     * The FragmentContext members (ScreenStateHost extends FragmentContext) whose value the app
     * component holds: asked from parent like the getters above.
     */
    @Override
    public final AnalyticsService getAnalyticsService() {
        AnalyticsService analyticsService = parent.getAnalyticsService();
        Preconditions5.checkNotNull(analyticsService);
        return analyticsService;
    }

    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        AppBuildConfiguration appBuildConfiguration = parent.getAppBuildConfiguration();
        Preconditions5.checkNotNull(appBuildConfiguration);
        return appBuildConfiguration;
    }

    @Override
    public final AppThemeManager getAppThemeManager() {
        AppThemeManager appThemeManager = parent.getAppThemeManager();
        Preconditions5.checkNotNull(appThemeManager);
        return appThemeManager;
    }

    @Override
    public final AuthManager getAuthManager() {
        AuthManager authManager = parent.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        return authManager;
    }

    @Override
    public final BackCallback getBackCallback() {
        BackCallback backCallback = parent.getBackCallback();
        Preconditions5.checkNotNull(backCallback);
        return backCallback;
    }

    @Override
    public final BackendStatusManager getBackendStatusManager() {
        BackendStatusManager backendStatusManager = parent.getBackendStatusManager();
        Preconditions5.checkNotNull(backendStatusManager);
        return backendStatusManager;
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        CalendarProvider calendarProvider = parent.getCalendarProvider();
        Preconditions5.checkNotNull(calendarProvider);
        return calendarProvider;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = parent.getClipboardManager();
        Preconditions5.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        // Same lookup as ConnectionManagerProvider.get(); the two paths are independent, so
        // changing one does not change what the commissioning screen receives.
        ConnectionManager connectionManager = parent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    @Override
    public final ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager = parent.getConnectivityManager();
        Preconditions5.checkNotNull(connectivityManager);
        return connectivityManager;
    }

    @Override
    public final Context getContext() {
        Context context = parent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public final CtaManagerImpl getCtaService() {
        CtaManagerImpl ctaManagerImpl = parent.getCtaService();
        Preconditions5.checkNotNull(ctaManagerImpl);
        return ctaManagerImpl;
    }

    @Override
    public final DoIpCommunication getDoIpCommunication() {
        DoIpCommunication doIpCommunication = parent.getDoIpCommunication();
        Preconditions5.checkNotNull(doIpCommunication);
        return doIpCommunication;
    }

    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        EnvironmentHolder environmentHolder = parent.getEnvironmentHolder();
        Preconditions5.checkNotNull(environmentHolder);
        return environmentHolder;
    }

    @Override
    public final GeofencingPhoneSettingsManager getGeofencingPhoneSettingsManager() {
        GeofencingPhoneSettingsManager geofencingPhoneSettingsManager = parent.getGeofencingPhoneSettingsManager();
        Preconditions5.checkNotNull(geofencingPhoneSettingsManager);
        return geofencingPhoneSettingsManager;
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = parent.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        return inputMethodManager;
    }

    @Override
    public final InstallationCommissioningSupportRequestManager getInstallationCommissioningSupportRequestManager() {
        InstallationCommissioningSupportRequestManager installationCommissioningSupportRequestManager = parent.getInstallationCommissioningSupportRequestManager();
        Preconditions5.checkNotNull(installationCommissioningSupportRequestManager);
        return installationCommissioningSupportRequestManager;
    }

    @Override
    public final InstallationStore getInstallationStore() {
        InstallationStore installationStore = parent.getInstallationStore();
        Preconditions5.checkNotNull(installationStore);
        return installationStore;
    }

    @Override
    public final InvitationContractorManager getInvitationContractorManager() {
        // Repeats InvitationContractorProvider.get() for callers of the host interface.
        InvitationContractorManager invitationContractorManager = parent.getInvitationContractorManager();
        Preconditions5.checkNotNull(invitationContractorManager);
        return invitationContractorManager;
    }

    @Override
    public final MessageCardConfigHolder getMessageCardConfigHolder() {
        MessageCardConfigHolder messageCardConfigHolder = parent.getMessageCardConfigHolder();
        Preconditions5.checkNotNull(messageCardConfigHolder);
        return messageCardConfigHolder;
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        OnboardingManager onboardingManager = parent.getOnboardingManager();
        Preconditions5.checkNotNull(onboardingManager);
        return onboardingManager;
    }

    @Override
    public final PausableLifecycle getPausableLifecycle() {
        PausableLifecycle pausableLifecycle = parent.getPausableLifecycle();
        Preconditions5.checkNotNull(pausableLifecycle);
        return pausableLifecycle;
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        PopupNotificationRepository popupNotificationRepository = parent.getPopupNotificationRepository();
        Preconditions5.checkNotNull(popupNotificationRepository);
        return popupNotificationRepository;
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        ResourceStrings2 resourceStrings2 = parent.getResourceStrings();
        Preconditions5.checkNotNull(resourceStrings2);
        return resourceStrings2;
    }

    @Override
    public final Resources getResources() {
        // Repeats ResourcesProvider.get() for callers of the host interface.
        Resources resources = parent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override
    public final SavingsDateFormatter getTabletWarningHelper() {
        // Declared to return a SavingsDateFormatter; whatever parent returns from
        // getTabletWarningHelper is passed through unchanged apart from the null check.
        SavingsDateFormatter savingsDateFormatter = parent.getTabletWarningHelper();
        Preconditions5.checkNotNull(savingsDateFormatter);
        return savingsDateFormatter;
    }

    @Override
    public final SessionGatewayLifecycle getSessionGatewayLifecycle() {
        SessionGatewayLifecycle sessionGatewayLifecycle = parent.getSessionGatewayLifecycle();
        Preconditions5.checkNotNull(sessionGatewayLifecycle);
        return sessionGatewayLifecycle;
    }

    @Override
    public final ShortcutManager getNetworkModel() {
        // Returns the ShortcutManager that parent.getNetworkModel() gives, unchanged apart from
        // the null check.
        ShortcutManager shortcutManager = parent.getNetworkModel();
        Preconditions5.checkNotNull(shortcutManager);
        return shortcutManager;
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        SmartNoteStore smartNoteStore = parent.getSmartNoteStore();
        Preconditions5.checkNotNull(smartNoteStore);
        return smartNoteStore;
    }

    @Override
    public final TariffsNavigator getTariffsNavigator() {
        TariffsNavigator tariffsNavigator = parent.getTariffsNavigator();
        Preconditions5.checkNotNull(tariffsNavigator);
        return tariffsNavigator;
    }

    @Override
    public final WifiManager getWifiManager() {
        WifiManager wifiManager = parent.getWifiManager();
        Preconditions5.checkNotNull(wifiManager);
        return wifiManager;
    }

    @Override
    public final ZigbeeFirmwareApi getZigbeeFirmwareApi() {
        ZigbeeFirmwareApi zigbeeFirmwareApi = parent.getZigbeeFirmwareApi();
        Preconditions5.checkNotNull(zigbeeFirmwareApi);
        return zigbeeFirmwareApi;
    }

    /**
     * The app's remote configuration (ZenbetorRemoteConfigProvider, the FragmentContext's RemoteConfigProvider).
     */
    @Override
    public final ZenbetorRemoteConfigProvider getRemoteConfigProvider() {
        // Same lookup as the nested RemoteConfigProvider.get().
        ZenbetorRemoteConfigProvider remoteConfigProvider = parent.getRemoteConfigProvider();
        Preconditions5.checkNotNull(remoteConfigProvider);
        return remoteConfigProvider;
    }
}
