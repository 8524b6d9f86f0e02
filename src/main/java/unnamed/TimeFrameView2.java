/*
 * Dialog view contract for picking a time frame, with calls to show loading and to set the start
 * and end frames.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

public interface TimeFrameView2 extends DialogView2 {

    void showLoading();

    void setStartTimeFrame(TimeFrame timePeriod);

    void setEndTimeFrame(TimeFrame timePeriod);
}
