package unnamed;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Process-wide HTTP settings. The application sets the user-agent provider once at start;
 * ZenbetorApiFactory adds a UserAgentInterceptor over it to every client it builds.
 */
public final class HttpConfig {
    public static Provider<String> userAgentProvider;

    /**
     * Last step of every client ZenbetorApiFactory builds: the builder carries the timeouts,
     * interceptors and authenticator already.
     */
    public static OkHttpClient build(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
