/*
 * Builds Retrofit service instances for a RemoteResource, with or without a Session. createApi and
 * createSessionApi pick an Environment and both call buildService. buildService assembles an
 * OkHttp client with timeouts and an interceptor chain, then adds a scalars converter, a Jackson
 * converter and a call adapter that uses the resource's scheduler.
 */
package unnamed

import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

class ZenbetorApiFactory(
        val callAdapterFactory: Scheduler,
        val interceptorProvider: Environment2) {

    fun <T : Any> createApi(environment: Environment, remote: RemoteResource<T>): T {
        LOG.debug("Create: %s for environment: %s", remote, environment)
        return buildService(environment, null, remote)
    }

    fun <T : Any> buildService(environment: Environment, session: Session?, remote: RemoteResource<T>): T {
        val type = remote.type
        val baseUrl = remote.resolveUrl(environment)
        val callScheduler = remote.client
        val objectMapper = remote.objectMapper

        // Sets a 90 s limit on the whole call and 20 s on each write; other timeouts are not set
        // here.
        val clientBuilder = OkHttpClient.Builder().apply {
            callTimeout(90_000L, TimeUnit.MILLISECONDS)
            writeTimeout(20_000L, TimeUnit.MILLISECONDS)
        }

        // Interceptors run in the order added. Only a session-backed service gets the proactive
        // auth interceptor and an authenticator, which OkHttp calls on 401 responses.
        with(clientBuilder.interceptors()) {
            if (session != null) {
                add(ProactiveAuthInterceptor(session))
                clientBuilder.authenticator(HttpAuthInterceptor(session))
            }

            HttpConfig.userAgentProvider?.let {
                add(UserAgentInterceptor(it))
            }

            // Sends Accept "application/json" and the device language code, for example "de" for a
            // German locale.
            add(AcceptHeaderInterceptor(String.format("%s/%s", "application", "json")))
            add(LanguageInterceptor(Locale.getDefault().language))

            add(EnvironmentInterceptor(interceptorProvider))
        }

        val httpClient = HttpConfig.build(clientBuilder)

        // Retrofit tries converters in order, so the scalars converter handles String and
        // primitive bodies before the Jackson one.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(LazyJacksonConverterFactory(objectMapper))
                .addCallAdapterFactory(SchedulerCallAdapterFactory(callScheduler, callAdapterFactory))
                .build()
                .create(type)
    }

    /**
     * The environment comes from the session, not from the caller.
     */
    fun <T : ApiHolder> createSessionApi(session: Session, remote: RemoteResource<T>): T {
        val environment = Environment.resolveEnvironment(session)
        LOG.debug("Create: %s for session: %s, environment: %s", remote, session, environment)
        return buildService(environment, session, remote)
    }

    companion object {
        @JvmStatic
        val LOG = TaggedLogger("ZenbetorApiFactory")
    }
}
