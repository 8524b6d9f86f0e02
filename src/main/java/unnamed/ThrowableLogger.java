/*
 * RxJava consumer that logs a throwable, picked by kind. Kind 0 goes to the analysis tiles
 * manager's logger, and any other value goes to the dynamic price trend manager's logger.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import io.reactivex.functions.Consumer;

public final class ThrowableLogger implements Consumer {
    public final int kind;

    public ThrowableLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) value;
                // Both branches null-check the value first, so a null fails with a
                // NullPointerException before anything is logged.
                throwable.getClass();
                AnalysisTilesManagerImpl.LOG.error("collectSupportedTiles: something went wrong", throwable);
                break;
            default:
                Throwable error = (Throwable) value;
                error.getClass();
                DynamicPriceTrendManagerImpl.logger.error("Error getting dynamic price trend", error);
        }
    }
}
