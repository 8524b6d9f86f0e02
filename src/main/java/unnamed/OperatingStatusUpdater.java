package unnamed;

/**
 * EnergyStorageModelImpl's handler for the OnNext of the device-level operation state feature
 * (kind 4, the only kind registered; written here: the class was declared nowhere). It is observed only
 * when the gateway-level battery overview is unavailable, "so operationState has a single source": the
 * device-level twin of FeatureValueUpdater3 3, which takes operationState from the overview's
 * EnergyStorageStatus. The key (EssFeatures.essOperationState) is an EnergyStorageStatus2.
 */
public final class OperatingStatusUpdater implements FeatureInitializer {
    public final int kind;
    public final EnergyStorageModelImpl storage;

    public OperatingStatusUpdater(EnergyStorageModelImpl storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.storage.operationState = ((EnergyStorageStatus2) item).getOperationState();
        this.storage.dispatch();
    }
}
