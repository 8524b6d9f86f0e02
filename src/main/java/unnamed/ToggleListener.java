/*
 * Callback that receives the new on or off state after a toggle.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean enabled);
}
