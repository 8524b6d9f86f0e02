/*
 * Wires the application's object graph: the constructor turns the module, the Application and the
 * build configuration into a long chain of providers, most of them wrapped by
 * ScopedProvider2.ensureScoped and kept in public final fields for other code to read. Two
 * dependency cycles are broken with the DelegateFactory placeholders modelLazy and
 * installationLazy, which are handed out empty and filled partway through. Three objects,
 * BackendComponentFactory, DataProvider and ModuleProviderFactory, receive this component while
 * its constructor is still running. No provider is asked for a value here; lambdas and factories
 * only hold references to be resolved later.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.vicare.ViCareApplication;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import unnamed.JsonStreamParser;
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingPagesSource;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.backend.zigbee.vitotrol.Vt300Backend;
import com.zenbetor.viconnect.logic.analytics.AnalyticsFactory;
import com.zenbetor.viconnect.logic.analytics.AnalyticsImpl;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.marketing.impl.MarketingSubscriptionManagerImpl;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import io.reactivex.Scheduler;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;

/**
 * App-wide component that builds every provider once, in its constructor. The statement order is
 * the dependency order: each provider gets only fields already assigned above it. The two
 * DelegateFactory placeholders are the exception, because their delegates are set further down.
 * Moving a line above a field it reads will not work, since that field is not yet assigned.
 */
