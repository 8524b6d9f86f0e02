/*
 * Listener called when a UCToggle is switched on or off.
 */
package unnamed;

import com.usercentrics.sdk.ui.components.UCToggle;

public interface ToggleListener2 extends BaseListener {
    void onToggleOn(UCToggle toggle);

    void onToggleOff(UCToggle toggle);
}
