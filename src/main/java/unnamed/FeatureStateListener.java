package unnamed;

/**
 * The OnDisabled handler that drops one of AirConditioningFeature's mode models again. Kind 0
 * (the air conditioning feature itself) drops the operating mode model that FeatureEventHandler 0
 * builds on OnEnabled; kind 1 drops the silent outdoor unit mode model that FeatureResultHandler 1
 * builds on OnNext; other kinds do nothing.
 * FeatureRoomModel (kinds 0/1) and LeakageSensorImpl (kind 7) share this name with colliding kinds; their cases are not written.
 */
public final class FeatureStateListener implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask owner;

    public FeatureStateListener(InstallationFeatureTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 0:
                ((AirConditioningFeature) this.owner).operatingModeFeature = null;
                return;
            case 1:
                ((AirConditioningFeature) this.owner).silentOutdoorUnitModeFeature = null;
                return;
            default:
                return;
        }
    }
}
