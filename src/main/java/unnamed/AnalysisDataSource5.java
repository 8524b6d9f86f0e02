package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.List;

/**
 * Provides savings-overview data. Time constraints, time frame and data are exposed as state
 * streams.
 */
public interface AnalysisDataSource5 {
    void refresh();

    StateStream<TimeConstraints> getTimeConstraints();

    void setTimeFrame(RangeTimeFrame rangeTimeFrame);

    StateStream<RangeTimeFrame> getTimeFrame();

    /**
     * The resolution can only be set, never read back here. getSupportedResolutions lists the
     * choices.
     */
    void setResolution(Resolution resolution);

    StateStream<SavingsOverviewState> getData();

    List<Resolution> getSupportedResolutions();
}
