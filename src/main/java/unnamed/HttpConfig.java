package unnamed;

import javax.inject.Provider;

/**
 * Process-wide HTTP settings. The application sets the user-agent provider once at start;
 * ZenbetorApiFactory adds a UserAgentInterceptor over it to every client it builds.
 */
public final class HttpConfig {
    public static Provider<String> userAgentProvider;
}
