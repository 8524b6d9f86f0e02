/*
 * Marker subtype of MarkerInterface that adds no members of its own.
 */
package unnamed;

public interface ExtraMarkerInterface extends MarkerInterface {}
