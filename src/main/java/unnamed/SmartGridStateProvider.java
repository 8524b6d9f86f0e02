/*
 * A value source that also exposes the current smart grid state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState;

public interface SmartGridStateProvider extends ValueSource5 {
    SmartGridState getSmartGridState();
}
