/*
 * Marker interface that adds nothing to OperatingModeSource2.
 */
package unnamed;

public interface SmartNoteMarker extends OperatingModeSource2 {
}
