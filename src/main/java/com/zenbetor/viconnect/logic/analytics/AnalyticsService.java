/*
 * Declares the analytics facade that callers use, together with the engine and callback contracts
 * an implementation delegates to.
 */
package com.zenbetor.viconnect.logic.analytics;

import unnamed.EventParameter;

public interface AnalyticsService {

    void setCrashReporting(boolean enabled);

    void setEventReporting(boolean enabled);

    void addEvent(String eventName, EventParameter<?>... params);

    void addEventListener(EventListener listener);

    void setScreenName(String screenName, String className);

    void setProperty(AnalyticsProperty property, String value);

    /**
     * The primary engine receives properties, screen names and events by plain string names;
     * onStateChanged tells it whether reporting is on.
     */
    interface AnalyticsEngine {

        void onStateChanged(boolean enabled);

        String getName();

        void setScreenName(String screenName, String className);

        void setProperty(String name, String value);

        void addEvent(String event, EventParameter<?>... params);

    }

    /**
     * The fallback engine receives only an on/off state and exposes a name.
     */
    interface FallbackEngine {

        void onStateChanged(boolean enabled);

        String getName();
    }

    interface EventListener {

        void onEvent(String eventName);
    }

    interface AnalyticsProperty {
        String getPropertyName();
    }

    interface UserAction {
        String getValue();
    }

    interface FunnelStep {
        String getValue();
    }
}
