/*
 * History of a value. Its series, statistics, data presence and availability are each queried per
 * History.TimeFrame, and each node is a TreeNode3 of its own type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface ValueHistory
extends TreeNode3<ValueHistory> {
    public HistoryStats getSeries(History.TimeFrame var1);

    public Unit getUnit();

    public StatisticsData getStatistics(History.TimeFrame var1);

    public History getHistory();

    public boolean hasData(History.TimeFrame var1);

    public boolean isAvailable(History.TimeFrame var1);
}
