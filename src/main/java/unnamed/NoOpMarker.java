/*
 * A final Marker implementation that declares no members and holds no state.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
