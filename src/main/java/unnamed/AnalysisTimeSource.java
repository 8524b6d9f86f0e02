/*
 * Declares the reactive source an analysis view reads from: Observables for time constraints, the
 * selected RangeTimeFrame, savings overview state and the analysis data set, plus setTimeFrame to
 * change the range, and reset.
 */
package unnamed;

import io.reactivex.Observable;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

public interface AnalysisTimeSource {
   Observable<TimeConstraints> getTimeConstraints();

   void setTimeFrame(RangeTimeFrame timeFrame);

   Observable<RangeTimeFrame> getTimeFrame();

   Observable<SavingsOverviewState> getData();

   Observable<AnalysisDataSet> getAnalysisData();

   void reset();
}
