package unnamed;

/**
 * Both an observable of T and a subscriber callback for T.
 */
public abstract class AbstractObservableSubject<T> extends RxObservable<T> implements SubscriberCallback<T> { }
