package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import io.reactivex.Single;

/**
 * Holds the selected time frame of an analysis screen.
 */
public interface AnalysisDataSource {
    Single<TimeConstraints> firstConstraints();

    TimeFrame currentTimeFrame();

    void applyCurrentTimeFrame();

    void setTimeFrame(TimeFrame timeFrame);

    /**
     * Loads the data set for the current time frame.
     */
    Single<AnalysisDataSet> fetchData();

    /**
     * Returns the time frame to its initial value.
     */
    void resetTimeFrame();
}
