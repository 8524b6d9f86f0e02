/*
 * Callback that reports which UCButtonType button was clicked.
 */
package unnamed;

import com.usercentrics.sdk.ui.components.UCButtonType;

public interface UsercentricsButtonListener {
    void onButtonClick(UCButtonType type);
}
