/*
 * Adds no members; it only extends FloatValueSource2 as a marker type.
 */
package unnamed;

public interface ExtraLayerMarker extends FloatValueSource2 {
}
