/*
 * Declares no members, only giving OperatingModeSource2's contract a new name.
 */
package unnamed;

public interface ScreenContract9 extends OperatingModeSource2 {}
