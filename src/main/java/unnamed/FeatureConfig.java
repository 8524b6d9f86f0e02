package unnamed;

/**
 * Exposes a numeric code, an enabled flag and a VisionMessageWriter configuration.
 */
public interface FeatureConfig {
    int getCode();

    boolean isEnabled();

    VisionMessageWriter getConfig();
}
