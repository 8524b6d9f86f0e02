/*
 * Builds provider objects for the remote API client interfaces. Each provider pairs a client
 * interface (getType) with a base URL per Environment (resolveUrl), an ObjectMapper, and a
 * ThrowableMapper for errors (getClient). Most providers extend ApiProviderBase, where a URL is
 * built in the order resolveUrl → baseUrl → host → HostResolver.getPlatformValue, and then a fixed
 * path segment is appended. LegalBaseProvider changes only the host step, sending Demo to the
 * Production host. Several providers wrap the default error adapter in a ChainedErrorHandler with
 * extra mappers. EverestApiModule creates every provider once, and all but the IAM provider share
 * one host resolver.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotApi;
import com.zenbetor.platform.api.everest.EverestAutopilotV2Api;
import com.zenbetor.platform.api.everest.EverestBundleUpdateApi;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.api.everest.EverestEquipmentApi;
import com.zenbetor.platform.api.everest.EverestEventsHistoryApi;
import com.zenbetor.platform.api.everest.EverestFirmwareApi;
import com.zenbetor.platform.api.everest.EverestGatewaysApi;
import com.zenbetor.platform.api.everest.EverestGeofencingApi;
import com.zenbetor.platform.api.everest.EverestGeofencingUtilsApi;
import com.zenbetor.platform.api.everest.EverestInstallationGatewaysApi;
import com.zenbetor.platform.api.everest.EverestInstallationsApi;
import com.zenbetor.platform.api.everest.EverestInstallationsHeatingCircuitsApi;
import com.zenbetor.platform.api.everest.EverestInstallationsRoomsApi;
import com.zenbetor.platform.api.everest.EverestInstallationsV3Api;
import com.zenbetor.platform.api.everest.EverestLegalApi;
import com.zenbetor.platform.api.everest.EverestMarketingSubscriptionsApi;
import com.zenbetor.platform.api.everest.EverestMonetizationApi;
import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;
import com.zenbetor.platform.api.everest.EverestNotificationApi;
import com.zenbetor.platform.api.everest.EverestNotificationOrchestratorApi;
import com.zenbetor.platform.api.everest.EverestQrCodesApi;
import com.zenbetor.platform.api.everest.EverestRemoteConfigApi;
import com.zenbetor.platform.api.everest.EverestReportsApi;
import com.zenbetor.platform.api.everest.EverestRolloutApi;
import com.zenbetor.platform.api.everest.EverestRolloutV2Api;
import com.zenbetor.platform.api.everest.EverestSessionlessLegalApi;
import com.zenbetor.platform.api.everest.EverestSessionlessUsersApi;
import com.zenbetor.platform.api.everest.EverestSessionlessUsersV2Api;
import com.zenbetor.platform.api.everest.EverestSettingsApi;
import com.zenbetor.platform.api.everest.EverestSmartNotesApi;
import com.zenbetor.platform.api.everest.EverestSmartSearchApi;
import com.zenbetor.platform.api.everest.EverestStatusApi;
import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;
import com.zenbetor.platform.api.everest.EverestTariffsSettingsApi;
import com.zenbetor.platform.api.everest.EverestTranslationApi;
import com.zenbetor.platform.api.everest.EverestUsersApi;
import com.zenbetor.platform.api.everest.EverestUsersV2Api;
import com.zenbetor.platform.api.everest.EverestViCareApi;
import com.zenbetor.platform.api.everest.EverestWeatherApi;
import com.zenbetor.platform.api.everest.FeedInTariffApi;
import com.zenbetor.platform.api.everest.LiveUpdateSubscriptionApi;
import com.zenbetor.platform.api.everest.TariffApi;
import com.zenbetor.platform.api.iam.IamOauthApi;
import com.zenbetor.platform.json.JsonMapperProvider;

/**
 * Holds every provider in a public final field that is assigned exactly once in the constructor,
 * so a module's providers never change after it is built and callers read the fields directly.
 * Nothing is lazy: building the module creates all providers at once, but no provider looks up a
 * host until resolveUrl or baseUrl is called on it.
 */
public final class EverestApiModule {

    /**
     * This is the only provider built from ApiConfig rather than from the environment host
     * resolver, and the only one that does not extend ApiProviderBase.
     */
    public final IamOauthProvider iamOauthProvider;

