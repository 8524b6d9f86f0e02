/*
 * Exposes history data of a tree node: History snapshots and their unit, a presence check, and
 * HistoryStats for a chosen time frame in raw, averaged or delta form.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface HistoryRepository extends TreeNode3<HistoryRepository> {
    History getHistory();

    History getHistoryOverview();

    Unit getUnit();

    History getLatestHistory();

    boolean hasHistory();

    HistoryStats loadHistory(History.TimeFrame timeFrame);

    HistoryStats loadHistoryAverage(History.TimeFrame timeFrame);

    HistoryStats loadHistoryDelta(History.TimeFrame timeFrame);
}
