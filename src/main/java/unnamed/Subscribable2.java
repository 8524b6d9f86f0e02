/*
 * Anything that can hand its single result to an RxJava SingleObserver.
 */
package unnamed;

import io.reactivex.SingleObserver;

public interface Subscribable2<T> {

    public void subscribe(SingleObserver<? super T> observer);

}
