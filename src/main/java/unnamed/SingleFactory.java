/*
 * Creates an RxJava SingleFlatMap from a string argument.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;

public interface SingleFactory {
    SingleFlatMap create(String str);
}
