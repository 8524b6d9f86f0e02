/*
 * Callbacks for a changed time and for a time set for an installation id.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;

public interface TimeSelectionListener extends ComposedContract {

    void onTimeChanged(Time time);

    void onDeviceTimeSet(String installationId, Time time);
}
