/*
 * Adds an active flag, read through isActive, to a ValueSource5 value.
 */
package unnamed;

public interface ActivatableEntry extends ValueSource5 {
     boolean isActive();
}
