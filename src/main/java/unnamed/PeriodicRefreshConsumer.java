/*
 * Success consumer for a periodic refresh; it ignores the value and only logs.
 */
package unnamed;

public final class PeriodicRefreshConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) {
        FeatureManager.log.info("Periodic refresh succeeded!");
    }
}
