/*
 * Joins the ObserverSink contract for T and the Subscribable3 contract for R into one type, with
 * no members of its own.
 */
package unnamed;

public interface ChainedFunction<T, R> extends ObserverSink<T>, Subscribable3<R> {
}
