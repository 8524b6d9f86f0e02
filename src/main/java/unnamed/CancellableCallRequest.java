/*
 * Exposes one call's codec stream as a cancellable request. The sink and source are wrapped once
 * at construction, both with -1L and true, and the same wrappers are returned on every get.
 */
package unnamed;

public final class CancellableCallRequest implements CancellableRequest {
    public final RealCallContext call;
    public final RealCallContext.SinkWrapper sink;
    public final RealCallContext.SourceWrapper source;

    public CancellableCallRequest(RealCallContext realCallContext) {
        this.call = realCallContext;
        HttpCodec httpCodec = realCallContext.codec;
        this.sink = realCallContext.new SinkWrapper(httpCodec.stream().getSink(), -1L, true);
        this.source = realCallContext.new SourceWrapper(httpCodec.stream().getSource(), -1L, true);
    }

    @Override
    public final RawSink getSink() {
        return this.sink;
    }

    @Override
    public final void cancel() {
        // Cancellation goes straight to the codec, not through the wrappers.
        this.call.codec.cancel();
    }

    @Override
    public final RawSource getSource() {
        return this.source;
    }
}
