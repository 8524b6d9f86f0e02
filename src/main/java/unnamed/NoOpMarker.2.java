/*
 * Marker implementation that adds no state or behaviour.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
