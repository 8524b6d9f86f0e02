/*
 * Interface for a tree node whose children are also HistoryAware, exposing histories, a unit and
 * per-TimeFrame queries. For each frame it answers whether the frame exists, is supported or is
 * enabled, and gives its model, values, status and data. Only abstract methods are declared, so
 * every answer comes from the implementing class.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface HistoryAware extends TreeNode3<HistoryAware> {
    History getLatestHistory();

    FloatQuintuple getFrameModel(History.TimeFrame timeFrame);

    boolean hasTimeFrames();

    History getDefaultHistory();

    boolean isAvailable();

    HeatingAndDhwConsumptionStats getFrameValues(History.TimeFrame timeFrame);

    Unit getUnit();

    boolean isFrameEnabled(History.TimeFrame timeFrame);

    boolean isFrameSupported(History.TimeFrame timeFrame);

    boolean hasHistory();

    boolean hasFrame(History.TimeFrame timeFrame);

    HistoryStats getFrameStatus(History.TimeFrame timeFrame);

    boolean isReadable();

    History getHistory();

    HistoryStats getFrameData(History.TimeFrame timeFrame);
}
