/*
 * Adds no members of its own to OperatingModeSource.
 */
package unnamed;

public interface DecoratedMarker extends OperatingModeSource {
}
