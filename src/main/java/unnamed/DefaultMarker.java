/*
 * An empty implementation of Marker4 with no state or methods of its own.
 */
package unnamed;

public final class DefaultMarker implements Marker4 {
}
