package unnamed;

/**
 * EnergyStorageModelImpl's handler for the OnNext of the state-of-charge feature (kind 4, the only kind
 * registered; written here: the class was declared nowhere). chargeLevel, returned by getChargeLevel, has
 * no other writer; the key (EssFeatures.essStateOfCharge) is a ValueWithUnit, stored as a Float NumberUnit
 * the way FeatureValueApplier 6 stores the storage's other ValueWithUnit (secondaryUnitValue).
 */
public final class ChargeStateUpdater implements FeatureInitializer {
    public final int kind;
    public final EnergyStorageModelImpl storage;

    public ChargeStateUpdater(EnergyStorageModelImpl storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.storage.chargeLevel = ((ValueWithUnit) item).toFloatUnit();
        this.storage.dispatch();
    }
}
