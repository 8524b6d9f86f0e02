/*
 * When paused, empties the shared SmartNoteStore's dismissed notes and dismissed times, so that no
 * dismissal survives the pause.
 */
package unnamed;

public final class CacheClearer extends BaseManager {
    public final SmartNoteStore cache;

    public CacheClearer(SmartNoteStore smartNoteStore) {
        this.cache = smartNoteStore;
    }

    @Override
    public final void onPause() {
        SmartNoteStore smartNoteStore = this.cache;
        smartNoteStore.dismissedNotes.clear();
        smartNoteStore.dismissedTimes.clear();
    }
}
