/*
 * Marker interface that adds no members to OperatingModeSource2.
 */
package unnamed;

public interface Marker extends OperatingModeSource2
{
}
