package unnamed;

/**
 * Every numeric getter returns a boxed Float, so callers must handle null before unboxing.
 */
public interface SensorValueSource extends TreeNode3<SensorValueSource> {
    com.zenbetor.viconnect.logic.installation.value.sensor.Sensor getSensorType();

    Float getCurrentValue();

    Float getMinValue();

    Float getMaxValue();

    Float getTargetValue();

    Float getStepSize();

    Float getOffsetValue();

    Float getPrecision();
}
