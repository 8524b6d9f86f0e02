/*
 * Marker interface that adds no members of its own to OperatingModeSource2.
 */
package unnamed;

public interface BaseMarker extends OperatingModeSource2 {
	
}
