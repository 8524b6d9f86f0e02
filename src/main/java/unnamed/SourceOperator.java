/*
 * Base class for Flowable operators built on one upstream source; a null source fails at
 * construction with the message "source is null".
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class SourceOperator<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public SourceOperator(Flowable<T> source) {
        Preconditions3.checkNotNull(source, "source is null");
        this.source = source;
    }
}
