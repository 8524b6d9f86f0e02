/*
 * Fetches installation, gateway and device features over REST for one session, and opens an event
 * connection for live updates. The constructor builds an error adapter, an FBV JSON mapper
 * provider and, from these, the Retrofit REST API. Every fetch passes the REST response to
 * ApiResponse::unwrap and then to errorAdapter::handleErrors, and list fetches also strip null
 * entries. The same mapper provider goes to the event channel created in connect, and its mapper
 * carries the command API and error adapter as Jackson injectable values.
 */
package com.zenbetor.viconnect.backend.platform.everest;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.Platform;
import com.zenbetor.platform.api.everest.protocol.error.EverestErrorParser;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.json.JsonMapperFactory;
import com.zenbetor.platform.json.JsonMapperProvider;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.CommandInterceptor;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.FbvMapperFactory;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult;
import unnamed.ResolvedFeatureName;
import unnamed.FeaturePattern;

import connection.Connection;

import unnamed.ScheduledItem;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import backend.FeatureBackend;
import backend.ChartDataUtil;

import okhttp3.OkHttpClient;

import error.BottomSheetFragment;
import error.DefaultErrorAdapter;

import http.HttpClients;
import http.MediaTypes;

import interceptor.HeaderInterceptor;

import response.ApiResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import javax.inject.Inject;

import com.zenbetor.vicare.internal.di.scope.BackendScope;

import websocket.EventChannelFactory;
import websocket.EventConnection;

@BackendScope
public class EverestFeatureBackend implements FeatureBackend
{
    private static final TaggedLogger logger = Logger.forClass(EverestFeatureBackend.class);

    @NonNull
    private final Platform platform;
    /**
     * May be null; it is passed as is to Environment.forSession and HttpClients.newBuilder when
     * the REST API is built.
     */
    @Nullable
    private final Session session;
    @NonNull
    private final Handler handler;
    @NonNull
    private final Handler backgroundHandler;
    /**
     * Not final, though only the constructor assigns it; it is handed to each EventChannelFactory
     * made in connect.
     */
    @NonNull
    private ChartDataUtil settings;

    @NonNull
    private final RestApi restApi;
    @NonNull
    private final BottomSheetFragment errorAdapter;
    @NonNull
    private final JsonMapperProvider mapperProvider;
    /**
     * Null until the first connect call; after that it holds the most recently created connection,
     * even once that connection is closed.
     */
    @Nullable
    private Connection connection;

    @Inject
    public EverestFeatureBackend(@NonNull final Platform platform,
                                 @Nullable final Session session,
                                 @NonNull final Scheduler scheduler,
                                 @NonNull Handler handler,
                                 @NonNull Handler backgroundHandler,
                                 @NonNull ChartDataUtil settings)
    {
        logger.info("Instantiated for session: %s",
                    session);

        // These fields are assigned before buildRestApi runs because it reads session and platform
        // from them.
        this.platform = platform;
        this.session = session;
        this.handler = handler;
        this.backgroundHandler = backgroundHandler;
        this.settings = settings;

        // This plain JSON mapper only feeds the Everest error parser; REST bodies are read with
        // the FBV mapper from createMapperProvider.
        ObjectMapper mapper = new JsonMapperFactory().create().getMapper();
        this.errorAdapter = new DefaultErrorAdapter(scheduler,
                                                    new EverestErrorParser(mapper));
        this.mapperProvider = createMapperProvider();
        // Needs errorAdapter and mapperProvider to be set first, because both are passed in and
        // registered on the mapper.
        this.restApi = buildRestApi(mapperProvider,
                                    this.errorAdapter);
    }

    @NonNull
    private JsonMapperProvider createMapperProvider()
    {
        return new FbvMapperFactory().create();
    }

