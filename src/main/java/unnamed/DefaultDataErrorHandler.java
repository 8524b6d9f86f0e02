/*
 * Logs failures from a reactive stream: each Throwable given to accept is written at error level,
 * as "Cannot load default data", to the shared logger of the comparison manager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;
import io.reactivex.functions.Consumer;

public final class DefaultDataErrorHandler implements Consumer {
    public DefaultDataErrorHandler() {
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // getClass fails fast with a NullPointerException if a null error is passed.
        th.getClass();
        AnalysisComparisonManagerImpl.LOG.error("Cannot load default data", th);
    }
}
