/*
 * Registers two boolean flags in the shared FlagRegistry2 registry when the class loads, one with
 * true and one with false as the second argument. They are exposed through Capabilities:
 * isSupported reads the app-update-logging flag and isEnabled reads the service-request-ordering
 * flag.
 */
package unnamed;

// Declaration of experiment flags for the "measurement" space.
public final class MeasurementFlags2 implements Capabilities {
    @Deprecated
    public static final BooleanFlag fixAppUpdateLogging;
    @Deprecated
    public static final BooleanFlag fixServiceRequestOrdering;

    static {
        DepthSortedNodeSet registry = FlagRegistry2.registry;

        fixAppUpdateLogging = registry.createSpan("measurement.set_default_event_parameters.fix_app_update_logging", true);

        fixServiceRequestOrdering = registry.createSpan("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }

    @Override
    public final boolean isSupported() {
        return (Boolean)fixAppUpdateLogging.get();
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean)fixServiceRequestOrdering.get();
    }
}
