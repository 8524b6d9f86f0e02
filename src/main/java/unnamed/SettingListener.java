package unnamed;

/**
 * Base of ScreenView2, the view side of a settings screen. ScreenView2 declares all members its
 * callers use.
 */
public interface SettingListener {
}
