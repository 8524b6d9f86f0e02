/*
 * Async fallback step that discards the incoming Throwable and returns the future from loading the
 * fallback with the stored id.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RetryFallbackFunction implements AsyncFunction {


    public final FallbackSource source;
    public final int fallbackId;

    public RetryFallbackFunction(FallbackSource fallbackSource, int fallbackId) {
        this.source = fallbackSource;
        this.fallbackId = fallbackId;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        // An input that is not a Throwable fails this cast.
        Throwable error = (Throwable) object;
        return this.source.loadFallback(this.fallbackId);
    }
}
