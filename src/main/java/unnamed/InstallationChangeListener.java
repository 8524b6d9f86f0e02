package unnamed;

/**
 * The change listener an installation model manager puts into its FeatureManager's listeners
 * when a resume completes (CallbackConsumer2 kind 8). kind 0, the only kind in use: hands each
 * feature change to FeatureInstallationModelManager.trackConfigurationChanges, which either lets
 * the model handle it or pauses the manager with a configuration change. FeatureManager clears its
 * listeners when it is paused, so each resume registers a fresh one.
 */
public final class InstallationChangeListener implements FeatureChangeListener {
    public final int kind;
    public final Object target;

    public InstallationChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange(ScheduledItem oldItem, ScheduledItem newItem) {
        FeatureInstallationModelManager.trackConfigurationChanges((FeatureInstallationModelManager) this.target, oldItem, newItem);
    }
}
