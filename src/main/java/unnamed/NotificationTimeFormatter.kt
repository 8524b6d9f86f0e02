package unnamed

import android.content.Context

/**
 * The time formatter of the notification delay settings: NotificationDelayTimeSettingsFragment and
 * AdvancedSettingsScreen build it from the app context and hand it to their presenters. Only its
 * construction is in this tree; nothing in it calls a formatting member.
 */
class NotificationTimeFormatter(val context: Context)
