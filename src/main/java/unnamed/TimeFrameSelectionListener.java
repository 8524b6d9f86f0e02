/*
 * Callbacks for a RangeTimeFrame being changed or selected, plus a reset.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

public interface TimeFrameSelectionListener {
    void onRangeChanged(RangeTimeFrame rangeTimeFrame);

    void onRangeSelected(RangeTimeFrame rangeTimeFrame);

    void reset();
}
