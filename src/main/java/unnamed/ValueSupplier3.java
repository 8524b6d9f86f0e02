/*
 * Generic single-method contract for supplying a value of type C.
 */
package unnamed;

public interface ValueSupplier3<C> {
    C getValue();
}
