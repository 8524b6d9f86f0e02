package unnamed;

/**
 * InstallationFeatureBinder's OnNext handler for the bypass position (kind 14, the only kind
 * registered): keeps the position (a NumberValueSource) as the binder's Integer position and
 * notifies.
 */
public final class FeatureValueListener implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureBinder binder;

    public FeatureValueListener(InstallationFeatureBinder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        Number value = ((NumberValueSource) item).getValue();
        this.binder.position = value != null ? Integer.valueOf(value.intValue()) : null;
        this.binder.dispatch();
    }
}