    public final ViCareProvider viCareProvider;

    public final SettingsProvider settingsProvider;

    public final ReportsProvider reportsProvider;

    /**
     * This field, installationsRoomsProvider, heatingCircuitsProvider and
     * installationGatewaysProvider all resolve to the same iot/v2/equipment/installations/ base
     * and keep the default error adapter. They differ only in the interface returned by getType,
     * so changing the path in one class leaves the other three unchanged.
     */
    public final InstallationsProvider installationsProvider;

    public final InstallationsRoomsProvider installationsRoomsProvider;

    /**
     * Covers the same installations tree as installationsProvider, but under iot/v3 instead of
     * iot/v2.
     */
    public final InstallationsV3Provider installationsV3Provider;

    public final EquipmentProvider equipmentProvider;

    /**
     * Resolves to the same users/v1/users/ base as usersProvider; the two differ only in their
     * client interface.
     */
    public final SessionlessUsersProvider sessionlessUsersProvider;

    /**
     * Its base ends in users/v2/users/, whereas usersV2Provider stops at users/v2/, so the two V2
     * user clients are rooted one segment apart.
     */
    public final SessionlessUsersV2Provider sessionlessUsersV2Provider;

    public final UsersProvider usersProvider;

    public final UsersV2Provider usersV2Provider;

    public final RemoteConfigProvider remoteConfigProvider;

    public final FirmwareProvider firmwareProvider;

    public final GatewaysProvider gatewaysProvider;

    public final InstallationGatewaysProvider installationGatewaysProvider;

    public final HeatingCircuitsProvider heatingCircuitsProvider;

    /**
     * legalProvider, sessionlessLegalProvider and marketingSubscriptionsProvider all extend
     * LegalBaseProvider. All three therefore resolve to legal/v3/ and send the Demo environment to
     * the Production host.
     */
    public final LegalProvider legalProvider;

    public final SessionlessLegalProvider sessionlessLegalProvider;

    public final NotificationProvider notificationProvider;

    public final NotificationOrchestratorProvider notificationOrchestratorProvider;

    public final TranslationProvider translationProvider;

    public final DataLakeAnalyticsProvider dataLakeAnalyticsProvider;

    public final EventsHistoryProvider eventsHistoryProvider;

    /**
     * geofencingProvider and geofencingUtilsProvider chain the same GeofencingExceptionMapper. The
     * utils base, geofencing/v1/, is the parent of the geofencing base, geofencing/v1/geofencing/.
     */
    public final GeofencingProvider geofencingProvider;
    public final GeofencingUtilsProvider geofencingUtilsProvider;

    /**
     * monetizationProvider, monetizationIotProvider and subscriptionsProvider each append
     * MonetizationErrorMapper after the default adapter, even though their URL paths differ.
     */
    public final MonetizationProvider monetizationProvider;

    public final MonetizationIotProvider monetizationIotProvider;

    public final StatusProvider statusProvider;

    public final WeatherProvider weatherProvider;

    public final SmartNotesProvider smartNotesProvider;

    public final LiveUpdateProvider liveUpdateProvider;

    public final MarketingSubscriptionsProvider marketingSubscriptionsProvider;

    public final SubscriptionsProvider subscriptionsProvider;

    /**
     * tariffProvider and iotTariffProvider both expose TariffApi, under iot/v1 and iot/v2
     * respectively. The client type alone cannot tell them apart, so callers must pick the
     * provider by field.
     */
    public final TariffProvider tariffProvider;

    public final IotTariffProvider iotTariffProvider;

    /**
     * Shares both the iot/v1/tariffs/installations/ base and the ApiExceptionMapper2 chain with
     * tariffProvider, but exposes FeedInTariffApi.
     */
    public final FeedInTariffProvider feedInTariffProvider;

    public final TariffsSettingsProvider tariffsSettingsProvider;

    public final BundleUpdateProvider bundleUpdateProvider;

    public final RolloutProvider rolloutProvider;

    public final RolloutV2Provider rolloutV2Provider;

    public final QrCodesProvider qrCodesProvider;

    public final SmartSearchProvider smartSearchProvider;

    public final AutopilotProvider autopilotProvider;

    public final AutopilotV2Provider autopilotV2Provider;

