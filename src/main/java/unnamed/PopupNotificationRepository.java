package unnamed;

import com.zenbetor.viconnect.logic.notification.popup.PopupNotification;

import java.util.List;

/**
 * getNotifications returns an observable list typed to the requested notification class.
 */
public interface PopupNotificationRepository {
    void addNotification(PopupNotification popupNotification);

    <T extends PopupNotification> Observable<List<T>> getNotifications(Class<T> cls);

    void removeNotification(PopupNotification popupNotification);
}
