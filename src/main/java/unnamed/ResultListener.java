/*
 * Extends OperatingModeSource2 and adds no members of its own.
 */
package unnamed;

public interface ResultListener extends OperatingModeSource2 {}
