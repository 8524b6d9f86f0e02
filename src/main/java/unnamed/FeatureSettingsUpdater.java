package unnamed;

/**
 * Two handlers of AirConditioningFeature. Kind 0 runs on both OnEnabled and OnDisabled of the air
 * conditioning feature and tells the feature's observers. Any other kind is the OnNext handler of
 * the light feature: it hands the reported int control to the int setting model, building that
 * model first when there is none (FeatureResultHandler 0 drops it on OnDisabled).
 */
public final class FeatureSettingsUpdater implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature feature;

    public FeatureSettingsUpdater(AirConditioningFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        AirConditioningFeature airConditioningFeature = this.feature;
        switch (this.kind) {
            case 0:
                airConditioningFeature.dispatch();
                return;
            default:
                IntSettingViewModel setting = airConditioningFeature.intSetting;
                if (setting == null) {
                    setting = new IntSettingViewModel(airConditioningFeature);
                    airConditioningFeature.intSetting = setting;
                }
                setting.setControl((IntValueControl) item);
                return;
        }
    }
}