public final class ModuleDependencies {
    /**
     * Set by a field initializer, which Java runs before the constructor body, so self is never
     * null.
     */
    public final ModuleDependencies self = this;
    /**
     * The same configuration is also wrapped as appScopeProvider; the field keeps the raw object.
     */
    public final AppBuildConfiguration scope;
    public final Factory processHandlerProvider;
    public final Factory<LifecycleManager> lifecycleProvider;
    /**
     * Holds the Application as given; besides feeding contextProvider it is passed straight to
     * appRouterProvider and resourcesProvider.
     */
    public final InstanceFactory applicationHolder;
    public final Factory<Context> contextProvider;
    public final Factory<SessionProvider> networkProvider;
    public final Factory<ApiConfig> keyProvider;
    public final Factory<AppAuthManager> storageProvider;
    public final Factory<TimeProvider> sessionProvider;
    public final Factory<IamClientCredentials> credentialsProvider;
    /**
     * Unlike its neighbours it is not passed through ensureScoped, and only
     * credentialStoreProvider receives it.
     */
    public final DeviceSource contextHolder;
    /**
     * clockProvider, clipboardProvider and wifiProvider all hold Scheduler but come from
     * different factories, so they need not yield the same instance.
     */
    public final Factory<Scheduler> clockProvider;
    public final Factory<Environment2> schedulerProvider;
    public final Factory<ZenbetorApiFactory> httpProvider;
    public final Factory<EnvironmentHostProvider> cryptoProvider;
    public final Factory<EverestApiModule> tokenProvider;
    public final Factory<IamBackend> iamBackendProvider;
    public final Factory<IamAuthManager> credentialStoreProvider;
    public final Factory<SessionComponentCache> databaseProvider;
    public final Factory<ComponentSessionResolver> daoProvider;
    public final Factory<FeatureFlagRepository> preferencesProvider;
    public final Factory<InstallationStore> sensorProvider;
    /**
     * Placeholder for the provider that combines the four flag providers; sessionManagerProvider
     * and later providers receive it before it has a delegate.
     */
    public final DelegateFactory installationLazy;
    /**
     * Placeholder whose delegate is the session-gateway provider; modelManagerProvider,
     * gatewayProvider and many later providers receive it first.
     */
    public final DelegateFactory modelLazy;
    public final Factory<OptionalSupplier<InstallationGatewayProvider>> modelManagerProvider;
    public final Factory<OptionalSupplier<InstallationModelManager>> installationModelProvider;
    public final Factory<OptionalSupplier<NetworkManager>> networkManagerProvider;
    public final Factory<ConnectionStatusManager> gatewayProvider;
    public final Factory deviceProvider;
    public final Factory<EnvironmentCache> userHolder;
    public final Factory<CachedEnvironmentProvider> userStoreProvider;
    public final Factory<UserManagerImpl> userManagerProvider;
    public final Factory<InstallationManagerImpl> sessionManagerProvider;
    /**
     * Built from this while construction is in progress, so any field declared after it is still
     * null at that moment.
     */
    public final ModuleProviderFactory lifecycleHolder;
    public final InstanceFactory appScopeProvider;
    public final Factory<String> appIdProvider;
    public final Factory<FeatureFlagProvider2> localeProvider;
    public final Factory<ZenbetorRemoteConfigProvider> dataSyncProvider;
    public final Factory<SessionScopedProvider> alarmProvider;
    public final Factory<MonetizationFeatureFlagProvider> notificationProvider;
    public final Factory clockFormatProvider;
    public final Factory reminderProvider;
    public final Factory<MockFeatureFlagProvider> mockFlagProvider;
    public final Factory<AnalyticsService.AnalyticsEngine> analyticsProvider;
    public final Factory<CrashlyticsAnalyticsEngine> analyticsEventProvider;
    public final Factory trackingProvider;
    public final Factory trackingHolder;
    public final Factory<MarketingSubscriptionStore> consentProvider;
    public final Factory<MarketingSubscriptionManagerImpl> marketingProvider;
    public final Factory<AnalyticsImpl> analyticsManagerProvider;
    public final Factory<MeasurementUnitsManager> featureProvider;
    public final Factory<FileLogUtils> fileProvider;
    public final Factory<CurrentActivityProvider> cacheProvider;
    public final Factory<AppRouter> appRouterProvider;
    public final Factory<LazyHolder2> pushConfigProvider;
    public final Factory<FirebasePushNotificationApi> pushApiProvider;
    public final Factory<PushNotificationManagerImpl> pushHandlerProvider;
    public final Factory<ClipboardHelper> shortcutProvider;
    public final Factory<GmsGeofencingEngine> shortcutHolder;
    public final Factory<ConnectivityManager> wifiStateProvider;
    public final Factory<PowerManager> powerProvider;
    public final Factory<Scheduler> clipboardProvider;
    public final Factory<GeofencingPhoneSettingsManagerImpl> dialogProvider;
    public final Factory<SmartNoteSettingsStore> smartNoteSourceProvider;
    public final Factory<SmartNoteStore> navigationProvider;
    public final Factory<GeofencingSettingsAdapter> routerProvider;
    public final Factory<SessionBoundProvider> themeProvider;
    /**
     * Kept unwrapped and shared by locationFactory, ctaProvider and commandProvider.
     */
    public final AnalyticsProvider2 resourceHolder;
    public final Factory<NavigationManager> pairingProvider;
    public final Factory<NotificationStore> bluetoothProvider;
    public final Factory<Scheduler> wifiProvider;
    public final Factory<ResourceStrings2> locationProvider;
    public final Factory<ShortcutManager> ctaProvider;
    public final Factory commandProvider;
    public final Factory logProvider;
    public final Factory<CalendarProvider> crashProvider;
    public final Factory reporterProvider;
    public final Factory<RateAppManager> eventBusProvider;
    public final Factory<AppThemeManager> stateProvider;
    public final Factory<AnalyticsSetup> stateHolder;
    public final Factory<ConnectionStatusTracker> sharedPrefsProvider;
    public final Factory settingsProvider;
    public final Factory uuidProvider;
    public final Factory<DemoResourcesLocator> requestProvider;
    public final Factory<FeaturesService> cookieProvider;
    public final Factory<SessionServicesFactory> dispatcherProvider;
    public final Factory<SessionScopedProvider2> workerProvider;
    public final Factory<UserSessionFactory> jobProvider;
    public final Factory<AuthSessionProvider> retryProvider;
    public final Factory<AssistantArgs> validatorProvider;
    public final Factory<LegalDocumentManagerImpl> legalProvider;
    public final Factory<BackendStatusManager> statusProvider;
    public final Factory<MonetizationFactory> networkStatusProvider;
    public final Factory<LocaleProvider2> sensorHolder;
    public final Factory<FirmwareUpdateManager2> unitsProvider;
    public final Factory<ServiceHolder> supportProvider;
    public final Factory<PendingScheduleManager> helpProvider;
    public final Factory<SessionAwareFirmwareClient> localeHolder;
    public final Factory<ObjectPairHolder> screenProvider;
    public final Factory<OperatingModeChanger> formatProvider;
    public final Factory<CacheBackedSource> errorProvider;
    public final Factory<SessionAwareFactory> messageProvider;
    public final Factory<SessionProviderFactory> imageProvider;
    public final Factory<FeatureFlagStore> fontProvider;
    public final Factory<Resources> resourcesProvider;
    public final Factory<ActivityServiceBridge> storeProvider;
    public final Factory<ActivityServiceBridge> encryptionProvider;
    public final Factory<WifiManager> wifiManagerProvider;
    public final Factory<WifiStateMonitor> wifiScannerProvider;
    public final Factory<InputMethodManager> inputMethodProvider;
    public final Factory keyboardProvider;
    public final Factory vibrationProvider;
    public final Factory<AppUpdateManagerImpl> sensorAlertProvider;
    public final Factory<InvitationTokenHolder> dialogHolder;
    public final Factory<EnvironmentHolder> geoProvider;
    public final Factory<AndroidDownloadManager> tempProvider;
    public final Factory<NewsfeedEventHolder> rangeProvider;
    public final Factory<GatewayBackendProvider> signalProvider;
    public final Factory<Vt300Backend> vt300Provider;
    public final Factory<ViConnection> viConnectionProvider;
    public final Factory<DoIpCommunication> doIpProvider;
    public final Factory<CtaManagerImpl> ctaManagerProvider;
    public final Factory<BooleanStateNotifier> dataProvider;
    public final Factory<ChargingWarningSessionListener> settingsHolder;
    public final Factory<ClipboardManager> clipboardManagerProvider;
    public final Factory<UriHandler> reportProvider;
    public final Factory<EnvironmentFlowMapper> sessionHolder;
    public final Factory exportProvider;
    public final Factory importProvider;
    public final Factory<InstallationCommissioningSupportRequestManager> commissioningProvider;
    public final Factory<UserCentricsConfig> onboardingProvider;
    public final Factory<JsonStreamParser> onboardingHolder;
    public final Factory<OnboardingPagesSource> onboardingStepProvider;
    public final Factory<OnboardingManagerImpl> onboardingFlowProvider;
    public final Factory<String> regionProvider;
    public final Factory<SettingsProvider> settingsSourceProvider;
    public final Factory<MessageCardConfigHolder> installationAuthProvider;
    public final Factory<NavigationStateHolder> onboardingExtraProvider;

