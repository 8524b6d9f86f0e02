/*
 * ObjectReader that either opens the pipeline's URI straight from its source or converts an opened
 * input stream that is a FileSupplier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzsk;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PipeFallbackTransformer implements ObjectReader {
    static {
        new AtomicInteger();
    }

    public boolean shortCircuit;

    @Override
    public final Object read(OutputPipeline pipeline) throws IOException {
        if (shortCircuit) {
            // Short-circuiting is refused when interceptors exist, because reading the source
            // directly would bypass them.
            if (!pipeline.interceptors.isEmpty()) {
                throw new zzsk("Short circuit would skip transforms.");
            }
            return pipeline.source.openForRead(pipeline.uri);
        }
        // The stream closes after convert returns.
        try (Closeable data = SharedHelpers2.openInputStream(pipeline)) {
            if (!(data instanceof FileSupplier)) {
                throw new IOException("Not convertible and fallback to pipe is disabled.");
            }
            return ((FileSupplier) data).convert();
        }
    }
}
