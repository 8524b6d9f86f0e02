/*
 * View contract with one extra call that sets its enabled state.
 */
package unnamed;

public interface SettingsToggleView2 extends ComposedContract {
    void setEnabled2(boolean enabled);
}
