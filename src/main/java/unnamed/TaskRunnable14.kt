/*
 * Runs one of three follow-up actions chosen by kind, with target and argument cast to the types
 * that branch expects. Kind 0 logs a successful geofencing dispatch, and kind 1 clears a stored
 * push token. Every other kind removes a room from the saved child-lock notes and logs the result.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.vicare.service.geofencing.worker.GeofencingEventWorker
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter
import io.reactivex.functions.Action
import unnamed.SmartNoteSettingsStore as SmartTipsStorage

class TaskRunnable14(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // A target or argument of the wrong type for this kind fails here with a
                // ClassCastException.
                val worker = target as GeofencingEventWorker
                val event = argument as FenceListingEvent

                worker.geofencingEventLogger.onDispatchSucceeded(worker.applicationContext, event)
            }

            1 -> {
                val manager = target as PushNotificationManagerImpl
                val token = argument as String

                val currentToken = manager.currentToken

                // Clear the stored token, but only while it still holds this value
                while (!currentToken.compareAndSet(token, null) && currentToken.get() === token) {
                }
            }

            else -> {
                val presenter = target as RoomManagementPresenter
                val model = argument as RoomModel
                val smartNoteStore = presenter.helper

                val type = SmartNoteType.ChildLockActive
                val name = model.name

                val storage: SmartTipsStorage = smartNoteStore.storage
                val settings = storage.getSettings()
                // The saved set for this note type is edited and then written back, using the
                // type's name as the key.
                val set = storage.getSavedNoteTypes(type)

                // When the room has no name, nothing is saved, but the success message is still
                // logged.
                if (name != null) {
                    set.remove(name)
                    val s = type.name
                    (settings as SharedPrefsConfiguration).putStringSet(s, set)
                }

                presenter.logger.info("Successfully deactivated child lock")
            }
        }
    }
}
