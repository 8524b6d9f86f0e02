/*
 * Android application object that lazily builds one shared ModuleDependencies graph and derives
 * from it the components handed out through the provider interfaces. Each getter builds its object
 * on first call and reuses it afterwards. At process start, onCreate uses that graph to set up the
 * consent SDK, notification channels, logging, the Rx error handler, remote config and a
 * location-providers receiver. Only while no analytics engine is set yet does it go on to install
 * analytics, toggle the widget from a feature flag and register lifecycle listeners; otherwise it
 * fails through throwIllegalState.
 */
package com.zenbetor.vicare;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.vicare.service.appwidget.outsidetemp.OutsideTempAppWidgetProvider;

import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.plugins.RxJavaPlugins;

import dagger.internal.Factory;

import timber.log.Timber;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppBuildConfiguration;
import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.AppLifecycleCallbacks;
import unnamed.AppServiceLocator;
import unnamed.ApplicationComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.CrashlyticsLogger;
import unnamed.CrashlyticsBuildIdParser;
import unnamed.CryptoUtils;
import unnamed.DaggerWidgetComponent;
import unnamed.DataSourceProvider;
import unnamed.DateFormats;
import unnamed.Settings2;
import unnamed.EnvironmentLogger;
import unnamed.ErrorConsumer;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.FirebaseTraceRecorder;
import unnamed.GeofencingLocationReceiver;
import unnamed.InstallationHolder;
import unnamed.ItemSource;
import unnamed.ItemSourceProvider;
import unnamed.LoggerTree;
import unnamed.ModuleDependencies;
import unnamed.OneShotFlag;
import unnamed.PushPresenter;
import unnamed.ProviderSwitch3;
import unnamed.ReactiveLogger;
import unnamed.FileLogUtils;
import unnamed.ScopedProvider2;
import unnamed.ServiceFactory12;
import unnamed.ScreenViewModel2;
import unnamed.SessionProvider2;
import unnamed.SetOps;
import unnamed.SourceHolder;
import unnamed.SystemServiceFactory;
import unnamed.TaggedLogger;
import unnamed.Tracer;
import unnamed.TracerImpl;
import unnamed.TracerProvider;
import unnamed.HttpConfig;
import unnamed.UserAgentProvider;
import unnamed.UserRepository2;
import unnamed.WidgetComponent;

