/*
 * Marker interface that adds no members to OperatingModeSource2 and serves only as a separate
 * type.
 */
package unnamed;

public interface ConnectionListener extends OperatingModeSource2
{}
