/*
 * Error consumer that logs a failed time-constraint fetch, with the throwable, to the comparison
 * manager's logger. It does not rethrow.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;

public final class TimeConstraintErrorHandler implements ConsumerThrowable {
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        // The getClass call makes a null error throw before anything is logged.
        error.getClass();
        AnalysisComparisonManagerImpl.LOG.error("Cannot fetch time constraints", error);
    }
}
