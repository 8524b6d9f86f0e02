/*
 * Value source that can be reset, with the reset reported as an RxJava Completable.
 */
package unnamed;

import io.reactivex.Completable;

public interface Resettable4 extends ValueSource5 {
    
    public Completable reset();
}
