package com.zenbetor.platform.auth.session;

import androidx.annotation.NonNull;

import com.zenbetor.platform.Environment;

import unnamed.TaggedTask;

/**
 * Authenticated session of a user in one Environment. isExpired only reports expiry. The refresh
 * token is what renews the access token, and Lifespan decides whether the session may outlive the
 * app process. The session is also the HTTP authentication of the clients built for it
 * (ZenbetorApiFactory hands it to ProactiveAuthInterceptor and HttpAuthInterceptor as TaggedTask).
 */
public interface Session extends Identifiable, TaggedTask {

    /**
     * Get the associated {@link Environment environment}.
     *
     * @return the associated environment
     */
    @NonNull
    Environment getEnvironment();

    /**
     * Returns true, if the token has expired.
     *
     * @return true, if token has expired
     */
    boolean isExpired();

    /**
     * Identifiable declares it and TaggedTask gives it a default; a session answers it itself.
     */
    @Override
    boolean isEnabled();

    /**
     * Get the access token for this session's user.
     *
     * @return the access token
     */
    @NonNull
    String getAccessToken();

    /**
     * Get the token to refresh the access token for this session's user.
     *
     * @return the refresh token
     */
    @NonNull
    String getRefreshToken();

    /**
     * Determines life time of the latest session.
     */
    @NonNull
    Lifespan getLifespan();

    @NonNull
    String getKey();

    /**
     * Whether caches built for this session keep entries only briefly (WeatherForecastManager picks
     * its short TTL then). No session type in the app turns it on, so the default is false.
     */
    default boolean isShortCachingEnabled() {
        return false;
    }

    /**
     * Whether this session runs against the demo backend (the check the environment switches make:
     * environment == Demo).
     */
    default boolean isDemo() {
        return getEnvironment() == Environment.Demo;
    }

    /**
     * Descriptor of the lifespan of a session.
     */
    enum Lifespan {
        /**
         * The session will lose validity when the app is killed
         */
        RUNTIME,

        /**
         * The session can be revalidated at a later time
         */
        PERSISTABLE;
    }
}
