/*
 * Interface for objects that expose an RxJava SingleMap through getSingle.
 */
package unnamed;

public interface SingleSupplier {
    io.reactivex.internal.operators.single.SingleMap getSingle();
}
