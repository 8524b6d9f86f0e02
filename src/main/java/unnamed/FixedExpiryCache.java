package unnamed;

import java.time.Duration;
import io.reactivex.Maybe;
import kotlin.Unit;

/**
 * The Maybe counterpart of CachedTransformer: each stored Maybe is cached, so its source runs once
 * and every subscriber gets the same outcome, and its entry is dropped from the wrapped storage a
 * fixed time after it finished: ttl after a value or an empty completion, the scheduler's error
 * delay after an error. InstallationManagerImpl keeps the aggregated status per installation this
 * way.
 */
public final class FixedExpiryCache<T extends Maybe<?>> implements CacheStorage<T> {

    public final ExpirationScheduler delegate;
    public final CacheStorage<T> storage;

    public FixedExpiryCache(Duration ttl, CacheStorage<T> storage) {
        this.delegate = new ExpirationScheduler(ttl);
        this.storage = storage;
    }

    @Override
    public final T put(ValueTuple valueTuple, T upstream) {
        valueTuple.getClass();
        upstream.getClass();
        Maybe<?> maybe = upstream;
        Maybe<?> cached = maybe
                .doOnSuccess(value -> this.delegate.scheduleOnComplete(() -> {
                    this.storage.remove(valueTuple);
                    return Unit.INSTANCE;
                }))
                .doOnComplete(() -> this.delegate.scheduleOnComplete(() -> {
                    this.storage.remove(valueTuple);
                    return Unit.INSTANCE;
                }))
                .doOnError(error -> this.delegate.scheduleOnError(() -> {
                    this.storage.remove(valueTuple);
                    return Unit.INSTANCE;
                }))
                .cache();
        return this.storage.put(valueTuple, (T) cached);
    }

    @Override
    public final T get(ValueTuple valueTuple) {
        return this.storage.get(valueTuple);
    }

    @Override
    public final void remove(ValueTuple valueTuple) {
        this.storage.remove(valueTuple);
    }

    @Override
    public final void clear() {
        this.storage.clear();
    }
}
