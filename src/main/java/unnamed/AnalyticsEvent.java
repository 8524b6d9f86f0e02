package unnamed;

import com.zenbetor.common.performance.traces.TraceType;

/**
 * A performance trace that Analytics starts, stops or discards; type gives its reported name.
 */
public class AnalyticsEvent {
    public final TraceType type;

    public AnalyticsEvent(TraceType type) {
        this.type = type;
    }

    /**
     * The application start trace: ViCareApplication opens it first thing in onCreate and stops it
     * once onCreate has set everything up.
     */
    public static final class Builder extends AnalyticsEvent {
        public static final Builder instance = new Builder();

        public Builder() {
            super(TraceType.ApplicationInitialisation);
        }
    }

    /**
     * The IAM session store trace: AndroidIamSessionStorage opens it before it writes the session
     * into the account manager and stops it once the write is done.
     */
    public static final AnalyticsEvent ACCOUNT_SAVE = new AnalyticsEvent(TraceType.IamSessionUpdate);

    /**
     * The login trace (login until the dashboard shows): the login form opens it when it sends the
     * credentials.
     */
    public static final AnalyticsEvent login = new AnalyticsEvent(TraceType.LoginToDashboard);

    /**
     * Traces that a failed step ends: the Start screen ends the login trace when the login fails.
     */
    public static final class ErrorEvents {
        public static final AnalyticsEvent login = new AnalyticsEvent(TraceType.LoginToDashboard);
    }

    /**
     * The geofencing service trace (reported as "geofencingService"): GeofencingServicePresenter
     * opens it when the service starts with the needed permissions and ends it in onDestroy.
     */
    public static final AnalyticsEvent geofencingService = new AnalyticsEvent(TraceType.GeofencingPerformanceTrace);

    /**
     * The trace from the start until an installation is attached: InstallationModelListener stops
     * it when the first gateway model is loaded.
     */
    public static final class Gateway {
        public static final AnalyticsEvent LOADED = new AnalyticsEvent(TraceType.StartToAttachInstallation);
    }

    /**
     * The traces that end when the dashboard shows its tiles: MainPresenter discards all four when
     * the app was opened by an app shortcut or the outside temperature deep link, which skip the
     * dashboard.
     */
    public static final AnalyticsEvent AppShortcut = new AnalyticsEvent(TraceType.ColdStartToDashboard);
    public static final AnalyticsEvent Info = new AnalyticsEvent(TraceType.ColdStartToDisplayTiles);
    public static final AnalyticsEvent Responded = new AnalyticsEvent(TraceType.TimeToDisplayTiles);
    public static final AnalyticsEvent Param = login;

    /**
     * A press of a named button that a screen reports (PeaceOfMindFragment's Yes and No). Not a
     * trace: the screen's presenter sends its name as a press_button user action.
     */
    public static final class ButtonEvent {
        public final String name;

        public ButtonEvent(String name) {
            this.name = name;
        }
    }
}
