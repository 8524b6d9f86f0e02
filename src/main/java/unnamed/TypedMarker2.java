/*
 * Adds no members, only a second name for the ObserverSink contract over T.
 */
package unnamed;

public interface TypedMarker2<T> extends ObserverSink<T> {
}