    public ModuleDependencies(AppModule module, ViCareApplication application, AppBuildConfiguration scope) {
        this.scope = scope;
        // First in the chain because credentialsProvider, uuidProvider and onboardingProvider all
        // take it.
        processHandlerProvider = ScopedProvider2.ensureScoped(ProcessHandlerFactory.Holder.INSTANCE);
        lifecycleProvider = ScopedProvider2.ensureScoped(new ComponentSupplier(module, 2));
        applicationHolder = InstanceFactory.of(application);
        // Derived from applicationHolder, so it must follow it; most providers below take it.
        // ServiceFactory22's kind 0 only handed back this instance (the Application).
        this.contextProvider = ScopedProvider2.ensureScoped(applicationHolder);
        networkProvider = ScopedProvider2.ensureScoped(new DeviceSource(this.contextProvider, 10));
        keyProvider = ScopedProvider2.ensureScoped(SimpleProvider.SingletonHolder.INSTANCE);
        // Needs both contextProvider and keyProvider, which is why it follows them.
        storageProvider = ScopedProvider2.ensureScoped(new ProviderFactory15(this.contextProvider, keyProvider, 5));
        sessionProvider = ScopedProvider2.ensureScoped(ProviderFactory36.SingletonHolder.INSTANCE);
        credentialsProvider = ScopedProvider2.ensureScoped(new SystemServiceFactory(processHandlerProvider, 1));
        contextHolder = new DeviceSource(this.contextProvider, 11);
        // A wide fan-out: httpProvider, gatewayProvider, pushApiProvider, dialogProvider,
        // statusProvider, signalProvider, vt300Provider and doIpProvider all take this factory.
        clockProvider = ScopedProvider2.ensureScoped(new ClockProvider());
        this.schedulerProvider = ScopedProvider2.ensureScoped(SingletonProvider.InstanceHolder.INSTANCE);
        httpProvider = ScopedProvider2.ensureScoped(new ApiFactoryProvider(clockProvider, this.schedulerProvider, 6));
        cryptoProvider = ScopedProvider2.ensureScoped(DefaultProvider.InstanceHolder.INSTANCE);
        tokenProvider = ScopedProvider2.ensureScoped(new ProviderFactory4(keyProvider, cryptoProvider, 6));
        // Its three inputs, credentialsProvider, httpProvider and tokenProvider, are all assigned
        // above; moving it up past any of them would hand it a null.
        iamBackendProvider = ScopedProvider2.ensureScoped(new TripleDependencyProvider(credentialsProvider, httpProvider, tokenProvider, 3));
        // Six inputs, all assigned above; most providers from here to the end take
        // credentialStoreProvider, so it must stay early.
        credentialStoreProvider = ScopedProvider2.ensureScoped(new SessionServiceProvider(
                networkProvider, storageProvider, sessionProvider, credentialsProvider, contextHolder, iamBackendProvider, 1));
        // The factory receives this while the constructor runs; it is reached only through
        // databaseProvider.
        InstanceFactory lifecycleSource = InstanceFactory.of(new BackendComponentFactory(this));
        // Root of a database chain: daoProvider, alarmProvider, themeProvider, dispatcherProvider,
        // workerProvider, jobProvider, retryProvider, errorProvider and imageProvider all derive
        // from it.
        databaseProvider = ScopedProvider2.ensureScoped(new CachedInstanceProvider(lifecycleSource));
        daoProvider = ScopedProvider2.ensureScoped(new ServiceFactory(databaseProvider, 1));
        preferencesProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.contextProvider, 10));
        sensorProvider = ScopedProvider2.ensureScoped(new ServiceProvider20(preferencesProvider, 3));
        // Both placeholders must exist before the first provider that takes one,
        // modelManagerProvider, is built.
        this.installationLazy = new DelegateFactory();
        this.modelLazy = new DelegateFactory();
        // Receives modelLazy while it has no delegate; a Dagger DelegateFactory throws
        // IllegalStateException on get() until setDelegate runs, so no value may be requested from
        // this provider inside the constructor before then.
        modelManagerProvider = ScopedProvider2.ensureScoped(new ServiceFactory16(module, this.modelLazy, 3));
        installationModelProvider = ScopedProvider2.ensureScoped(new ProviderFactory49(module, modelManagerProvider, 2));
        networkManagerProvider = ScopedProvider2.ensureScoped(new ServiceFactoryProvider3(module, modelManagerProvider, 0));
        // Part of the first cycle: gatewayProvider takes modelLazy, sessionManagerProvider takes
        // gatewayProvider, and modelLazy's delegate takes sessionManagerProvider.
        gatewayProvider = ScopedProvider2.ensureScoped(new ConnectionStatusHolder(
                this.modelLazy, installationModelProvider, networkManagerProvider, clockProvider, 0));
        deviceProvider = ScopedProvider2.ensureScoped(new AnalyticsProvider2(preferencesProvider, 10));
        // Receives this during construction; only userHolder wraps it.
        DataProvider dataSource = new DataProvider(this);
        userHolder = ScopedProvider2.ensureScoped(new ModelProvider(dataSource));
        userStoreProvider = ScopedProvider2.ensureScoped(new ScopedFactory2(userHolder, 7));
        userManagerProvider = ScopedProvider2.ensureScoped(new ServiceProviderFactory4(
                deviceProvider, credentialStoreProvider, daoProvider, userStoreProvider, 3));
        // Part of the second cycle: this takes installationLazy, notificationProvider takes
        // sessionManagerProvider, and installationLazy's delegate is built from
        // notificationProvider.
        sessionManagerProvider = ScopedProvider2.ensureScoped(new DeviceCoordinator(
                credentialStoreProvider, daoProvider, sensorProvider, this.installationLazy, gatewayProvider, userManagerProvider, 2));
        lifecycleHolder = new ModuleProviderFactory(this);
        appScopeProvider = InstanceFactory.of(scope);
        // Local alias of the same placeholder object, used only for setDelegate below.
        DelegateFactory modelLazy = this.modelLazy;
        // Kept in a local only; the rest of the graph reaches it through modelLazy once
        // setDelegate runs.
        Factory installationContextProvider = ScopedProvider2.ensureScoped(new SessionGatewayLifecycleProvider(
                credentialStoreProvider, sessionManagerProvider, lifecycleHolder, appScopeProvider, clockProvider));
        // A delegate may be assigned only once; setDelegate throws on a second one.
        // From here on, the modelLazy already handed to earlier providers has its delegate set.
        DelegateFactory.setDelegate(modelLazy, installationContextProvider);
        // Must precede dataSyncProvider, which takes it together with appScopeProvider and
        // localeProvider.
        appIdProvider = ScopedProvider2.ensureScoped(new ConnectionProvider(module, this.contextProvider, 2));
        localeProvider = ScopedProvider2.ensureScoped(new ProviderFactory42(appScopeProvider, 2));
        // Eight inputs, including modelLazy, which already has its delegate here.
        dataSyncProvider = ScopedProvider2.ensureScoped(new PresenterFactory5(
                credentialStoreProvider, daoProvider, preferencesProvider, this.modelLazy, appIdProvider, sensorProvider,
                appScopeProvider, localeProvider));
        alarmProvider = ScopedProvider2.ensureScoped(new ServiceFactoryProvider3(databaseProvider, 2));
        // Takes sessionManagerProvider, which closes the installationLazy cycle once
        // featureFlagsProvider becomes its delegate.
        notificationProvider = ScopedProvider2.ensureScoped(new ModelProvider2(
                credentialStoreProvider, preferencesProvider, this.modelLazy, alarmProvider, sessionManagerProvider,
                appScopeProvider, localeProvider, 1));
        clockFormatProvider = ScopedProvider2.ensureScoped(ConsentHolder_Provider_Factory.InstanceHolder.INSTANCE);
        // Takes clockFormatProvider, which is why that singleton is wired just above it.
        reminderProvider = ScopedProvider2.ensureScoped(new ProviderFactory2(
                credentialStoreProvider, preferencesProvider, sensorProvider, clockFormatProvider, appScopeProvider,
                localeProvider, 0));
        mockFlagProvider = ScopedProvider2.ensureScoped(new ProviderFactory37(appScopeProvider, localeProvider, 2));
        DelegateFactory installationLazy = this.installationLazy;
        // Combines dataSyncProvider, notificationProvider, reminderProvider and mockFlagProvider,
        // so all four must be built before the installationLazy delegate can be set.
        Factory featureFlagsProvider = ScopedProvider2.ensureScoped(new ServiceProviderFactory3(
                dataSyncProvider, notificationProvider, reminderProvider, mockFlagProvider, 0));
        // Same single-assignment rule as for modelLazy: a second delegate fails here.
        // After this line both placeholders have delegates; every provider below receives them
        // already filled.
        DelegateFactory.setDelegate(installationLazy, featureFlagsProvider);
        analyticsProvider = ScopedProvider2.ensureScoped(new AnalyticsDataProvider(this.contextProvider, appScopeProvider));
        analyticsEventProvider = ScopedProvider2.ensureScoped(new CachedProvider(appScopeProvider));
        trackingProvider = ScopedProvider2.ensureScoped(new ProviderHolder2(credentialStoreProvider, preferencesProvider, 0));
        // Wraps trackingProvider; analyticsManagerProvider takes this wrapper, not
        // trackingProvider.
        trackingHolder = ScopedProvider2.ensureScoped(new SwitchingProvider11(trackingProvider, 1));
        consentProvider = ScopedProvider2.ensureScoped(new ProviderHolder2(preferencesProvider, credentialStoreProvider, 4));
        marketingProvider = ScopedProvider2.ensureScoped(new ServiceProviderFactory3(
                this.modelLazy, credentialStoreProvider, daoProvider, consentProvider, 2));
        // Seven inputs, several of them built just above: analyticsProvider,
        // analyticsEventProvider, trackingHolder and marketingProvider.
        analyticsManagerProvider = ScopedProvider2.ensureScoped(new AnalyticsFactory(
                analyticsProvider, analyticsEventProvider, credentialStoreProvider, this.modelLazy,
                installationModelProvider, trackingHolder, marketingProvider));
        // The lambda reads both fields only when it runs, not here; both are final and already
        // assigned, so it sees their current providers.
        featureProvider = ScopedProvider2.ensureScoped(() -> new MeasurementUnitsManager(credentialStoreProvider.get(), preferencesProvider.get()));
        fileProvider = ScopedProvider2.ensureScoped(new ServiceFactory10(this.contextProvider, this.installationLazy, 3));
        cacheProvider = ScopedProvider2.ensureScoped(new ProviderFactory32(this.contextProvider, 0));
        // Takes applicationHolder rather than contextProvider, together with cacheProvider.
        appRouterProvider = ScopedProvider2.ensureScoped(new WifiReceiverProvider(applicationHolder, cacheProvider, 4));
        pushConfigProvider = ScopedProvider2.ensureScoped(ProviderFactory39.InstanceHolder.instance);
        // Push chain: pushConfigProvider feeds pushApiProvider, which feeds pushHandlerProvider.
        pushApiProvider = ScopedProvider2.ensureScoped(new ServiceProvider9(
                this.contextProvider, clockProvider, pushConfigProvider, 2));
        pushHandlerProvider = ScopedProvider2.ensureScoped(new ScreenProvider3(
                pushApiProvider, preferencesProvider, daoProvider, credentialStoreProvider, 1));
        shortcutProvider = ScopedProvider2.ensureScoped(new ProviderFactory26(this.contextProvider, 2));
        // Takes shortcutProvider, so the two must keep this order.
        shortcutHolder = ScopedProvider2.ensureScoped(new SwitchingProvider13(this.contextProvider, shortcutProvider, 3));
        wifiStateProvider = ScopedProvider2.ensureScoped(new ScopedFactory2(module, this.contextProvider, 2));
        powerProvider = ScopedProvider2.ensureScoped(new ServiceProvider20(module, this.contextProvider, 0));
        clipboardProvider = ScopedProvider2.ensureScoped(new ContextProvider2(module));
        // Six inputs; wifiStateProvider, powerProvider, shortcutHolder and clipboardProvider are
        // built directly above for it.
        dialogProvider = ScopedProvider2.ensureScoped(new ServiceFactory2(
                this.contextProvider, wifiStateProvider, powerProvider, shortcutHolder, clipboardProvider, clockProvider, 2));
        smartNoteSourceProvider = ScopedProvider2.ensureScoped(new ServiceFactory19(credentialStoreProvider, preferencesProvider, 6));
        navigationProvider = ScopedProvider2.ensureScoped(new DependencyProvider17(
                credentialStoreProvider, smartNoteSourceProvider, this.modelLazy, 1));
        // Combines navigationProvider and dialogProvider, both assigned above.
        routerProvider = ScopedProvider2.ensureScoped(new ServiceFactory9(navigationProvider, dialogProvider, 3));
        themeProvider = ScopedProvider2.ensureScoped(new ProviderFactory44(databaseProvider, 1));
        // Local alias of contextProvider, used for resourceHolder and pairingProvider.
        Factory<Context> context = this.contextProvider;
        this.resourceHolder = new AnalyticsProvider2(context, 5);
        pairingProvider = ScopedProvider2.ensureScoped(new ProviderFactory7(context, cacheProvider, 4));
        bluetoothProvider = ScopedProvider2.ensureScoped(NotificationStoreProvider.InstanceHolder.instance);
        wifiProvider = ScopedProvider2.ensureScoped(new ValueSupplier10(module, 1));
        locationProvider = ScopedProvider2.ensureScoped(new ConnectionProvider(this.contextProvider, 6));
        AnalyticsProvider2 resourceHolder = this.resourceHolder;
        // Not wrapped, and given only to ctaProvider; it needs locationProvider and resourceHolder
        // first.
        ServiceFactory10 locationFactory = new ServiceFactory10(locationProvider, resourceHolder, 2);
        // Seven inputs; commandProvider takes ctaProvider next, so the order must be kept.
        ctaProvider = ScopedProvider2.ensureScoped(new ServiceFactory3(
                this.modelLazy, gatewayProvider, pairingProvider, bluetoothProvider, resourceHolder, wifiProvider,
                locationFactory, 3));
        commandProvider = ScopedProvider2.ensureScoped(new ShortcutManagerFactory(
                this.modelLazy, this.resourceHolder, ctaProvider, this.contextProvider, appRouterProvider,
                credentialStoreProvider, 0));
        logProvider = ScopedProvider2.ensureScoped(new ScopedFactory2(preferencesProvider, 0));
        crashProvider = ScopedProvider2.ensureScoped(NewInstanceProvider.Holder.INSTANCE);
        // Needs logProvider and crashProvider, both built directly above.
        reporterProvider = ScopedProvider2.ensureScoped(new SwitchingProvider13(logProvider, crashProvider, 0));
        // Takes both placeholders; by now each has its delegate.
        eventBusProvider = ScopedProvider2.ensureScoped(new DualModeFactory(
                analyticsManagerProvider, this.modelLazy, reporterProvider, this.installationLazy, 0));
        stateProvider = ScopedProvider2.ensureScoped(new SmartNoteModule(
                preferencesProvider, analyticsManagerProvider, appScopeProvider, 0));
        stateHolder = ScopedProvider2.ensureScoped(new AnalyticsSetupProvider(
                credentialStoreProvider, installationModelProvider, this.modelLazy, lifecycleProvider, appScopeProvider, 0));
        sharedPrefsProvider = ScopedProvider2.ensureScoped(new ConnectionStatusHolder(
                gatewayProvider, lifecycleProvider, credentialStoreProvider, this.modelLazy, 2));
        // Aggregates commandProvider, eventBusProvider, stateProvider, stateHolder and
        // sharedPrefsProvider, the five providers built just before it.
        settingsProvider = ScopedProvider2.ensureScoped(new ServiceProvider21(
                commandProvider, eventBusProvider, stateProvider, stateHolder, sharedPrefsProvider, 2));
        uuidProvider = ScopedProvider2.ensureScoped(new Settings2(processHandlerProvider, 2));
        requestProvider = ScopedProvider2.ensureScoped(new ProviderFactory33(this.contextProvider, appScopeProvider, 4));
        cookieProvider = ScopedProvider2.ensureScoped(new ProviderFactory46(cryptoProvider, 4));
        dispatcherProvider = ScopedProvider2.ensureScoped(new WifiReceiverProvider(databaseProvider, this.modelLazy, 0));
        workerProvider = ScopedProvider2.ensureScoped(new ViewStateSupplier2(databaseProvider, 0));
        jobProvider = ScopedProvider2.ensureScoped(new DependencyProvider3(databaseProvider, 1));
        retryProvider = ScopedProvider2.ensureScoped(new ProviderFactory49(databaseProvider, 3));
        validatorProvider = ScopedProvider2.ensureScoped(new ProviderFactory15(credentialStoreProvider, preferencesProvider, 1));
        // Takes installationLazy along with user, DAO, session-manager and credential providers.
        legalProvider = ScopedProvider2.ensureScoped(new ServiceProvider21(
                userStoreProvider, daoProvider, sessionManagerProvider, credentialStoreProvider, this.installationLazy, 1));
        statusProvider = ScopedProvider2.ensureScoped(new ScreenProvider5(
                credentialStoreProvider, userStoreProvider, this.modelLazy, clockProvider, clipboardProvider, 0));
        networkStatusProvider = ScopedProvider2.ensureScoped(new DeviceSource(this.contextProvider, 0));
        sensorHolder = ScopedProvider2.ensureScoped(new SwitchingProvider10(module, 1));
        // Local, unwrapped factory over preferencesProvider, given only to unitsProvider.
        ProviderFactory49 preferencesFactory = new ProviderFactory49(preferencesProvider, 12);
        unitsProvider = ScopedProvider2.ensureScoped(new SwitchingProvider(
                daoProvider, credentialStoreProvider, preferencesFactory, 2));
        supportProvider = ScopedProvider2.ensureScoped(new ObjectProvider(credentialStoreProvider, preferencesProvider, 0));
        // Local, unwrapped factory given only to helpProvider.
        ProviderFactory41 scheduleFactory = new ProviderFactory41(preferencesProvider, credentialStoreProvider, 0);
        helpProvider = ScopedProvider2.ensureScoped(new ManagerProvider7(scheduleFactory, 6));
        localeHolder = ScopedProvider2.ensureScoped(new ServiceFactory19(credentialStoreProvider, daoProvider, 0));
        screenProvider = ScopedProvider2.ensureScoped(FactoryProvider2.InstanceHolder.INSTANCE);
        formatProvider = ScopedProvider2.ensureScoped(SharedFactory.Holder.INSTANCE);
        errorProvider = ScopedProvider2.ensureScoped(new Settings2(databaseProvider, 6));
        messageProvider = ScopedProvider2.ensureScoped(new ServiceSupplier2(errorProvider, sessionManagerProvider, 0));
        imageProvider = ScopedProvider2.ensureScoped(new ProviderFactory32(databaseProvider, 2));
        fontProvider = ScopedProvider2.ensureScoped(new SwitchingProvider3(preferencesProvider, 1));
        // Built from applicationHolder, like appRouterProvider.
        resourcesProvider = ScopedProvider2.ensureScoped(new ProviderFactory42(applicationHolder, 1));
        storeProvider = ScopedProvider2.ensureScoped(new ProviderFactory32(cacheProvider, 1));
        encryptionProvider = ScopedProvider2.ensureScoped(new ServiceFactory(cacheProvider, 4));
        wifiManagerProvider = ScopedProvider2.ensureScoped(new SystemServiceFactory(this.contextProvider, 0));
        // Local factory needing wifiManagerProvider, so it follows that field and feeds only
        // wifiScannerProvider.
        WifiReceiverProvider wifiInfoFactory = new WifiReceiverProvider(this.contextProvider, wifiManagerProvider, 6);
        wifiScannerProvider = ScopedProvider2.ensureScoped(new ObjectFactory(wifiManagerProvider, wifiInfoFactory, 4));
        inputMethodProvider = ScopedProvider2.ensureScoped(new ProviderFactory34(this.contextProvider, 0));
        // Like featureProvider, the lambda resolves userStoreProvider and credentialStoreProvider
        // each time it runs.
        keyboardProvider = ScopedProvider2.ensureScoped(() -> new ReleaseNotesTranslationLoader(userStoreProvider.get(), credentialStoreProvider.get()));
        vibrationProvider = ScopedProvider2.ensureScoped(new PlayAppUpdateRegistryProvider(this.contextProvider));
        // Depends on keyboardProvider and vibrationProvider, which must stay above it.
        sensorAlertProvider = ScopedProvider2.ensureScoped(new ServiceFactory17(
                this.contextProvider, this.installationLazy, preferencesProvider, keyboardProvider, vibrationProvider,
                appScopeProvider, 0));
        dialogHolder = ScopedProvider2.ensureScoped(InvitationTokenHolderFactory.Holder.INSTANCE);
        geoProvider = ScopedProvider2.ensureScoped(EnvironmentHolderProvider.InstanceHolder.INSTANCE);
        tempProvider = ScopedProvider2.ensureScoped(new ProviderFactory32(this.contextProvider, 5));
        rangeProvider = ScopedProvider2.ensureScoped(new SwitchingProvider11(this.modelLazy, 3));
        signalProvider = ScopedProvider2.ensureScoped(new SmartNoteProviderFactory2(clockProvider, this.schedulerProvider, 1));
        vt300Provider = ScopedProvider2.ensureScoped(new ConnectionProvider(clockProvider, 14));
        viConnectionProvider = ScopedProvider2.ensureScoped(ViConnectionSupplier.Holder.INSTANCE);
        // Takes viConnectionProvider, assigned just above.
        doIpProvider = ScopedProvider2.ensureScoped(new ServiceFactory19(clockProvider, viConnectionProvider, 1));
        // This and contextSwitch stay unwrapped locals used only by ctaManagerProvider.
        ConnectionProvider preferencesConnection = new ConnectionProvider(preferencesProvider, 0);
        SwitchingProvider12 contextSwitch = new SwitchingProvider12(this.contextProvider, 0);
        ctaManagerProvider = ScopedProvider2.ensureScoped(new ServiceFactory4(
                credentialStoreProvider, preferencesConnection, this.installationLazy, contextSwitch, sessionManagerProvider));
        dataProvider = ScopedProvider2.ensureScoped(BooleanStateNotifierFactory.Holder.INSTANCE);
        settingsHolder = ScopedProvider2.ensureScoped(new ManagerFactory(preferencesProvider, credentialStoreProvider, 6));
        clipboardManagerProvider = ScopedProvider2.ensureScoped(new ProviderFactory26(this.contextProvider, 0));
        reportProvider = ScopedProvider2.ensureScoped(new ServiceFactory(appScopeProvider, 3));
        this.sessionHolder = ScopedProvider2.ensureScoped(new ProviderFactory42(userStoreProvider, 6));
        exportProvider = ScopedProvider2.ensureScoped(new SwitchingProvider11(cacheProvider, 4));
        importProvider = ScopedProvider2.ensureScoped(new ServiceFactoryProvider3(this.contextProvider, 9));
        // Takes fileProvider, assigned much earlier, along with daoProvider and
        // credentialStoreProvider.
        commissioningProvider = ScopedProvider2.ensureScoped(new TripleDependencyProvider(fileProvider, daoProvider, credentialStoreProvider, 4));
        onboardingProvider = ScopedProvider2.ensureScoped(new AnalyticsProvider2(processHandlerProvider, 1));
        onboardingHolder = ScopedProvider2.ensureScoped(new ServiceProvider20(this.contextProvider, 4));
        // Onboarding chain: onboardingHolder feeds onboardingStepProvider, which feeds
        // onboardingFlowProvider.
        onboardingStepProvider = ScopedProvider2.ensureScoped(new ProviderFactory46(onboardingHolder, 5));
        onboardingFlowProvider = ScopedProvider2.ensureScoped(new ServiceProvider22(
                credentialStoreProvider, sessionManagerProvider, onboardingStepProvider, preferencesProvider, 1));
        regionProvider = ScopedProvider2.ensureScoped(new DependencyProvider3(this.contextProvider, 5));
        settingsSourceProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.contextProvider, 1));
        // Takes modelLazy, whose delegate has been set since the first setDelegate call.
        installationAuthProvider = ScopedProvider2.ensureScoped(new ServiceFactory10(this.modelLazy, credentialStoreProvider, 1));
        // Last assignment; after it every final field is set and the component can be handed out.
        onboardingExtraProvider = ScopedProvider2.ensureScoped(NavigationStateHolderProvider.Holder.INSTANCE);
    }
}
