package unnamed;

/**
 * A single-method interface that hands out a Tracer (the geofencing workers' service component).
 */
public interface TracerProvider {
   Tracer provideTracer();
}
