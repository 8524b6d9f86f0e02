package unnamed;

/**
 * SecondaryHeatGeneratorFeature's OnNext handler of its output feature (kind 11, the only kind
 * registered): keeps the current output and its constraints of the FloatSettingValue, the two
 * fields that the OnDisabled handler of the same feature (SensorFieldUpdater 13) clears.
 * StateUpdater2 13 dispatches for both events.
 */
public final class DeviceUpdater implements FeatureInitializer {
    public final int kind;
    public final SecondaryHeatGeneratorFeature generator;

    public DeviceUpdater(SecondaryHeatGeneratorFeature generator, int kind) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        FloatSettingValue setting = (FloatSettingValue) item;
        SecondaryHeatGeneratorFeature generator = this.generator;
        generator.currentOutput = setting.getCurrentValue();
        generator.outputConstraints = setting.getConstraints();
    }
}
