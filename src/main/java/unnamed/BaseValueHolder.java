package unnamed;

import io.reactivex.Flowable;

/**
 * Adds no members to Flowable; subclasses share it as a common type.
 */
public abstract class BaseValueHolder<T> extends Flowable<T> {
}
