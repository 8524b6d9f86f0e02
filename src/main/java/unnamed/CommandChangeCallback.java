package unnamed;

/**
 * OnNext handler of room control's secondary command feature (kind 8): its state goes to
 * secondaryOn (read by getHeatingActive), then the owner dispatches - the twin of FeatureUpdater2
 * 10, which does the same for the primary command and primaryOn.
 */
public final class CommandChangeCallback implements FeatureInitializer {
    public final int kind;
    public final RoomControlFeature owner;

    public CommandChangeCallback(RoomControlFeature owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.owner.secondaryOn = ((InstallationCommandHandler) item).isActive();
        this.owner.dispatch();
    }
}
