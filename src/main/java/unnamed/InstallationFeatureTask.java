package unnamed;

/**
 * A node of a gateway's feature tree. The root (the gateway model) is built from the installation
 * model manager; every other node from its parent, whose FeatureManager and feature data it
 * shares. A node tells its observers about changes with notifyChanged; notifyTargets also tells
 * the root which features changed.
 */
public abstract class InstallationFeatureTask<T> extends ObservableNode<T> {

    public final FeatureManager model;
    public final InstallationFeatureData featureData;

    /**
     * The root of a tree, reading the manager's FeatureManager and its current data.
     */
    public InstallationFeatureTask(FeatureInstallationModelManager manager) {
        super(null);
        this.model = manager.featureManager;
        this.featureData = InstallationFeatureData.of(manager.featureManager);
    }

    /**
     * A child node; the parent is told of it and it shares the parent's manager and data.
     */
    public InstallationFeatureTask(InstallationFeatureTask<?> parent) {
        super(parent);
        this.model = parent.model;
        this.featureData = parent.featureData;
    }

    /**
     * Tells this node's observers, then the listeners up to the root, that it changed.
     */
    public void notifyChanged() {
        dispatch();
    }

    /**
     * Like notifyChanged, and hands the changed features to the root of the tree.
     */
    public void notifyTargets(FeatureId... featureIds) {
        dispatch();
        InstallationFeatureTask<?> root = this;
        while (root.parent instanceof InstallationFeatureTask) {
            root = (InstallationFeatureTask<?>) root.parent;
        }
        if (root != this) {
            root.onTargetsChanged(featureIds);
        }
    }

    /**
     * Called on the root when features of the tree changed; by default it tells its own observers.
     */
    public void onTargetsChanged(FeatureId... featureIds) {
        dispatch();
    }

    /**
     * Completes once the condition holds for this node's value: it is tested at once and again on
     * every change of the node. Fails with a TimeoutException when the condition does not hold
     * within timeoutMs (counted on the feature manager's work scheduler); the listener is removed
     * when the completable ends or is disposed. The callers wait this way for a room, a device or
     * a device status to appear after a command (e.g. 60 s for a new room).
     */
    public final io.reactivex.Completable wrapWithTimeout(long timeoutMs, io.reactivex.functions.Predicate condition) {
        io.reactivex.Completable awaited = io.reactivex.Completable.create(emitter -> {
            ModelValidator listener = (node, value) -> {
                try {
                    if (!emitter.isDisposed() && condition.test(getValue4())) {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            emitter.setDisposable(findChild(listener));
        });
        return awaited.timeout(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS, this.model.workScheduler);
    }

    /**
     * Takes the node out of its tree and drops its observers.
     */
    public void release() {
        ObservableNode.detach(this);
    }
}
