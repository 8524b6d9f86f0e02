package unnamed;

/**
 * The filter runtime settings of a ventilation unit (VentilationStatus.getSettings). The one
 * implementation is FeatureHandler, whose minValue, maxValue and defaultValue the callers read
 * after a cast; no caller reads a member of this interface itself.
 */
public interface VentilationSettings {
}
