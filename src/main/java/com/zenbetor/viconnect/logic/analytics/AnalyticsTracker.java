/*
 * Provides static entry points that normalize event, screen and parameter names and pass them to
 * the AnalyticsService held in the static engine field. Every call is silently dropped while that
 * field is null, so it must be assigned before tracking takes effect. Names are lowercased with
 * Locale.US and cut to 40 characters, and screen tracking also records an "s_"-prefixed event
 * carrying a show_screen user action.
 */
package com.zenbetor.viconnect.logic.analytics;

import com.zenbetor.common.exceptions.LoggingException;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.JvmStatic;

import unnamed.StringParameter;
import unnamed.TaggedLogger;

public final class AnalyticsTracker {
    /**
     * Shared by all static methods and assigned nowhere in this class; each method copies it into
     * a local before the null check, so one call always uses one consistent value.
     */
    public static AnalyticsService engine;

    public static final TaggedLogger LOG = new TaggedLogger("AnalyticsTracker");

    public static void trackEvent(String eventName) {
        AnalyticsService service = engine;
        if (service != null) {
            service.addEvent(normalizeEventName(eventName));
        }
    }

    // Same event as trackEvent (e.g. "hems_energy_date_next_selected", tracked by trackEvent in
    // HemsEnergyDataAnalysisItemConverter); called under this name by ProviderFactory48.
    public static void sendEventId(String eventName) {
        trackEvent(eventName);
    }

    @JvmStatic
    public static final void trackEventWithParams(String eventName, StringParameter... stringParameterArr) {
        AnalyticsService service = engine;
        if (service != null) {
            service.addEvent(normalizeEventName(eventName), stringParameterArr);
        }
    }

    @JvmStatic
    public static final void trackNamed(String eventName, String name) {
        // Only the parameter value is normalized here; the event name is normalized inside
        // trackEventWithParams.
        trackEventWithParams(eventName, new StringParameter("name", normalizeEventName(name)));
    }

    public static void trackType(String eventName, String type) {
        trackEventWithParams(eventName, new StringParameter("type", normalizeEventName(type)));
    }

    // Lowercases the name and cuts it to 40 characters
    public static String normalizeEventName(String eventName) {
        String eventNameLower = eventName.toLowerCase(Locale.US);
        if (eventNameLower.length() > 40) {
            LoggingException loggingEx = new LoggingException("analytics event: " + eventName + " is too long and will be truncated");
            LOG.logException(loggingEx);
            return eventNameLower.substring(0, 40);
        }
        return eventNameLower;
    }

    @JvmStatic
    public static final void trackUserAction(String eventName, AnalyticsService.UserAction userAction, AnalyticsService.FunnelStep funnelStep) {
        // A parameter is added only for each non-null argument; with both arguments null, the call
        // falls back to a plain event. Normalizing the event name here and again downstream
        // changes nothing, since a lowercased name of at most 40 characters comes back unchanged.
        ArrayList stringParameterList = new ArrayList();
        if (userAction != null) {
            String actionString = userAction.getValue();
            String normalizedAction = normalizeEventName(actionString);
            stringParameterList.add(new StringParameter("user_action", normalizedAction));
        }
        if (funnelStep != null) {
            String funnelString = funnelStep.getValue();
            String normalizedFunnel = normalizeEventName(funnelString);
            stringParameterList.add(new StringParameter("Funnel", normalizedFunnel));
        }
        if (!stringParameterList.isEmpty()) {
            String normalizedEventName = normalizeEventName(eventName);
            StringParameter[] userActionArray = (StringParameter[]) stringParameterList.toArray(new StringParameter[0]);
            trackEventWithParams(normalizedEventName, userActionArray);
            return;
        }
        trackEvent(normalizeEventName(eventName));
    }

    @JvmStatic
    public static final void trackScreen(String screenName, String screenDetail) {
        String normalizedScreenName;
        if (screenName != null) {
            normalizedScreenName = normalizeEventName(screenName);
        } else {
            normalizedScreenName = null;
        }
        AnalyticsService service = engine;
        if (service != null) {
            service.setScreenName(normalizedScreenName, screenDetail);
            if (normalizedScreenName != null) {
                // The prefix can push a name past the limit again: a 40-character screen name
                // becomes 42 characters and is cut back to 40, logging once more. The screen name
                // itself is forwarded even when null, but the event is sent only for a non-null
                // name.
                trackUserAction("s_".concat(normalizedScreenName), ShowScreen.INSTANCE, null);
            }
        }
    }

    /**
     * Stateless singleton user action used by trackScreen; both its value and its string form are
     * show_screen.
     */
    public static final class ShowScreen implements AnalyticsService.UserAction {
        public static final ShowScreen INSTANCE = new ShowScreen();

        @Override
        public final String getValue() {
            return "show_screen";
        }

        @Override
        public final String toString() {
            return "show_screen";
        }
    }
}
