/*
 * Function object whose classId picks one of two callbacks that share target and flag. With 0, it
 * logs a failed smart-hysteresis toggle on a DhwHysteresisViewModel and words the message from
 * flag. Otherwise, it maps a notification-preference view state to a copy in which the matching
 * item is rebuilt with flag.
 */
package unnamed

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference

class HysteresisOrNotificationAction(
    val classId: Int,
    val target: Any?,
    val flag: Boolean,
) : Function1<Any?, Any?> {

    // classId selects which of the merged actions this instance runs.
    override fun invoke(p1: Any?): Any? {
        val z = flag
        val obj2 = target
        when (classId) {
            0 -> {
                val viewModel = obj2 as DhwHysteresisViewModel
                val exception = p1 as Throwable
                // flag true gives "Couldn't enable smart hysteresis" and false gives "Couldn't
                // disable smart hysteresis".
                viewModel.log.error("Couldn't " + (if (z) "enable" else "disable") + " smart hysteresis", exception)
                return Unit
            }
            else -> {
                val item = obj2 as SoftwareUpdatesNotificationPreference.NotificationPreferenceItem
                val state = p1 as SoftwareUpdatesNotificationPreference.ViewState
                val list = state.items.map {
                    // Items are matched by equality, so every item equal to target is updated and
                    // the others keep their instance. With no match, the copy holds unchanged
                    // items.
                    if (it == item) {
                        SoftwareUpdatesNotificationPreference.NotificationPreferenceItem.copyWith(it, z)
                    } else {
                        it
                    }
                }
                return state.copy(items = list)
            }
        }
    }
}
