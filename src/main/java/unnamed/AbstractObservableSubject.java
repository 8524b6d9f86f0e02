package unnamed;

import io.reactivex.Observable;

/**
 * Both an observable of T and a subscriber callback for T.
 */
public abstract class AbstractObservableSubject<T> extends Observable<T> implements SubscriberCallback<T> { }
