/*
 * Rx error consumer that logs a refresh failure, with its throwable, through FeatureManager.log at
 * error level.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RefreshErrorHandler implements Consumer {
    @Override // unnamed.Consumer4
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        FeatureManager.log.error("Failed to refresh", e);
    }
}
