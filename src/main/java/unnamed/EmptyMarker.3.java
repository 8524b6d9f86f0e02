/*
 * Marker implementation with no members, for places that need a Marker but no data.
 */
package unnamed;

public final class EmptyMarker implements Marker {}
