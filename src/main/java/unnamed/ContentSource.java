/*
 * Marker interface that only extends OperatingModeSource2 and adds no members.
 */
package unnamed;

public interface ContentSource extends OperatingModeSource2 {
}
