/*
 * Tracks which smart notes the user dismissed. Dismissals are either persisted in the settings
 * store, by note type or as a per-type set of instance ids, or held in memory for the session and
 * for timed windows. Every dismissal change is emitted on the changes subject and then sent to
 * each listener. The store registers itself with the auth manager and the lifecycle on
 * construction, and a null session clears the in-memory state.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList

class SmartNoteStore(
    authManager: AuthManager,
    @JvmField val storage: SmartNoteSettingsStore,
    lifecycle: PausableLifecycle
) : AuthManager.GatewayListener {

    /**
     * A null instance id stands for the whole note type.
     */
    @JvmField val dismissedNotes = mutableSetOf<DismissedNote>()

    @JvmField val dismissedTimes = mutableMapOf<DismissedNote, DismissDuration>()

    /**
     * Copy-on-write lets listeners be added or removed while notifyChanged iterates.
     */
    val listeners = CopyOnWriteArrayList<SmartNoteListener>()

    @JvmField val changes = PublishSubject.create<SmartNoteChange>()

    init {
        authManager.addListener(this)
        lifecycle.addListener(CacheClearer(this))
    }

    fun persistDismiss(type: SmartNoteType) {
        (storage.getSettings() as SharedPrefsConfiguration).putBoolean(type.name, true)
        notifyChanged(type, null)
    }

    /**
     * Reads the saved id set, adds the id and writes the set back; a repeated id still triggers a
     * notification.
     */
    fun persistInstanceDismiss(type: SmartNoteType, id: String) {
        val settings = storage.getSettings() as SharedPrefsConfiguration
        val savedDismissedNotes = storage.getSavedNoteTypes(type)
        savedDismissedNotes.add(id)

        settings.putStringSet(type.name, savedDismissedNotes)
        notifyChanged(type, id)
    }

    fun dismissForSession(type: SmartNoteType) {
        dismissInstanceForSession(type, null)
    }

    fun dismissInstanceForSession(type: SmartNoteType, id: String?) {
        val dismissedNote = DismissedNote(type, id)
        // Set.add returns false for a repeat, so dismissing twice notifies once.
        if (dismissedNotes.add(dismissedNote)) {
            notifyChanged(type, id)
        }
    }

    /**
     * Undoes a session dismissal of the type, so the note shows again.
     */
    fun switchSmartNoteOn(type: SmartNoteType) {
        // Removes only the type-wide entry; session dismissals of single instances stay.
        if (dismissedNotes.remove(DismissedNote(type, null))) {
            notifyChanged(type, null)
        }
    }

    fun isDismissed(type: SmartNoteType): Boolean {
        val lastDismiss = dismissedTimes[DismissedNote(type, null)]
        // True while a timed dismissal is still running. 600 s after a dismissal with the default
        // 900 s, 600 > 900 is false and negation gives true; after 901 s it is false, and with no
        // entry it is false.
        val dismissIntervalElapsed = lastDismiss?.let { dismissDuration ->
            val f = Math.ceil(((System.currentTimeMillis() - dismissDuration.timeStamp) / 1000.0f).toDouble()).toFloat()
            f > dismissDuration.durationInSeconds
        }?.not() ?: false

        return (storage.getSettings() as SharedPrefsConfiguration).getBoolean(type.name, false) ||
            DismissedNote(type, null) in dismissedNotes ||
            dismissIntervalElapsed
    }

    fun isInstanceDismissed(type: SmartNoteType, id: String): Boolean {
        val note = DismissedNote(type, id)
        val lastDismiss = dismissedTimes[note]
        val dismissIntervalElapsed = lastDismiss?.let { dismissDuration ->
            Math.ceil(((System.currentTimeMillis() - dismissDuration.timeStamp) / 1000f).toDouble()).toFloat() > dismissDuration.durationInSeconds
        }?.not() ?: false

        return storage.getSavedNoteTypes(type).contains(id)
            || DismissedNote(type, id) in dismissedNotes
            || dismissIntervalElapsed
    }

    fun notifyChanged(type: SmartNoteType, id: String?) {
        val change = SmartNoteChange(type, id)
        changes.onNext(change)
        listeners.forEach {
            it.onSmartNoteChanged(type)
        }
    }

    override fun onSessionChanged(session: Session?) {
        if (session == null) {
            dismissedNotes.clear()
            dismissedTimes.clear()
        }
    }

    data class DismissedNote(val smartNoteType: SmartNoteType, val instanceId: String?)

    data class DismissDuration(val timeStamp: Long, val durationInSeconds: Long = 900L)

    interface SmartNoteListener {
        fun onSmartNoteChanged(type: SmartNoteType)
    }

}
