/*
 * Supplies an RxJava Observable of T values each time observable is called.
 */
package unnamed;

import io.reactivex.Observable;

public interface ObservableSupplier<T> {
   Observable<T> observable();
}
