/*
 * A contract that converts an RxJava Completable into a ResultConsumer6.
 */
package unnamed;

import io.reactivex.Completable;

public interface ResultMapper12 {
    ResultConsumer6 convert(Completable completable);
}
