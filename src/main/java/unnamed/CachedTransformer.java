package unnamed;

import io.reactivex.internal.operators.single.SingleCache;

import java.time.Duration;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleDoOnError;

public final class CachedTransformer<T extends Single<?>> extends TaggedEncoder {

    public final ExpirationScheduler delegate;

    public CachedTransformer(Duration ttl, RuntimeValueCache immutableSingleFactory) {
        // The scheduler is built from ttl before the super call and stored after it.
        ExpirationScheduler expirationScheduler = new ExpirationScheduler(ttl);
        super(immutableSingleFactory, 5);
        this.delegate = expirationScheduler;
    }

    @Override
    public final Object apply(ValueTuple valueTuple, Object upstream) {
        // SingleCache subscribes upstream once and replays its outcome, so the success and error
        // callbacks run once per cached Single, not per subscriber.
        Single single = (Single) upstream;
        // A null valueTuple or upstream fails here with NullPointerException before any wrapping.
        valueTuple.getClass();
        single.getClass();
        // The upstream is cached and handed on to the wrapped storage
        return (Single) ((Scheduler) this.storage).apply(
                valueTuple,
                new SingleCache(
                        new SingleDoOnSuccess(
                                new SingleDoOnError(
                                        single,
                                        new ConsumerDispatcher(
                                                new DispatchFunction1(4, this, valueTuple),
                                                5
                                        )
                                ),
                                new CallbackDispatcher5(
                                        new LambdaDispatcher4(6, this, valueTuple),
                                        1
                                )
                        )
                )
        );
    }
}
