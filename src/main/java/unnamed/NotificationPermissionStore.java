/*
 * Keeps a flag in the PERMISSION_SETTINGS configuration for whether the notification permission
 * has been asked once. isReady reads the flag, defaulting to false, and reset writes true.
 */
package unnamed;

public final class NotificationPermissionStore implements ResettableState {

    public final FeatureFlagRepository preferences;

    public NotificationPermissionStore(final FeatureFlagRepository preferences) {
        preferences.getClass();
        this.preferences = preferences;
    }

    @Override
    public boolean isReady() {
        final String value = "PERMISSION_ASKED_ONCE_" + "android.permission.POST_NOTIFICATIONS";
        return this.preferences.getConfiguration("PERMISSION_SETTINGS").getBoolean(value, false);
    }

    @Override
    public void reset() {
        final String value = "PERMISSION_ASKED_ONCE_" + "android.permission.POST_NOTIFICATIONS";
        // Writes true under the same key that isReady reads.
        this.preferences.getConfiguration("PERMISSION_SETTINGS").putBoolean(value, true);
    }

}
