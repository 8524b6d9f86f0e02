package unnamed;

/**
 * Adds no members to BaseObservable; subclasses share it as a common type.
 */
public abstract class BaseValueHolder<T> extends BaseObservable<T> {
}