    @NonNull
    private RestApi buildRestApi(@NonNull JsonMapperProvider mapperProvider,
                                 @NonNull BottomSheetFragment errorAdapter)
    {
        // The base URL depends on the session through the environment chosen for it.
        final Environment environment = Environment.forSession(session);
		Session currentSession = session;
        String baseUrl = platform.getEndpoints().getBaseUrl(environment);
        logger.debug("Build API for environment: %s authentication: %s",
                     environment,
					 currentSession);

        ObjectMapper mapper = mapperProvider.getMapper();
        final OkHttpClient.Builder httpClientBuilder = HttpClients.newBuilder(baseUrl,
															  currentSession);
        httpClientBuilder.a(new HeaderInterceptor("Accept",
                                                  MediaTypes.ACCEPTED.toString()));
        // Both Retrofit instances come from this one builder, so they share the base URL, the FBV
        // mapper for JSON and the io scheduler for subscribing calls.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                                                         .addConverterFactory(JacksonConverterFactory.create(mapper))
                                                         .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

        // The REST client is built before the command interceptor is added; only the command client uses it.
        final Retrofit retrofit = builder.client(HttpClients.build(httpClientBuilder))
                                         .build();
        httpClientBuilder.a(new CommandInterceptor());

        // This second client is built from the same OkHttp builder after CommandInterceptor is
        // passed in, and it backs only CommandApi.
        final Retrofit retrofitCommand = builder.client(httpClientBuilder.build())
                                                .build();
        RestApi restApi = retrofit.create(RestApi.class);
        final CommandApi commandApi = retrofitCommand.create(CommandApi.class);
        // The command API and error adapter are registered as injectable values on the FBV mapper,
        // so objects it deserializes can receive them through Jackson injection.
        final InjectableValues.Std injectableValues = new InjectableValues.Std();
        injectableValues.addValue(CommandApi.class,
                                  commandApi);
        injectableValues.addValue(BottomSheetFragment.class,
                                  errorAdapter);
        mapper.setInjectableValues(injectableValues);
        // Only the REST API is returned; this class reaches the command API only through the
        // mapper's injectable values.
        return restApi;
    }

    /**
     * Reads the field when it is called, not when connect ran, so it returns whichever connection
     * is stored at that moment.
     */
    private Connection getConnection() throws Exception {
        return connection;
    }

    @NonNull
    private static <T, TC extends Collection<T>> TC removeNulls(@NonNull TC collection)
    {
        // Removes every null element in place, so the collection must be mutable; for example [a,
        // null, b, null] becomes [a, b], and the same instance is returned.
        collection.removeAll(Collections.singleton(null));
        return collection;
    }

    @Override
    @NonNull
    public Single<ScheduledItem> fetchDeviceFeature(@NonNull String installationId,
                                              @NonNull String gatewayId,
                                              @NonNull String deviceId,
                                              @NonNull ResolvedFeatureName<? extends ScheduledItem> feature)
    {
        // The feature name enters the URL through its toString value; for example ids 1, 2 and 3
        // with feature f request 1/gateways/2/devices/3/features/f under the base URL.
        return restApi.pullDeviceFeature(installationId,
                                         gatewayId,
                                         deviceId,
                                         feature.toString())
                      .B(ApiResponse::unwrap)
                      .h(errorAdapter::handleErrors);
    }

    @Override
    @NonNull
    public Single<ScheduledItem> fetchGatewayFeature(@NonNull String installationId,
                                               @NonNull String gatewayId,
                                               @NonNull ResolvedFeatureName<? extends ScheduledItem> feature)
    {
        return restApi.pullGatewayFeature(installationId,
                                          gatewayId,
                                          feature.toString())
                      .B(ApiResponse::unwrap)
                      .h(errorAdapter::handleErrors);
    }

    @Override
    @NonNull
    public Single<List<ScheduledItem>> fetchDeviceFeatures(@NonNull String installationId,
                                                     @NonNull String gatewayId,
                                                     @NonNull String deviceId,
                                                     @Nullable Set<FeaturePattern<? extends ScheduledItem>> features)
    {
        // The stages are given as method references in this order: unwrap, then removeNulls, then
        // errorAdapter::handleErrors; removeNulls needs the unwrapped list to be mutable.
        return restApi.pullDeviceFeatures(installationId,
                                 gatewayId,
                                 deviceId)
                      .B(ApiResponse::unwrap)
                      .B(EverestFeatureBackend::removeNulls)
                      .h(errorAdapter::handleErrors);
    }

