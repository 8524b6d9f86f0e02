/*
 * Holds one flag that is true when either of the two supported checks passed to update is true.
 */
package unnamed;

public final class FlagHolder2 implements FlagHolder {
    public boolean value;

    @Override
    public final void update(boolean isTaskGetTasksSupported, boolean isQuerySubTaskSupported) {
        // For example update(false, true) sets true, and update(false, false) resets it to false.
        value = isTaskGetTasksSupported || isQuerySubTaskSupported;
    }

    @Override
    public final boolean getValue() {
        return value;
    }
}
