package unnamed;

/**
 * InstallationFeatureBinder's handler for the disabling of the second level feature (kind 15, the
 * only kind registered): drops the secondSlot that FeatureEnabledCallback built, without notifying,
 * like FeatureUpdater2 15 for the first level.
 */
public final class FeatureDisabledCallback implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureBinder binder;

    public FeatureDisabledCallback(InstallationFeatureBinder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.binder.secondSlot = null;
    }
}