    @Override
    @NonNull
    public Single<Connection> connect(@NonNull String installationId, @NonNull String gatewayId)
    {
        // An existing connection is returned as is while it is not closed, so repeated calls share
        // one connection; a closed one is replaced.
        if ((connection != null)
            && (!connection.isClosed()))
        {
            return Single.just(connection);
        }
        
        final EverestFeatureBackend backend = this;
        // The field is set before open is called, and the channel factory is given the settings,
        // the shared FBV mapper provider, both handlers and the installation and gateway ids.
        connection = new EventConnection(new EventChannelFactory(settings, mapperProvider, handler, backgroundHandler, installationId, gatewayId));
        return connection.open()
                         .Y(backend::getConnection);
    }
    
    @Override
    @NonNull
    public Single<List<ScheduledItem>> fetchInstallationFeatures(@NonNull String installationId,
                                                           @Nullable Set<FeaturePattern<? extends ScheduledItem>> features)
    {
        return restApi.pullInstallationFeatures(installationId)
                      .B(ApiResponse::unwrap)
                      .B(EverestFeatureBackend::removeNulls)
                      .h(errorAdapter::handleErrors);
    }

    @Override
    @NonNull
    public Single<List<ScheduledItem>> fetchGatewayFeatures(@NonNull String installationId,
                                                      @NonNull String gatewayId,
                                                      @Nullable Set<FeaturePattern<? extends ScheduledItem>> features)
    {
        return restApi.pullGatewayFeatures(installationId,
                                           gatewayId)
                      .B(ApiResponse::unwrap)
                      .B(EverestFeatureBackend::removeNulls)
                      .h(errorAdapter::handleErrors);
    }
    
    /**
     * Paths are relative to the base URL chosen from the session; single-feature calls return one
     * ScheduledItem and plural calls return a list, each wrapped in ApiResponse.
     */
    public interface RestApi
    {
        @NonNull
        @GET("{installationId}/features/{feature}")
        Single<ApiResponse<ScheduledItem>> pullInstallationFeature(@NonNull @Path("installationId") String installationId,
                                                             @NonNull @Path("feature") String feature);

        @NonNull
        @GET("{installationId}/features")
        Single<ApiResponse<List<ScheduledItem>>> pullInstallationFeatures(@NonNull @Path("installationId") String installationId);

        @NonNull
        @GET("{installationId}/gateways/{gatewayId}/features/{feature}")
        Single<ApiResponse<ScheduledItem>> pullGatewayFeature(@NonNull @Path("installationId") String installationId,
                                                        @NonNull @Path("gatewayId") String gatewayId,
                                                        @NonNull @Path("feature") String feature);

        @NonNull
        @GET("{installationId}/gateways/{gatewayId}/features")
        Single<ApiResponse<List<ScheduledItem>>> pullGatewayFeatures(@NonNull @Path("installationId") String installationId,
                                                               @NonNull @Path("gatewayId") String gatewayId);

        @NonNull
        @GET("{installationId}/gateways/{gatewayId}/devices/{deviceId}/features/{feature}")
        Single<ApiResponse<ScheduledItem>> pullDeviceFeature(@NonNull @Path("installationId") String installationId,
                                                       @NonNull @Path("gatewayId") String gatewayId,
                                                       @NonNull @Path("deviceId") String deviceId,
                                                       @NonNull @Path("feature") String feature);

        @NonNull
        @GET("{installationId}/gateways/{gatewayId}/devices/{deviceId}/features")
        Single<ApiResponse<List<ScheduledItem>>> pullDeviceFeatures(@NonNull @Path("installationId") String installationId,
                                                              @NonNull @Path("gatewayId") String gatewayId,
                                                              @NonNull @Path("deviceId") String deviceId);
    }

    /**
     * Served by the client built after CommandInterceptor. encoded = true puts path into the URL
     * without percent-encoding, so a value such as a/b/c keeps its slashes as separate segments.
     */
    public interface CommandApi
    {
        @POST("{path}")
        @NonNull
        Single<ApiResponse<EverestCommandResult>> executeCommand(@NonNull @Path(value = "path",
                                                                                encoded = true) String path,
                                                                 @NonNull @Body Object command);
    }
}
