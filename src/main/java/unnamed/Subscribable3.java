/*
 * Declares one subscribe method that accepts an ObserverSink for T or any supertype.
 */
package unnamed;

public interface Subscribable3<T> {
    void subscribe(ObserverSink<? super T> observerSink);
}
