/*
 * Decorates another CacheStorage of Singles so each stored Single runs its upstream at most once
 * and expires itself. `put` wraps the Single and stores the wrapper; on success or error,
 * ExpirationScheduler later removes the key from the wrapped storage. `get`, `remove` and `clear`
 * pass straight through.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleCache;

import java.time.Duration;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleDoOnError;
import kotlin.Unit;

public final class CachedTransformer<T extends Single<?>> implements CacheStorage<T> {

    /**
     * Schedules the removal callbacks created in `put`.
     */
    public final ExpirationScheduler delegate;
    public final CacheStorage<T> storage;

    public CachedTransformer(Duration ttl, CacheStorage<T> immutableSingleFactory) {
        // The scheduler is built from ttl; the storage is kept as given.
        this.delegate = new ExpirationScheduler(ttl);
        this.storage = immutableSingleFactory;
    }

    @Override
    public final T put(ValueTuple valueTuple, T upstream) {
        Single single = (Single) upstream;
        // Both calls throw NullPointerException for a null key or Single before anything is
        // stored.
        valueTuple.getClass();
        single.getClass();
        // The upstream is cached and handed on to the wrapped storage; a success expires the entry
        // after the ttl, an error after the scheduler's error delay.
        return this.storage.put(
                valueTuple,
                (T) new SingleCache(
                        new SingleDoOnSuccess(
                                new SingleDoOnError(
                                        single,
                                        error -> this.delegate.scheduleOnError(() -> {
                                            // Removal is by key, so it removes whatever is stored
                                            // under this key when the callback runs.
                                            this.storage.remove(valueTuple);
                                            return Unit.INSTANCE;
                                        })
                                ),
                                value -> this.delegate.scheduleOnComplete(() -> {
                                    this.storage.remove(valueTuple);
                                    return Unit.INSTANCE;
                                })
                        )
                )
        );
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
