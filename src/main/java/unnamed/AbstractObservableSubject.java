/*
 * Base for RxJava types that are both an Observable and an Observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractObservableSubject<T> extends Observable<T> implements Observer<T> { }
