/*
 * Async step that ignores its Void input and returns the future currently held by the source
 * holder, passed through a helper from Guava's concurrency package.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureApplier implements AsyncFunction {
    public final FutureHolder source;
    public FutureApplier(FutureHolder source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void unused = (Void) obj;
        return com.google.common.util.concurrent.g.f1((ListenableFuture) this.source.future.get());
    }
}
