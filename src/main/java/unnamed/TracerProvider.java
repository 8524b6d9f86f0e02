package unnamed;

import androidx.work.Tracer;
/**
 * A single-method interface that hands out a Tracer.
 */
public interface TracerProvider {
   Tracer provideTracer();
}
