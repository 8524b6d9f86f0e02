package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The installation's store of backend smart notes: loads them, publishes their updates, saves a
 * changed note (a dismissed one, for example) and reports the newsfeed's notification level.
 */
public interface ActionHandler2 {
    Single<List<BackendSmartNote>> fetch();

    Observable<List<BackendSmartNote>> updates();

    void update(BackendSmartNote smartNote);

    void save(BackendSmartNote smartNote);

    NotificationLevel notificationLevel();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    /**
     * Told when the notification level of the newsfeed changes.
     */
    interface Callback {
        void onNotificationLevelChanged();
    }

    /**
     * Told when the list of smart notes changes.
     */
    interface Listener {
        void onSmartNotesChanged();
    }
}
