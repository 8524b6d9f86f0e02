/*
 * Async step that ignores its input and starts a load on the owner's source with the stored
 * request and executor. It returns the resulting future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChainFunction implements AsyncTransform {
    public final LoaderOwner owner;
    public final LoadRequest loader;
    public final Executor executor;

    public FutureChainFunction(LoaderOwner owner, LoadRequest loadRequest, Executor executor) {
        this.owner = owner;
        this.loader = loadRequest;
        this.executor = executor;
    }

    @Override // unnamed.AsyncTransform
    public final ListenableFuture apply(Object obj) {
        // The cast requires the owner's source to be a FutureSource.
        return ((FutureSource) this.owner.source).load(this.loader, this.executor);
    }
}
