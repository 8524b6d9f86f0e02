/*
 * Declares nothing of its own, so implementers owe only what OperatingModeSource2 declares.
 */
package unnamed;

public interface BaseScreenContract extends OperatingModeSource2 {
}
