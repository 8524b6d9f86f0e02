package unnamed;

/**
 * Adds progress, level and quality setters plus reset on top of ScreenView2.
 */
public interface DeviceCommandListener extends ScreenView2 {
    void setProgress(int level);
    void reset();
    void setLevel(int level);
    void setQuality(int quality);
}
