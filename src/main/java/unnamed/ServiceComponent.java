package unnamed;

/**
 * A Tracer that carries the geofencing workers' service component.
 */
public interface ServiceComponent extends Tracer {
    TracerImpl getServiceComponent();
}
