package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The gateway component's ActionHandler2 (SessionDependencies.getActionHandler): the backend smart notes of one
 * installation, over the session's ViconnectApi (fetchSmartNotes / updateSmartNote with the installation id, as
 * EverestBackend sends both). Callers: NewsfeedEventHolder looks a pushed event's note up through fetch() and waits for
 * it on updates(); the note items and view models hand a dismissed copy to update() or save(); InstallationMainPresenter
 * reads notificationLevel() and registers a Callback.
 */
public final class BackendSmartNoteStore implements ActionHandler2 {
    public static final TaggedLogger LOGGER = new TaggedLogger("BackendSmartNoteStore");
    public final String installationId;
    public final ViconnectApi api;
    /**
     * The latest list, replayed to each new subscriber of updates(); empty until the first fetch.
     */
    public final BehaviorSubject<List<BackendSmartNote>> notesSubject = BehaviorSubject.create();
    public final CopyOnWriteArraySet<ActionHandler2.Callback> callbacks = new CopyOnWriteArraySet<>();

    public BackendSmartNoteStore(String installationId, ViconnectApi api) {
        this.installationId = installationId;
        this.api = api;
    }

    /**
     * Loads the notes from the backend, bypassing its cache: the callers look up the note of an event that has just
     * arrived (as the push-triggered fetch of RxPushAndDismissTriggeredSmartNoteProvider forces the refresh). The
     * loaded list is published on updates().
     */
    @Override
    public final Single<List<BackendSmartNote>> fetch() {
        return this.api.fetchSmartNotes(this.installationId, true).doOnSuccess(this.notesSubject::onNext);
    }

    @Override
    public final Observable<List<BackendSmartNote>> updates() {
        return this.notesSubject.hide();
    }

    /**
     * The changed note replaces its entry (same id) in the current list at once, and is saved to the backend.
     * Nothing in this tree tells update from save further: both are called with a dismissed copy of a note.
     */
    @Override
    public final void update(BackendSmartNote smartNote) {
        replace(smartNote);
        save(smartNote);
    }

    /**
     * Stores the changed note on the backend; the backend's copy then replaces its entry in the current list. A
     * failure is logged and leaves the list as it is.
     */
    @Override
    public final void save(BackendSmartNote smartNote) {
        this.api.updateSmartNote(this.installationId, smartNote).subscribe(this::replace, LOGGER::logException);
    }

    /**
     * Nothing in this tree shows how the news feed's level is derived from the backend notes (they carry no level;
     * NotificationLevel is set per note type of the smart note component), so no level is reported: null, as the main
     * screen shows while offline.
     */
    @Override
    public final NotificationLevel notificationLevel() {
        return null;
    }

    @Override
    public final void addCallback(ActionHandler2.Callback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public final void removeCallback(ActionHandler2.Callback callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Publishes the current list with the note of the same id replaced; without a list yet, or without that note,
     * nothing is published.
     */
    public final void replace(BackendSmartNote smartNote) {
        List<BackendSmartNote> current = this.notesSubject.getValue();
        if (current == null) {
            return;
        }
        ArrayList<BackendSmartNote> changed = new ArrayList<>(current.size());
        boolean found = false;
        for (BackendSmartNote note : current) {
            if (note.getId().equals(smartNote.getId())) {
                changed.add(smartNote);
                found = true;
            } else {
                changed.add(note);
            }
        }
        if (found) {
            this.notesSubject.onNext(changed);
        }
    }
}
