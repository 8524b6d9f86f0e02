/*
 * Adds setEnabled to ViewCallbacks4, taking the new enabled flag as a boolean.
 */
package unnamed;

public interface ToggleControl extends ViewCallbacks4 {
    void setEnabled(boolean z);
}
