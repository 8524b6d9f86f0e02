/*
 * Subtype of OperatingModeSource2 that declares no members of its own.
 */
package unnamed;

public interface TransportListener extends OperatingModeSource2 {

}
