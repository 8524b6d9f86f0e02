package unnamed;

/**
 * The handle DemoFeatureBackend returns for one demo subscriber. Disposing takes the adapter off
 * the channel, so it gets no further events; it counts as disposed once it is no longer there
 * (also after the channel closed and dropped all adapters).
 */
public final class DemoLiveUpdateSubscription implements io.reactivex.disposables.Disposable {
    public final DemoLiveUpdateChannel channel;
    public final LiveUpdateSource<?> adapter;

    public DemoLiveUpdateSubscription(DemoLiveUpdateChannel channel, LiveUpdateSource<?> adapter) {
        this.channel = channel;
        this.adapter = adapter;
    }

    @Override
    public final boolean isDisposed() {
        return !channel.adapters.contains(adapter);
    }

    @Override
    public final void dispose() {
        // Only an adapter still on the channel is reported as disposed, so a second dispose does nothing.
        if (channel.adapters.remove(adapter)) {
            LiveUpdateDispatcher.dispatchDisposed(adapter.getSource());
        }
    }
}
