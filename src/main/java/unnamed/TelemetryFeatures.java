/*
 * Two Google Play services Feature constants, both at version 1, and an array listing them in
 * declaration order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature clientNotificationTelemetryFeature = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);

    public static final Feature[] telemetryFeatures = {clientTelemetryFeature, clientNotificationTelemetryFeature};
}
