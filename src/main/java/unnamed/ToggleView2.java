/*
 * View contract that can be enabled or disabled and can be dismissed.
 */
package unnamed;

public interface ToggleView2 extends ComposedContract {
    void setEnabled(boolean enabled);

    void dismiss();
}
