/*
 * Contract for a button panel: set its type and visibility, and read its title, button text, rows
 * of button settings and enabled state.
 */
package unnamed;

import com.usercentrics.sdk.ui.components.UCButtonSettings;
import com.usercentrics.sdk.ui.components.UCButtonType;

import java.util.List;

public interface UcButtonsView {
    void setButtonType(UCButtonType buttonType);

    String getButtonText();

    List<List<UCButtonSettings>> getButtonRows();

    void setVisible(boolean visible);

    String getTitle();

    boolean isEnabled();
}
