/*
 * Generic contract for an object that returns a value of type V on demand.
 */
package unnamed;

public interface ValueProvider<V> {

    V provide();
}
