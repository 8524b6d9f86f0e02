/*
 * Subtype of TileHeaderContent that declares no members of its own.
 */
package unnamed;

public interface ExtendedComponentMarker extends TileHeaderContent {}
