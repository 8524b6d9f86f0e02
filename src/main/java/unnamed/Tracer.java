package unnamed;

/**
 * What TracerProvider hands out: the service component of the geofencing workers. The workers
 * cast it to ServiceComponent.
 */
public interface Tracer {
}
