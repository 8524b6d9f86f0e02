/*
 * A callback receiving a sequence of values and ending with either an error or completion.
 */
package unnamed;

public interface ResultObserver<T> {
    void onComplete() ;

    void onError(Throwable throwable) ;

    void onNext(T object) ;
}
