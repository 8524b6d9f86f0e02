package unnamed;

/**
 * DEFAULT_VALUE is always 0. Loading this class also loads PlayServicesApis.
 */
public final class NotificationConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure the API holder is initialized.
        com.google.android.gms.common.api.Api api = PlayServicesApis.api;
    }
}
