/*
 * Keeps the popup notifications as one list in a BehaviorSubject that starts empty. Adding and
 * removing each build a new list from the current value and emit it. Readers get a stream mapped
 * for the requested class, which emits only when the mapped result changes.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class NotificationStore implements PopupNotificationRepository {
        public final BehaviorSubject<List<PopupNotification>> notificationsSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);

        @Override
        public final void addNotification(PopupNotification popupNotification) {
            List updated;
            BehaviorSubject<List<PopupNotification>> behaviorSubject = this.notificationsSubject;


            List current = behaviorSubject.getValue();


            if (current == null) current =  EmptyList.INSTANCE;
            // plus appends even when the notification is already present, so duplicates can build
            // up.
            updated = kotlin.collections.CollectionsKt.plus((Collection) current, popupNotification);
            behaviorSubject.onNext(updated);
        }

        @Override
        public final <T extends PopupNotification> Observable<List<T>> getNotifications(Class<T> notificationClass) {
            StateUpdateLambda predicate = new StateUpdateLambda(notificationClass, 28);
            MultiFunctionAdapter3 mapper = new MultiFunctionAdapter3(predicate, 29);

            // BehaviorSubject replays the latest list, so a new subscriber gets the current
            // mapping at once. distinctUntilChanged drops any result equal to the previous one.
            Observable notifications = this.notificationsSubject.map(mapper).distinctUntilChanged();




            return notifications;
        }

        @Override
        public final void removeNotification(PopupNotification popupNotification) {
            List updated;
            BehaviorSubject<List<PopupNotification>> behaviorSubject = this.notificationsSubject;
            List current = behaviorSubject.getValue();

            if (current == null) current =  EmptyList.INSTANCE;
            // minus drops only the first equal element. Removing an absent notification still
            // emits an unchanged copy.
            updated = kotlin.collections.CollectionsKt.minus((Iterable) current, popupNotification);
            behaviorSubject.onNext(updated);
        }
}
