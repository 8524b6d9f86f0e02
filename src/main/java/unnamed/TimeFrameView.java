/*
 * View contract for showing a page index, a selected day that may be null, and a time frame
 * together with its constraints.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

public interface TimeFrameView extends ScreenView2 {
    void showPage(int page);

    void showSelectedDay(Integer selectedDay);

    void showTimeFrame(TimeFrame timeFrame, TimeConstraints constraints);
}
