/*
 * Time-frame view contract: enabled state, start and end Instants, and a picker that can be shown
 * or hidden.
 */
package unnamed;

import java.time.Instant;

public interface ScheduleView extends TimeFrameSelector {
    void setEnabledState(boolean enabled);

    void showEndTime(Instant instant);

    void showPicker();

    void hidePicker();

    void showStartTime(Instant instant);
}
