/*
 * Describes a tree node that offers recorded history with its unit, summary stats for a given time
 * frame, and a check of which time frames are supported.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface HistoryProvider extends TreeNode3<HistoryProvider> {
    History getHistory();

    HistoryStats getHistoryForTimeFrame(History.TimeFrame timeFrame);

    Unit getUnit();

    boolean isTimeFrameSupported(History.TimeFrame timeFrame);
}
