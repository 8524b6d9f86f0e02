/*
 * A callback that pushes values into an RxJava ObservableEmitter and is allowed to throw any
 * exception.
 */
package unnamed;

public interface EmitterAction<T> {

   void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception;
}
