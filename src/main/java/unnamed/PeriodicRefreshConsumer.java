package unnamed;

/**
 * Only logs the success. The delivered value is ignored.
 */
public final class PeriodicRefreshConsumer implements ResultConsumer {
    @Override
    public final void accept(Object obj) {
        FeatureManager.LOG2.info("Periodic refresh succeeded!");
    }
}
