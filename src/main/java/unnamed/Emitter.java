/*
 * Callback that delivers a result or error through an RxJava SingleEmitter.
 */
package unnamed;

import io.reactivex.SingleEmitter;

public interface Emitter<T> {
    void subscribe(SingleEmitter<T> emitter) throws Exception;
}
