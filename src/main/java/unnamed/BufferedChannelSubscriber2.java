/*
 * Feeds RxJava Observer and MaybeObserver events into a kotlinx BufferedChannel. onNext and
 * onSuccess pass items to o, while onComplete and onError pass null or the error to i. onSuccess
 * then also calls i, because a Maybe emits at most once. The Disposable from onSubscribe sits in a
 * volatile field that is written and swapped through Unsafe at a cached offset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.BufferedChannel;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

public final class BufferedChannelSubscriber2<T> extends BufferedChannel<T> implements Observer<T>, MaybeObserver<T> {
    public static final AtomicReferenceFieldUpdater SUBSCRIPTION_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BufferedChannelSubscriber2.class, Object.class, "_subscription$volatile");
    public static final long SUBSCRIPTION_OFFSET;
    private volatile Object _subscription$volatile = null;

    static {
        try {
            SUBSCRIPTION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BufferedChannelSubscriber2.class.getDeclaredField("_subscription$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any reflection failure unchanged without declaring it, so class
            // initialization fails with that error.
            throw sneakyThrow(thrown);
        }
    }

    public BufferedChannelSubscriber2() {
        // Integer.MAX_VALUE equals Channel.UNLIMITED in kotlinx.coroutines, so the channel's
        // buffer has no fixed bound.
        super(Integer.MAX_VALUE);
    }

    // Disposes the current subscription when the channel closes
    @Override
    public final void M() {
        SUBSCRIPTION_UPDATER.getClass();
        // getAndSet clears the field atomically, so two concurrent calls cannot both dispose the
        // same Disposable.
        Disposable disposable = (Disposable) UnsafeAccess.UNSAFE.getAndSetObject(this, SUBSCRIPTION_OFFSET, (Object) null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        i((Throwable) null, false);
    }

    @Override
    public final void onError(Throwable th) {
        i(th, false);
    }

    @Override
    public final void onNext(T t) {
        o(t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        SUBSCRIPTION_UPDATER.getClass();
        UnsafeAccess.UNSAFE.putObjectVolatile(this, SUBSCRIPTION_OFFSET, disposable);
    }

    @Override
    public final void onSuccess(T t) {
        o(t);
        i((Throwable) null, false);
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