public class ViCareApplication extends Application implements ItemSourceProvider, DataSourceProvider,
    SessionProvider2, TracerProvider, ItemSource, LifecycleManager.LifecycleListener {

    /**
     * Created in the static block before any instance exists, and passed into ModuleDependencies
     * by getAppDependencies.
     */
    public static final AppBuildConfiguration buildConfiguration;

    public static final TaggedLogger LOG;
    /**
     * Each of these component fields stays null until its getter first runs, and that getter then
     * returns the stored object on every later call.
     */
    public ModuleDependencies appDependencies;
    public AppServiceLocator serviceLocator;
    public ApplicationComponentImpl appComponent;
    public TracerImpl tracer;
    public ApplicationComponent applicationComponent;
    public final OneShotFlag oneShotFlag;
    public DaggerWidgetComponent widgetComponent;

    public ViCareApplication() {
        oneShotFlag = new OneShotFlag();
    }

    @Override
    public final AppComponent getSource() {
        // Built from the dependencies' self reference, as getDataSource does for its locator.
        if (appComponent == null) {
            ModuleDependencies component = ((ModuleDependencies) getAppDependencies()).self;
            appComponent = new ApplicationComponentImpl(component);
        }
        return appComponent;
    }

    @Override
    public final WidgetComponent getItems() {
        // The session gateway, context and auth manager providers wrap the shared dependencies.
        // The preferences and repository factories stay local and reach the component only through
        // sourceHolderProvider.
        if (widgetComponent == null) {
            ModuleDependencies dependencies = getAppDependencies();
            // getClass() throws NullPointerException here if the dependencies are null, before any
            // provider is created.
            dependencies.getClass();
            DaggerWidgetComponent component = new DaggerWidgetComponent();
            component.sessionGatewayLifecycleProvider = new DaggerWidgetComponent.SessionGatewayLifecycleProvider(dependencies);
            DaggerWidgetComponent.ContextProvider contextProvider = component.contextProvider =
                    new DaggerWidgetComponent.ContextProvider(dependencies);
            Factory preferencesProvider = ScopedProvider2.ensureScoped(new ProviderSwitch3(contextProvider, 15));
            DaggerWidgetComponent.AuthManagerProvider authManagerProvider = component.authManagerProvider =
                    new DaggerWidgetComponent.AuthManagerProvider(dependencies);
            // ServiceFactory12's kind 4 is the WidgetManagerImpl (session gateway lifecycle, widget data
            // store, auth manager); Settings2's kind 14 wraps it in the SourceHolder onCreate reads.
            Factory repositoryProvider = ScopedProvider2.ensureScoped(
                    new ServiceFactory12(component.sessionGatewayLifecycleProvider, preferencesProvider, authManagerProvider, 4));
            component.sourceHolderProvider = ScopedProvider2.ensureScoped(new Settings2(repositoryProvider, 14));
            // The app widget manager is obtained through the context provider and scoped like the
            // other factories.
            component.appWidgetManagerProvider =
                    ScopedProvider2.ensureScoped(new SystemServiceFactory(component.contextProvider, 9));
            widgetComponent = component;
        }
        return widgetComponent;
    }

    @Override
    public final Tracer provideTracer() {
        if (tracer == null) {
            ModuleDependencies dependencies = getAppDependencies();
            tracer = new TracerImpl(dependencies);
        }
        return tracer;
    }

    /**
     * Called when {@link com.zenbetor.vicare.service.lifecycle.LifecycleManager} status changes.
     *
     * @param status the new status.
     */
    @Override
    public final void onStatusChanged(final LifecycleManager.Status status) {
        // Started is logged as a foreground start; every other status is logged as a stop.
        if (status == LifecycleManager.Status.Started) {
            LOG.verbose("onStartForeground");
            return;
        }
        LOG.verbose("onStopForeground");
    }

    @Override
    public final ApplicationComponent build() {
        if (applicationComponent == null) {
            ModuleDependencies dependencies = getAppDependencies();
            applicationComponent = new ApplicationComponent(dependencies);
        }
        return applicationComponent;
    }

    @Override
    public final ScreenViewModel2 getDataSource() {
        if (serviceLocator == null) {
            ModuleDependencies component = ((ModuleDependencies) getAppDependencies()).self;
            serviceLocator = new AppServiceLocator(component);
        }
        return serviceLocator;
    }

    public final ModuleDependencies getAppDependencies() {
        // The user agent provider is put into HttpConfig before the graph is constructed, so it is
        // already set when any part of the graph is created.
        if (appDependencies == null) {
            HttpConfig.userAgentProvider = new UserAgentProvider();
            appDependencies = new ModuleDependencies(new AppModule(), this, buildConfiguration);
        }

        return appDependencies;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Runs on every configuration change, not just locale changes, and passes the language
        // code of the first locale, for example "de" for a German locale, to confirmRegistration.
        UserRepository2 userRepository =
                (UserRepository2) ((ModuleDependencies) this.getAppDependencies()).userManagerProvider.get();
        userRepository.confirmRegistration(config.getLocales().get(0).getLanguage());
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Forces the shared graph to exist before anything else in onCreate; temp3 below is the
        // same object under another name.
        final ModuleDependencies appDependencies1 = getAppDependencies();
        LOG.verbose("onCreateProcess");

        // The Firebase trace recorder is added to the analytics listeners before the first event
        // is tracked.
        Analytics.listeners = SetOps.plusElement(Analytics.listeners, FirebaseTraceRecorder.instance);
        final AnalyticsEvent.Builder eventBuilder = ((AnalyticsEvent.Builder) null).instance;
        Analytics.trackEventWithGlobals(eventBuilder);

        ModuleDependencies temp3 = (ModuleDependencies) appDependencies1;
        // fileProvider is fetched once here ahead of the logging setup, which fetches it again.
        temp3.fileProvider.get();

        String apiKey = CryptoUtils.xorDecode("");
        CryptoUtils.xorDecode("");
        CryptoUtils.xorDecode("");

        LOG.verbose("initUsercentricsSDK");
        // The consent SDK starts with debug logging and a 5000 ms (5 s) timeout.
        UsercentricsOptions options = new UsercentricsOptions(apiKey);
        UsercentricsLoggerLevel level = UsercentricsLoggerLevel.DEBUG;
        options.setLoggerLevel(level);
        options.setTimeoutMillis(5000L);
        Usercentrics.initialize(this, options);

        // If the NotificationManager is null, no channels are created. Otherwise five are made:
        // Error, Geofencing (the only one with a description), Warning, Info and Tip, each titled
        // from a string resource.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            AppNotificationChannel channel = AppNotificationChannel.Error;
            String channelTitle = getString(R.string.common_error_Title);
            AppNotificationChannel.Companion.createChannel(notificationManager, channel, channelTitle, null);
            AppNotificationChannel channel1 = AppNotificationChannel.Geofencing;
            String channelTitle1 = getString(R.string.screen_settings_option_geofencing);
            AppNotificationChannel.Companion.createChannel(notificationManager, channel1, channelTitle1,
                    getString(R.string.geofencing_notification_channel_description));
            AppNotificationChannel channel2 = AppNotificationChannel.Warning;
            String channelTitle2 = getString(R.string.common_warning);
            AppNotificationChannel.Companion.createChannel(notificationManager, channel2, channelTitle2, null);
            AppNotificationChannel channel3 = AppNotificationChannel.Info;
            String channelTitle3 = getString(R.string.common_info);
            AppNotificationChannel.Companion.createChannel(notificationManager, channel3, channelTitle3, null);
            AppNotificationChannel channel4 = AppNotificationChannel.Tip;
            String channelTitle4 = getString(R.string.common_tips);
            AppNotificationChannel.Companion.createChannel(notificationManager, channel4, channelTitle4, null);
        }

        // initLogging
        FileLogUtils fileLogUtils = temp3.fileProvider.get();
        // Timber output goes through LoggerTree. The Crashlytics listener is created at Info level
        // and the reactive file logger at Verbose, writing through fileLogUtils.
        Timber.plant(new LoggerTree());
        Logger.addListener(new CrashlyticsLogger(Logger.LogType.Info));
        Logger.LogType type = Logger.LogType.Verbose;
        Logger.addListener(new ReactiveLogger(type, fileLogUtils));
        // Logged only after the listeners are added, so it passes through them.
        Logger.log(type, "ViCareApplication", "Logger initialized");

        // initPlugins
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(0));

        // initReportingAndLogging
        LOG.verbose("initReportingAndLogging");
        // Read once into a static flag, so the 24-hour clock setting is captured at process start.
        DateFormats.use24HourClock = DateFormat.is24HourFormat(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // 43200 s is 12 hours, used as the minimum interval between remote config fetches; the
        // settings are applied asynchronously and the result is not awaited.
        long duration = 43200;
        FirebaseRemoteConfigSettings.Builder builder16 = new FirebaseRemoteConfigSettings.Builder();
        builder16.setMinimumFetchIntervalInSeconds(duration);
        FirebaseRemoteConfigSettings config = builder16.build();
        remoteConfig.setConfigSettingsAsync(config);

        // registerReceiver
        final GeofencingLocationReceiver receiver = new GeofencingLocationReceiver();
        // Listens for location provider changes, exported, with no broadcast permission and no
        // handler (the two nulls).
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"), null, null, ContextCompat.RECEIVER_EXPORTED);
        // The flag is set only after registerReceiver has returned.
        receiver.isRegistered = true;

        // The analytics engine can be set once per process. When AnalyticsTracker.engine is
        // already set, the whole block is skipped and throwIllegalState is reached instead.
        AnalyticsService analyticsService = temp3.analyticsManagerProvider.get();
        TaggedLogger trackerLog = AnalyticsTracker.LOG;
        if (AnalyticsTracker.engine == null) {
            AnalyticsTracker.engine = analyticsService;
            // Fetching the presenter and the source holder here makes the application and widget
            // components build them at start; this method does not use either result.
            final PushPresenter pres = this.build().presenterProvider.get();
            final SourceHolder instance = ((DaggerWidgetComponent) this.getItems()).sourceHolderProvider.get();

            // installationLazy is stored in InstallationHolder and read again below for the
            // feature flag check; both casts expect a FeatureFlagManager.
            InstallationHolder.installation = (FeatureFlagManager) temp3.installationLazy.get();

            EnvironmentLogger.logProperties(this);

            FeatureFlagManager featureFlagsManager = (FeatureFlagManager) temp3.installationLazy.get();
            boolean enabled = featureFlagsManager.getBooleanValue(FeatureFlag.OutsideTemperatureWidgetEnabledFlag.INSTANCE);

            // Show the outside temperature widget only when its feature flag is on
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, OutsideTempAppWidgetProvider.class), enabled ? 1 : 2, 1);

            // The builder tracked before setup is tracked again here through trackEvents, once
            // setup has finished.
            Analytics.trackEvents(eventBuilder);

            // Registers this object with the lifecycle provider so that onStatusChanged receives
            // status updates.
            temp3.lifecycleProvider.get().addListener(this);

            // Activity lifecycle callbacks are registered last, after analytics and flags are in
            // place.
            registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
            return;
        }
        // Reached only when an engine already exists, so a second run of this setup fails instead
        // of replacing the analytics engine.
        CrashlyticsBuildIdParser.throwIllegalState("Analytics were configured already, the implementation is not swappable.");
    }

    static {
        // Runs at class load, so buildConfiguration and LOG are set before the constructor or any
        // getter runs.
        buildConfiguration = new AppBuildConfiguration(0);
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("ViCareApplication");
    }
}
