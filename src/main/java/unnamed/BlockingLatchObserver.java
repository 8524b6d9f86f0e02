/*
 * Blocks a caller until a terminal event arrives, using its own CountDownLatch count as the
 * signal. onComplete counts the latch down. blockingGet waits on the latch, then rethrows the
 * stored error or returns the stored value; this class reads both fields but never assigns them.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class BlockingLatchObserver<T> extends CountDownLatch
        implements Observer<T>, Disposable {

    public T value;
    public Throwable error;
    public Disposable upstream;

    /**
     * Volatile so that a dispose from another thread is seen in onSubscribe.
     */
    public volatile boolean disposed;

    public BlockingLatchObserver(int count) {
        super(count);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        // If dispose ran before the subscription arrived, the new upstream is cancelled at once.
        if (disposed) {
            d.dispose();
        }
    }

    // Waits for the terminal event, then returns the value or rethrows the error.
    public final T blockingGet() {
        // A count of zero means the terminal event has already happened, so there is no wait.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException ex) {
                // On interruption the upstream is cancelled before the wrapped exception
                // propagates.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

}
