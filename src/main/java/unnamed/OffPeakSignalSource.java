/*
 * A ValueSource5 that also reports the current off-peak signal state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState;

public interface OffPeakSignalSource extends ValueSource5 {

    public OffPeakSignalState getCurrentState();
}
