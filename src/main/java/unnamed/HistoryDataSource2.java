/*
 * Gives a history, its unit and the statistics for one chosen time frame, as a TreeNode3 of
 * HistoryDataSource.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface HistoryDataSource2 extends TreeNode3<HistoryDataSource> {

    History getHistory();

    Unit getUnit();

    HistoryStats getHistoryForTimeFrame(History.TimeFrame timeFrame);
}
