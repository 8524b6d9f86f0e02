/*
 * Listener with one callback per push notification kind, each given the PushNotification; as it
 * extends ProgressListener, implementers must also supply that interface's methods.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;

public interface PushNotificationListener2 extends ProgressListener {
    void onDeviceAlert(PushNotification notification);

    void onSystemMessage(PushNotification notification);

    void onInstallationUpdate(PushNotification notification);

    void onConnectionChange(PushNotification notification);

    void onMaintenanceNotice(PushNotification notification);

    void onEnergyReport(PushNotification notification);

    void onFirmwareUpdate(PushNotification notification);

    void onAlarm(PushNotification notification);
}
