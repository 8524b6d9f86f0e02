/*
 * Declares no members of its own and only extends OperatingModeSource2.
 */
package unnamed;

public interface ScreenContract6 extends OperatingModeSource2 {}