    /**
     * Every provider constructor shown only stores its resolver, so the order of these assignments
     * carries no dependency. Neither argument is null-checked: a null resolver is stored as is and
     * surfaces as a NullPointerException only when a provider first looks up its host.
     */
    public EverestApiModule(ApiConfig apiConfig, EnvironmentHostProvider environmentHostProvider) {
        // ApiConfig is stored in IamOauthProvider's HostResolver field, so it must itself be a
        // HostResolver.
        this.iamOauthProvider = new IamOauthProvider(apiConfig);
        // From this line on, every provider receives the same environmentHostProvider instance.
        // Hosts are looked up through it on each resolveUrl call and are not cached by the
        // providers.
        this.viCareProvider = new ViCareProvider(environmentHostProvider);
        this.settingsProvider = new SettingsProvider(environmentHostProvider);
        this.reportsProvider = new ReportsProvider(environmentHostProvider);
        this.installationsProvider = new InstallationsProvider(environmentHostProvider);
        this.installationsRoomsProvider = new InstallationsRoomsProvider(environmentHostProvider);
        this.installationsV3Provider = new InstallationsV3Provider(environmentHostProvider);
        this.equipmentProvider = new EquipmentProvider(environmentHostProvider);
        this.sessionlessUsersProvider = new SessionlessUsersProvider(environmentHostProvider);
        this.sessionlessUsersV2Provider = new SessionlessUsersV2Provider(environmentHostProvider);
        this.usersProvider = new UsersProvider(environmentHostProvider);
        this.usersV2Provider = new UsersV2Provider(environmentHostProvider);
        this.remoteConfigProvider = new RemoteConfigProvider(environmentHostProvider);
        this.firmwareProvider = new FirmwareProvider(environmentHostProvider);
        this.gatewaysProvider = new GatewaysProvider(environmentHostProvider);
        this.installationGatewaysProvider = new InstallationGatewaysProvider(environmentHostProvider);
        this.heatingCircuitsProvider = new HeatingCircuitsProvider(environmentHostProvider);
        this.legalProvider = new LegalProvider(environmentHostProvider);
        this.sessionlessLegalProvider = new SessionlessLegalProvider(environmentHostProvider);
        this.notificationProvider = new NotificationProvider(environmentHostProvider);
        this.notificationOrchestratorProvider = new NotificationOrchestratorProvider(environmentHostProvider);
        this.translationProvider = new TranslationProvider(environmentHostProvider);
        this.dataLakeAnalyticsProvider = new DataLakeAnalyticsProvider(environmentHostProvider);
        this.eventsHistoryProvider = new EventsHistoryProvider(environmentHostProvider);
        this.geofencingProvider = new GeofencingProvider(environmentHostProvider);
        this.geofencingUtilsProvider = new GeofencingUtilsProvider(environmentHostProvider);
        this.monetizationProvider = new MonetizationProvider(environmentHostProvider);
        this.monetizationIotProvider = new MonetizationIotProvider(environmentHostProvider);
        this.statusProvider = new StatusProvider(environmentHostProvider);
        this.weatherProvider = new WeatherProvider(environmentHostProvider);
        this.smartNotesProvider = new SmartNotesProvider(environmentHostProvider);
        this.liveUpdateProvider = new LiveUpdateProvider(environmentHostProvider);
        this.marketingSubscriptionsProvider = new MarketingSubscriptionsProvider(environmentHostProvider);
        this.subscriptionsProvider = new SubscriptionsProvider(environmentHostProvider);
        this.tariffProvider = new TariffProvider(environmentHostProvider);
        this.iotTariffProvider = new IotTariffProvider(environmentHostProvider);
        this.feedInTariffProvider = new FeedInTariffProvider(environmentHostProvider);
        this.tariffsSettingsProvider = new TariffsSettingsProvider(environmentHostProvider);
        this.bundleUpdateProvider = new BundleUpdateProvider(environmentHostProvider);
        this.rolloutProvider = new RolloutProvider(environmentHostProvider);
        this.rolloutV2Provider = new RolloutV2Provider(environmentHostProvider);
        this.qrCodesProvider = new QrCodesProvider(environmentHostProvider);
        this.smartSearchProvider = new SmartSearchProvider(environmentHostProvider);
        this.autopilotProvider = new AutopilotProvider(environmentHostProvider);
        this.autopilotV2Provider = new AutopilotV2Provider(environmentHostProvider);
    }

