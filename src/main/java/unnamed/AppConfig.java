package unnamed;

/**
 * The app's configuration as the app settings tab reads it: the version name shown in its
 * footer.
 */
public interface AppConfig {
    String versionName();
}
