/*
 * Contract for a savings-overview data source: callers set a time frame and a resolution, and
 * observe the time constraints, the chosen frame and the savings overview state as RxJava streams.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.List;

import io.reactivex.Observable;

public interface AnalysisDataSource5 {
    void refresh();

    Observable<TimeConstraints> getTimeConstraints();

    void setTimeFrame(RangeTimeFrame rangeTimeFrame);

    Observable<RangeTimeFrame> getTimeFrame();

    void setResolution(Resolution resolution);

    Observable<SavingsOverviewState> getData();

    /**
     * Resolutions a caller may pass to setResolution.
     */
    List<Resolution> getSupportedResolutions();
}
