package unnamed;

/**
 * OnNext handler of an on/off command feature, or the both-event handler of a number feature;
 * kind picks the owner. 3: FeatureSwitchPresenter (DHW comfort switch) takes the feature's state
 * into enabled; 9: RoomControlFeature (room control activation) takes it into active - the flags
 * that activate/deactivate set ahead of the command, as FeatureUpdater2 10 does for primaryOn;
 * 6 and 10: GatewayFeatureSet's limitations node and InstallationFeatureSet's NumberUnitFeature,
 * registered for OnNext and OnDisabled after their value and disabled handlers: dispatches only.
 */
public final class FeatureChangeCallback implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask<?> owner;

    public FeatureChangeCallback(InstallationFeatureTask<?> owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 3: {
                FeatureSwitchPresenter switchPresenter = (FeatureSwitchPresenter) this.owner;
                switchPresenter.enabled = ((InstallationCommandHandler) item).isActive();
                switchPresenter.dispatch();
                return;
            }
            case 9: {
                RoomControlFeature roomControl = (RoomControlFeature) this.owner;
                roomControl.active = ((InstallationCommandHandler) item).isActive();
                roomControl.dispatch();
                return;
            }
            default:
                this.owner.dispatch();
        }
    }
}
