package unnamed;

/**
 * InstallationFeatureBinder's handler for the disabling of the bypass working mode feature (kind 14,
 * the only kind registered): drops the primaryBinding that FeatureEnabledHandler built.
 */
public final class FeatureDisabledHandler implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureBinder binder;

    public FeatureDisabledHandler(InstallationFeatureBinder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.binder.primaryBinding = null;
    }
}
