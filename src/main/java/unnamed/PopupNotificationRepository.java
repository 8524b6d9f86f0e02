/*
 * Holds popup notifications. Callers add and remove single notifications and read them as an
 * RxJava Observable of lists typed by the given notification class.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.util.List;
import io.reactivex.Observable;

public interface PopupNotificationRepository {
    void addNotification(PopupNotification popupNotification);

    <T extends PopupNotification> Observable<List<T>> getNotifications(Class<T> cls);

    void removeNotification(PopupNotification popupNotification);
}