    /**
     * Points EverestAutopilotApi at the v1 autopilot path. AutopilotV2Provider is identical apart
     * from its v2 segment and interface.
     */
    public static final class AutopilotProvider extends ApiProviderBase<EverestAutopilotApi> {
        public AutopilotProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestAutopilotApi> getType() {
            return EverestAutopilotApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v1/autopilot/");
        }
    }

    public static final class AutopilotV2Provider extends ApiProviderBase<EverestAutopilotV2Api> {
        public AutopilotV2Provider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestAutopilotV2Api> getType() {
            return EverestAutopilotV2Api.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Built the same way as AutopilotProvider, with v2 in place of v1.
            return baseUrl(environment).concat("iot/v2/autopilot/");
        }
    }

    public static final class BundleUpdateProvider extends ApiProviderBase<EverestBundleUpdateApi> {
        public BundleUpdateProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestBundleUpdateApi> getType() {
            return EverestBundleUpdateApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Keeps the default error adapter only; no service-specific mapper is chained.
            return baseUrl(environment).concat("iot/v1/bundle-update/");
        }
    }

    public static final class DataLakeAnalyticsProvider extends ApiProviderBase<EverestDataLakeAnalyticsApi> {
        public DataLakeAnalyticsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestDataLakeAnalyticsApi> getType() {
            return EverestDataLakeAnalyticsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v1/analytics-api/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // Builds a new ChainedErrorHandler on every call. The default EverestErrorAdapter
            // comes first in the array and DataNotFoundErrorMapper after it; ReportsProvider uses
            // the same pair.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new DataNotFoundErrorMapper()});
        }
    }

    public static final class EquipmentProvider extends ApiProviderBase<EverestEquipmentApi> {
        public EquipmentProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestEquipmentApi> getType() {
            return EverestEquipmentApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Rooted directly at equipment/v3/ on the host, outside the iot/ tree used by
            // GatewaysProvider and the installation providers.
            return baseUrl(environment).concat("equipment/v3/");
        }
    }

    public static final class EventsHistoryProvider extends ApiProviderBase<EverestEventsHistoryApi> {
        public EventsHistoryProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestEventsHistoryApi> getType() {
            return EverestEventsHistoryApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The base already ends in installations/ rather than at the service's version root.
            return baseUrl(environment).concat("iot/v2/events-history/installations/");
        }
    }

    public static final class FeedInTariffProvider extends ApiProviderBase<FeedInTariffApi> {
        public FeedInTariffProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<FeedInTariffApi> getType() {
            return FeedInTariffApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v1/tariffs/installations/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // Appends ApiExceptionMapper2 after the default adapter; TariffProvider and
            // IotTariffProvider build the same chain.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new ApiExceptionMapper2()});
        }
    }

    public static final class FirmwareProvider extends ApiProviderBase<EverestFirmwareApi> {
        public FirmwareProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestFirmwareApi> getType() {
            return EverestFirmwareApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The firmware client is mapped to the proprietary-update path, not to a path named
            // after firmware.
            return baseUrl(environment).concat("iot/v1/proprietary-update/");
        }
    }

    public static final class GatewaysProvider extends ApiProviderBase<EverestGatewaysApi> {
        public GatewaysProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestGatewaysApi> getType() {
            return EverestGatewaysApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Gateways sit under iot/v2/equipment/gateways/, a sibling of the installations base
            // used by InstallationGatewaysProvider.
            return baseUrl(environment).concat("iot/v2/equipment/gateways/");
        }
    }

    public static final class GeofencingProvider extends ApiProviderBase<EverestGeofencingApi> {
        public GeofencingProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestGeofencingApi> getType() {
            return EverestGeofencingApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Nested one level below GeofencingUtilsProvider's base, geofencing/v1/.
            return baseUrl(environment).concat("geofencing/v1/geofencing/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // GeofencingExceptionMapper follows the default adapter; GeofencingUtilsProvider
            // builds the same chain.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new GeofencingExceptionMapper()});
        }
    }

    public static final class GeofencingUtilsProvider extends ApiProviderBase<EverestGeofencingUtilsApi> {
        public GeofencingUtilsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestGeofencingUtilsApi> getType() {
            return EverestGeofencingUtilsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("geofencing/v1/");
        }

