/*
 * Presenter view contract that can be closed and told which operating mode to show.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

public interface OperatingModeView extends PresenterView4 {
    void close();

    void setOperatingMode(OperatingMode mode);
}
