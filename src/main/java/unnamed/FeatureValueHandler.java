package unnamed;

/**
 * The OnDisabled handler of two of AirConditioningFeature's features. Kind 0 (quiet mode) drops
 * the quiet mode toggle that FeatureCallback 0 builds. Kind 1 (louver position) would drop the
 * toggle FeatureErrorCallback 1 builds, which stands in no field of AirConditioningFeature yet; it
 * does nothing. Kind 4 (DhwFeatureModel, dhw.storageProtection OnNext) does nothing too: which
 * field it fills cannot be worked out.
 */
public final class FeatureValueHandler implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask owner;

    public FeatureValueHandler(InstallationFeatureTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 0:
                ((AirConditioningFeature) this.owner).quietModeToggle = null;
                return;
            default:
                return;
        }
    }
}
