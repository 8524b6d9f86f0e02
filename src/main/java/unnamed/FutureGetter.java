/*
 * An AsyncFunction that ignores its input and returns the owner's current future, read under the
 * owner's lock so the latest assignment is seen.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureGetter implements AsyncFunction {
    public final FutureRunner owner;

    @Override
    public final ListenableFuture apply(Object input) {
        FutureRunner owner = this.owner;
        synchronized (owner.lock) {
            ListenableFuture future = owner.future;
            return future;
        }
    }

    public FutureGetter(FutureRunner owner) {
        this.owner = owner;
    }
}
