/*
 * A Callable that defers building a time-bounded replay of an RxJava Observable. Each call returns
 * a new ConnectableObservable that replays only the items younger than time in unit, with their
 * age measured by the scheduler's clock.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class ReplayTask<T> implements Callable {
    public final Observable<T> source;
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ReplayTask(Observable<T> source, long time, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = source;
        this.time = time;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() throws Exception {
        // Nothing is subscribed to source until the returned observable is connected.
        return this.source.replay(this.time, this.unit, this.scheduler);
    }
}
