package unnamed;

/**
 * Provider that starts out holding a placeholder and lets callers register callbacks for the real
 * provider. addListener calls a callback at once when the delegate is no longer emptyProvider.
 * Otherwise it chains the callback onto the callback field under the object's lock. get always
 * reads the current delegate.
 */
public final class LazyProvider<T> implements com.google.firebase.inject.Provider<T>, ResultCallbacks2<T> {
    /**
     * Shared sentinels compared by identity; emptyProvider marks that no real provider is held
     * yet.
     */
    public static final DeviceHelper noopCallback = new DeviceHelper();
    public static final NullSupplier emptyProvider = new NullSupplier();
    public ResultCallbacks2.ResultCallback<T> callback;
    public volatile com.google.firebase.inject.Provider<T> delegate;

    public LazyProvider(DeviceHelper initialCallback, com.google.firebase.inject.Provider lazyValue) {
        this.callback = initialCallback;
        this.delegate = lazyValue;
    }

    // Until a real value is set, listeners are chained and notified later.
    public final void addListener(ResultCallbacks2.ResultCallback<T> resultCallback) {
        com.google.firebase.inject.Provider<T> lazyValue = this.delegate;
        NullSupplier empty = emptyProvider;
        // Fast path: a volatile read outside the lock. Once delegate differs from emptyProvider,
        // the callback runs immediately with it.
        if (lazyValue != empty) {
            resultCallback.onResult(lazyValue);
            return;
        }
        com.google.firebase.inject.Provider<T> current;
        com.google.firebase.inject.Provider<T> available;
        synchronized (this) {
            // Re-read under the lock, since delegate may have changed after the unlocked check;
            // this keeps a callback from being chained after the value has arrived.
            current = this.delegate;
            if (current != empty) {
                available = current;
            } else {
                ResultCallbacks2.ResultCallback<T> previous = this.callback;
                // Callbacks build up as nested CompositeSubscriber pairs, with the earlier chain
                // as the first element.
                this.callback = new CompositeSubscriber(previous, resultCallback);
                available = null;
            }
        }
        if (available != null) {
            // Runs outside the synchronized block, so the callback never executes while this
            // object's lock is held.
            resultCallback.onResult(current);
        }
    }

    @Override
    public final T get() {
        return this.delegate.get();
    }
}
