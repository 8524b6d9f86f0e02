/*
 * Interface that only extends ValueSource5 and declares no members of its own.
 */
package unnamed;

public interface ThemedDialogContract extends ValueSource5 {
}
