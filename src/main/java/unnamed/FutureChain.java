/*
 * Future transform that ignores its input and runs the stored request on the holder service's
 * pipeline with the stored executor, returning that pipeline's future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChain implements FutureTransform {
    public final Executor executor;
    public final ActionContext holder;
    public final Request2 request;

    public FutureChain(ActionContext holder, Request2 request, Executor executor) {
        this.holder = holder;
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        // The pipeline is looked up on every apply call rather than at construction, and it must
        // be a DefaultRequestPipeline because of the cast.
        RequestPipeline pipeline = this.holder.service.pipeline;
        return ((DefaultRequestPipeline) pipeline).execute(this.request, this.executor);
    }
}
