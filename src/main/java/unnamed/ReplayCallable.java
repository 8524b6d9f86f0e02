/*
 * Callable that, on every call, creates a new replaying ConnectableObservable over the parent. It
 * keeps at most bufferSize items for subscribers that arrive late.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class ReplayCallable<T> implements Callable {
    public final int bufferSize;
    public final Observable<T> parent;

    public ReplayCallable(Observable<T> parent, int bufferSize) {
        this.parent = parent;
        this.bufferSize = bufferSize;
    }

    @Override
    public final Object call() throws Exception {
        return this.parent.replay(this.bufferSize);
    }
}
