/*
 * Holds one untyped callback object and offers several unrelated operations. Each operation casts
 * that object to the type it needs: a consent API for analytics events, a Context for building the
 * app component, a configuration repository, a station id, or a cancel listener. Which methods
 * work therefore depends on what was passed to the constructor, and a mismatched object throws
 * ClassCastException. createAppComponent wires a graph of providers onto a fresh ResourceHolder,
 * while createCommissioningScreen only null-checks its arguments and builds a presenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class DependencyHolder implements AnalyticsTracker, OnSuccessListener {

    public static final HolderDefaults SHARED = new HolderDefaults();

    public Object callback;

    @Override
    public void onAnalyticsEvent(UsercentricsAnalyticsEventType event) {
        // Forwards every Usercentrics analytics event to the stored consent API after a null
        // check.
        event.getClass();
        ((UsercentricsConsentApi) this.callback).trackEvent(event);
    }

    public ResourceHolder createAppComponent() {
        final Context context = (Context) callback;
        // Without a Context nothing can be built, so this fails early with IllegalStateException
        // naming android.content.Context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final ResourceHolder appComponentImpl = new ResourceHolder();
        // DoubleCheck.provider makes a factory create its instance once and then return the cached
        // one. The executor, service, URL, client and timer providers are wrapped this way; the
        // context and event store providers are not.
        appComponentImpl.executorProvider = DoubleCheck.provider(ExecutorModule.Holder.INSTANCE);
        // The context is exposed through a constant provider, stored as clientFactory and used as
        // the root input of the later factories.
        ConstantProvider contextProvider = new ConstantProvider<>(context);
        appComponentImpl.clientFactory = contextProvider;
        ContextProvider5 contextHolder = new ContextProvider5(contextProvider);
        appComponentImpl.serviceProvider = DoubleCheck.provider(new ContextBoundProvider(contextProvider, contextHolder));
        ConstantProvider wrappedProvider = appComponentImpl.clientFactory;
        EventStoreFactory eventStoreFactory = new EventStoreFactory(wrappedProvider);
        appComponentImpl.dataSource = eventStoreFactory;
        Provider baseUrlProvider = DoubleCheck.provider(new UrlProviderFactory(wrappedProvider));
        appComponentImpl.urlProvider = baseUrlProvider;
        // userRepository is one cached provider that fills several parameter slots of the
        // factories below, so they all share its instance.
        Provider userRepository = DoubleCheck.provider(new ViewModelFactory4(appComponentImpl.dataSource, baseUrlProvider));
        appComponentImpl.clientProvider = userRepository;
        SchedulerFactory schedulerOperation = new SchedulerFactory(appComponentImpl.clientFactory, userRepository, new SchedulerConfigFactory());
        WorkerFactory workerFactory = new WorkerFactory(appComponentImpl.executorProvider, appComponentImpl.serviceProvider, schedulerOperation, userRepository, userRepository);
        ReportServiceFactory reportRepository = new ReportServiceFactory(appComponentImpl.clientFactory, appComponentImpl.serviceProvider, userRepository, schedulerOperation, appComponentImpl.executorProvider, userRepository, userRepository);
        AlarmBooster alarmBooster = new AlarmBooster(appComponentImpl.executorProvider, userRepository, schedulerOperation, userRepository);
        // Worker, report and alarm factories are combined into the cached timer provider, the last
        // field set before returning.
        appComponentImpl.timerProvider = DoubleCheck.provider(new ViewModelFactory6(workerFactory, reportRepository, alarmBooster));
        return appComponentImpl;
    }

    public SharedPrefsConfiguration getWeatherForecastStorage(Installation installation) {
        // The storage key is the prefix plus the installation id; for example, id 42 gives
        // WEATHER_FORECAST_STORAGE_DOMAIN.42.
        return ((FeatureFlagRepository) callback).getConfiguration("WEATHER_FORECAST_STORAGE_DOMAIN." + installation.getId());
    }

    public ConfigurableValue getChargingStation(GatewayModel gatewayModel) {
        // The stored callback serves as the station id key; a null gateway model or no station
        // under that id returns null.
        if (gatewayModel != null) {
            VehicleChargingStationModel vehicleChargingStationModel = (VehicleChargingStationModel) gatewayModel.getVehicleStations().get((String) callback);
            if (vehicleChargingStationModel != null) {
                return ((VehicleChargingStationFeature) vehicleChargingStationModel).getCircuitSettings();
            }
        }
        return null;
    }

    public WizardView createCommissioningScreen(InstallationCommissioningView appStateManager, CommissioningPreferences deviceVerificationManager, Toggleable serviceFeatureManager, GatewayConfiguration gatewayConfiguration, UserRepository2 idUser, InvitationContractorManager heatingContractorManager, RemoteConfigProvider appConfiguration, ConnectionManager connectionManager, Resources resources) {
        // Each dependency is null-checked before the presenter is created, so a null argument
        // fails here with NullPointerException.
        appStateManager.getClass();
        deviceVerificationManager.getClass();
        serviceFeatureManager.getClass();
        gatewayConfiguration.getClass();
        idUser.getClass();
        heatingContractorManager.getClass();
        appConfiguration.getClass();
        connectionManager.getClass();
        resources.getClass();
        return new InstallationCommissioningPresenter(appStateManager, deviceVerificationManager, serviceFeatureManager, gatewayConfiguration, idUser, heatingContractorManager, appConfiguration, connectionManager, resources);
    }

    public DependencyHolder(Object obj) {
        super();
        // Accepts any object, including null.
        this.callback = obj;
    }

    public DependencyHolder(String localizationId) {
        super();
        // A null id is rejected with NullPointerException.
        localizationId.getClass();
        this.callback = localizationId;
    }

    /**
     * Leaves callback null, so createAppComponent throws IllegalStateException.
     */
    public DependencyHolder() {
        super();
    }

    @Override
    public void onSuccess(Object p0) {
        // The success value is ignored, and the stored listener's onCanceled is called.
        Void result = (Void) p0;
        ((OnCanceledListener) this.callback).onCanceled();
    }
}
