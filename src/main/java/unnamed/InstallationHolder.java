package unnamed;

/**
 * Keeps the app-wide feature flag manager that ViCareApplication stores on start.
 */
public final class InstallationHolder {
    public static FeatureFlagManager installation;
}