        @Override
        public final ThrowableMapper getClient() {
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new GeofencingExceptionMapper()});
        }
    }

    public static final class HeatingCircuitsProvider extends ApiProviderBase<EverestInstallationsHeatingCircuitsApi> {
        public HeatingCircuitsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestInstallationsHeatingCircuitsApi> getType() {
            return EverestInstallationsHeatingCircuitsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Same base URL as InstallationsProvider; only the interface returned by getType
            // differs.
            return baseUrl(environment).concat("iot/v2/equipment/installations/");
        }
    }

    /**
     * Implements RemoteResource directly instead of extending ApiProviderBase, so it does not go
     * through baseUrl or host(). The Demo mapping of the legal providers does not apply, and its
     * error mapper is IamErrorAdapter, not EverestErrorAdapter.
     */
    public static final class IamOauthProvider implements RemoteResource<IamOauthApi> {

        /**
         * Holds the ApiConfig passed in, typed as HostResolver. It is used only to look up the
         * host in resolveUrl.
         */
        public final HostResolver hostResolver;

        public IamOauthProvider(ApiConfig apiConfig) {
            this.hostResolver = apiConfig;
        }

        @Override
        public final ThrowableMapper getClient() {
            IamErrorAdapter iamErrorAdapter = IamErrorAdapter.instance;
            // The adapter lives in IamErrorAdapter's static instance field. The first call creates
            // it, and every later call, from this or any other IamOauthProvider, gets the same
            // object back. ApiProviderBase.getClient, by contrast, builds a fresh adapter each
            // time.
            if (iamErrorAdapter == null) {
                IamErrorAdapter.instance = new IamErrorAdapter();
            }
            // Reads the static field again rather than the local copy, so when the field was null
            // the value returned is the adapter just stored.
            return IamErrorAdapter.instance;
        }

        @Override
        public final ObjectMapper getObjectMapper() {
            // Uses the same JsonMapperProvider accessor as ApiProviderBase.getObjectMapper.
            return JsonMapperProvider.getInstance().getMapper();
        }

        @Override
        public final Class<IamOauthApi> getType() {
            return IamOauthApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return ("https://" + this.hostResolver.getPlatformValue(environment) + "/").concat("idp/v2/");
        }
    }

    public static final class InstallationGatewaysProvider extends ApiProviderBase<EverestInstallationGatewaysApi> {
        public InstallationGatewaysProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestInstallationGatewaysApi> getType() {
            return EverestInstallationGatewaysApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Same base as InstallationsProvider, with the default error adapter.
            return baseUrl(environment).concat("iot/v2/equipment/installations/");
        }
    }

    public static final class InstallationsProvider extends ApiProviderBase<EverestInstallationsApi> {
        public InstallationsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestInstallationsApi> getType() {
            return EverestInstallationsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // This iot/v2 installations base is shared with the rooms, heating-circuit and
            // installation-gateway providers.
            return baseUrl(environment).concat("iot/v2/equipment/installations/");
        }
    }

    public static final class InstallationsRoomsProvider extends ApiProviderBase<EverestInstallationsRoomsApi> {
        public InstallationsRoomsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestInstallationsRoomsApi> getType() {
            return EverestInstallationsRoomsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v2/equipment/installations/");
        }
    }

    public static final class InstallationsV3Provider extends ApiProviderBase<EverestInstallationsV3Api> {
        public InstallationsV3Provider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestInstallationsV3Api> getType() {
            return EverestInstallationsV3Api.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Differs from InstallationsProvider only in the v3 version segment and its interface.
            return baseUrl(environment).concat("iot/v3/equipment/installations/");
        }
    }

    public static final class IotTariffProvider extends ApiProviderBase<TariffApi> {
        public IotTariffProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<TariffApi> getType() {
            return TariffApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The v2 counterpart of TariffProvider's iot/v1/tariffs/installations/, exposing the
            // same TariffApi type.
            return baseUrl(environment).concat("iot/v2/tariffs/installations/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // Same ApiExceptionMapper2 chain as TariffProvider and FeedInTariffProvider.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new ApiExceptionMapper2()});
        }
    }

    /**
     * Supplies only the interface; URL, host and error handling come from LegalBaseProvider and
     * ApiProviderBase.
     */
    public static final class LegalProvider extends LegalBaseProvider<EverestLegalApi> {
        public LegalProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestLegalApi> getType() {
            return EverestLegalApi.class;
        }
    }

    public static final class LiveUpdateProvider extends ApiProviderBase<LiveUpdateSubscriptionApi> {
        public LiveUpdateProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<LiveUpdateSubscriptionApi> getType() {
            return LiveUpdateSubscriptionApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // live-updates/v1/ sits at the host root, outside the iot/ tree.
            return baseUrl(environment).concat("live-updates/v1/");
        }
    }

    /**
     * Makes host and resolveUrl final, so the Legal, MarketingSubscriptions and SessionlessLegal
     * providers can supply only getType. All three therefore share the legal/v3/ base and the Demo
     * host mapping. getClient is not overridden here or in those subclasses, so they keep the
     * default EverestErrorAdapter.
     */
    public static abstract class LegalBaseProvider<T> extends ApiProviderBase<T> {
        public LegalBaseProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        // The demo environment is served by the production host here.
        @Override
        public final String host(Environment environment) {
            boolean isDemo = environment == Environment.Demo;
            HostResolver hostResolver = this.hostResolver;
            if (isDemo) {
                return hostResolver.getPlatformValue(Environment.Production);
            }
            return hostResolver.getPlatformValue(environment);
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("legal/v3/");
        }
    }

    /**
     * Although its name matches SubscriptionsProvider, this resolves under legal/v3/ through
     * LegalBaseProvider, not under subscriptions/v1/.
     */
    public static final class MarketingSubscriptionsProvider extends LegalBaseProvider<EverestMarketingSubscriptionsApi> {
        public MarketingSubscriptionsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestMarketingSubscriptionsApi> getType() {
            return EverestMarketingSubscriptionsApi.class;
        }
    }

    public static final class MonetizationIotProvider extends ApiProviderBase<EverestMonetizationIotApi> {
        public MonetizationIotProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestMonetizationIotApi> getType() {
            return EverestMonetizationIotApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Its path, iot/v2/monetization/, differs from MonetizationProvider's
            // monetization/v1/, yet both chain MonetizationErrorMapper.
            return baseUrl(environment).concat("iot/v2/monetization/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // MonetizationErrorMapper follows the default adapter, the same chain as
            // MonetizationProvider and SubscriptionsProvider.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new MonetizationErrorMapper()});
        }
    }

    public static final class MonetizationProvider extends ApiProviderBase<EverestMonetizationApi> {
        public MonetizationProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestMonetizationApi> getType() {
            return EverestMonetizationApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Rooted at monetization/v1/ on the host, outside the iot/ tree.
            return baseUrl(environment).concat("monetization/v1/");
        }

        @Override
        public final ThrowableMapper getClient() {
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new MonetizationErrorMapper()});
        }
    }

    public static final class NotificationOrchestratorProvider extends ApiProviderBase<EverestNotificationOrchestratorApi> {
        public NotificationOrchestratorProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestNotificationOrchestratorApi> getType() {
            return EverestNotificationOrchestratorApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The orchestrator path is separate from NotificationProvider's push path, though both
            // sit under iot/v1.
            return baseUrl(environment).concat("iot/v1/notification-orchestrator/");
        }
    }

    public static final class NotificationProvider extends ApiProviderBase<EverestNotificationApi> {
        public NotificationProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestNotificationApi> getType() {
            return EverestNotificationApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The base reaches down to push/, with notifications repeated, rather than stopping at
            // the service root.
            return baseUrl(environment).concat("iot/v1/notifications/notifications/push/");
        }
    }

    public static final class QrCodesProvider extends ApiProviderBase<EverestQrCodesApi> {
        public QrCodesProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestQrCodesApi> getType() {
            return EverestQrCodesApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The qrCodes segment is camel-case, unlike the hyphenated segments elsewhere; URI
            // paths are compared case-sensitively, so its case must stay as written.
            return baseUrl(environment).concat("iot/v2/equipment/qrCodes/");
        }
    }

    public static final class RemoteConfigProvider extends ApiProviderBase<EverestRemoteConfigApi> {
        public RemoteConfigProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestRemoteConfigApi> getType() {
            return EverestRemoteConfigApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // remote-config/v3/ sits at the host root with the default adapter.
            return baseUrl(environment).concat("remote-config/v3/");
        }
    }

    public static final class ReportsProvider extends ApiProviderBase<EverestReportsApi> {
        public ReportsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestReportsApi> getType() {
            return EverestReportsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Same iot/v1 tree as the analytics provider, and it shares that provider's error
            // chain.
            return baseUrl(environment).concat("iot/v1/reports/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // Same chain as DataLakeAnalyticsProvider: the default adapter, then
            // DataNotFoundErrorMapper.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new DataNotFoundErrorMapper()});
        }
    }

    public static final class RolloutProvider extends ApiProviderBase<EverestRolloutApi> {
        public RolloutProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestRolloutApi> getType() {
            return EverestRolloutApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The v1 rollouts path; RolloutV2Provider differs only by its v2 segment and
            // interface.
            return baseUrl(environment).concat("iot/v1/remote-rollouts/");
        }
    }

    public static final class RolloutV2Provider extends ApiProviderBase<EverestRolloutV2Api> {
        public RolloutV2Provider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestRolloutV2Api> getType() {
            return EverestRolloutV2Api.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v2/remote-rollouts/");
        }
    }

    /**
     * Like LegalProvider, it adds nothing but getType, so this sessionless client also gets the
     * legal/v3/ base and the Demo to Production host mapping.
     */
    public static final class SessionlessLegalProvider extends LegalBaseProvider<EverestSessionlessLegalApi> {
        public SessionlessLegalProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSessionlessLegalApi> getType() {
            return EverestSessionlessLegalApi.class;
        }
    }

    public static final class SessionlessUsersProvider extends ApiProviderBase<EverestSessionlessUsersApi> {
        public SessionlessUsersProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSessionlessUsersApi> getType() {
            return EverestSessionlessUsersApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Identical base to UsersProvider; the sessionless and session clients differ only in
            // interface.
            return baseUrl(environment).concat("users/v1/users/");
        }
    }

    public static final class SessionlessUsersV2Provider extends ApiProviderBase<EverestSessionlessUsersV2Api> {
        public SessionlessUsersV2Provider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSessionlessUsersV2Api> getType() {
            return EverestSessionlessUsersV2Api.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Keeps the trailing users/ segment, unlike UsersV2Provider.
            return baseUrl(environment).concat("users/v2/users/");
        }
    }

    public static final class SettingsProvider extends ApiProviderBase<EverestSettingsApi> {
        public SettingsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSettingsApi> getType() {
            return EverestSettingsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Lies under ViCareProvider's backend/vicare/v2/ base but keeps only the default
            // adapter, without the installation and invitation mappers.
            return baseUrl(environment).concat("backend/vicare/v2/settings/");
        }
    }

    public static final class SmartNotesProvider extends ApiProviderBase<EverestSmartNotesApi> {
        public SmartNotesProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSmartNotesApi> getType() {
            return EverestSmartNotesApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            return baseUrl(environment).concat("iot/v1/smart-notes/");
        }
    }

    public static final class SmartSearchProvider extends ApiProviderBase<EverestSmartSearchApi> {
        public SmartSearchProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSmartSearchApi> getType() {
            return EverestSmartSearchApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The only path here without a version segment.
            return baseUrl(environment).concat("smart-search/");
        }
    }

    public static final class StatusProvider extends ApiProviderBase<EverestStatusApi> {
        public StatusProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestStatusApi> getType() {
            return EverestStatusApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // status/v1/ sits at the host root and keeps the default adapter.
            return baseUrl(environment).concat("status/v1/");
        }
    }

    public static final class SubscriptionsProvider extends ApiProviderBase<EverestSubscriptionsApi> {
        public SubscriptionsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestSubscriptionsApi> getType() {
            return EverestSubscriptionsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // subscriptions/v1/ sits at the host root, separate from the legal/v3/ base of
            // MarketingSubscriptionsProvider.
            return baseUrl(environment).concat("subscriptions/v1/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // Same MonetizationErrorMapper chain as both monetization providers.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new MonetizationErrorMapper()});
        }
    }

    public static final class TariffProvider extends ApiProviderBase<TariffApi> {
        public TariffProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<TariffApi> getType() {
            return TariffApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Same base as FeedInTariffProvider, and the v1 counterpart of IotTariffProvider.
            return baseUrl(environment).concat("iot/v1/tariffs/installations/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // ApiExceptionMapper2 follows the default adapter, the same chain as the other two
            // tariff providers.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new ApiExceptionMapper2()});
        }
    }

    public static final class TariffsSettingsProvider extends ApiProviderBase<EverestTariffsSettingsApi> {
        public TariffsSettingsProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestTariffsSettingsApi> getType() {
            return EverestTariffsSettingsApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The tariff settings path keeps the default adapter only, unlike the
            // tariffs/installations providers.
            return baseUrl(environment).concat("iot/v1/tariffs/settings/");
        }
    }

    public static final class TranslationProvider extends ApiProviderBase<EverestTranslationApi> {
        public TranslationProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestTranslationApi> getType() {
            return EverestTranslationApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // translations/v2/ sits at the host root.
            return baseUrl(environment).concat("translations/v2/");
        }
    }

    public static final class UsersProvider extends ApiProviderBase<EverestUsersApi> {
        public UsersProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestUsersApi> getType() {
            return EverestUsersApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Same base as SessionlessUsersProvider.
            return baseUrl(environment).concat("users/v1/users/");
        }
    }

    public static final class UsersV2Provider extends ApiProviderBase<EverestUsersV2Api> {
        public UsersV2Provider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestUsersV2Api> getType() {
            return EverestUsersV2Api.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // Ends at users/v2/, one segment shorter than SessionlessUsersV2Provider.
            return baseUrl(environment).concat("users/v2/");
        }
    }

    public static final class ViCareProvider extends ApiProviderBase<EverestViCareApi> {
        public ViCareProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestViCareApi> getType() {
            return EverestViCareApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // The parent path of SettingsProvider's base.
            return baseUrl(environment).concat("backend/vicare/v2/");
        }

        @Override
        public final ThrowableMapper getClient() {
            // The only provider that chains two extra mappers, in array order: the default
            // adapter, then InstallationErrorMapper, then InvitationErrorMapper.
            return new ChainedErrorHandler(new ThrowableMapper[]{super.getClient(), new InstallationErrorMapper(), new InvitationErrorMapper()});
        }
    }

    public static final class WeatherProvider extends ApiProviderBase<EverestWeatherApi> {
        public WeatherProvider(HostResolver hostResolver) {
            super(hostResolver);
        }

        @Override
        public final Class<EverestWeatherApi> getType() {
            return EverestWeatherApi.class;
        }

        @Override
        public final String resolveUrl(Environment environment) {
            // weather/v1/ sits at the host root with the default adapter.
            return baseUrl(environment).concat("weather/v1/");
        }
    }

    /**
     * The common base for every provider except IamOauthProvider. It stores the resolver and
     * supplies baseUrl plus default getClient, getObjectMapper and host. Subclasses supply getType
     * and resolveUrl. getClient and host stay overridable, while baseUrl is final, so every URL is
     * built through host().
     */
    public static abstract class ApiProviderBase<T> implements RemoteResource<T> {
        /**
         * Set once in the constructor and read only through host, unless a subclass such as
         * LegalBaseProvider reads it directly.
         */
        public final HostResolver hostResolver;

        public ApiProviderBase(HostResolver hostResolver) {
            this.hostResolver = hostResolver;
        }

        public final String baseUrl(Environment environment) {
            // Passes the scheme, the resolved host and a trailing slash to ErrorReporter.concat.
            // Subclass paths start without a slash and are appended by String.concat in
            // resolveUrl. Because this calls host rather than the resolver, an override of host,
            // such as LegalBaseProvider's, changes the whole URL.
            return ErrorReporter.concat("https://", host(environment), "/");
        }

        @Override
        public ThrowableMapper getClient() {
            // Builds a new EverestErrorAdapter on every call, using the JSON mapper. Overrides
            // call super.getClient() and place the result first in their ChainedErrorHandler
            // array.
            return new EverestErrorAdapter(JsonMapperProvider.getInstance().getMapper());
        }

        @Override
        public ObjectMapper getObjectMapper() {
            // Uses the same accessor as the one that feeds the adapter above.
            return JsonMapperProvider.getInstance().getMapper();
        }

        public String host(Environment environment) {
            // The default host lookup; in the shown code only LegalBaseProvider overrides it.
            return this.hostResolver.getPlatformValue(environment);
        }
    }
}
