/*
 * Marks a subtype of OperatingModeSource2 that adds no members of its own.
 */
package unnamed;

public interface PickerValueHolder extends OperatingModeSource2 {
}
