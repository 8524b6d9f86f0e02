/*
 * Abstract base for types that are both a Flowable of T and a T-to-T chained function.
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class AbstractValueHolder<T>
        extends Flowable<T>
        implements ChainedFunction<T, T>, TypedMarker2<T> {
}
