/*
 * Maps five notification kinds to fixed Android channel ids. The companion registers a channel on
 * a NotificationManager once. On API 26 and above, that must happen before posting through the
 * builder, which only binds the entry's id.
 */
package com.zenbetor.vicare.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

@Deprecated("Use [com.zenbetor.vicare.service.PushNotificationService] instead.")
enum class AppNotificationChannel(val id: String) {
    Error("ERROR_CHANNEL_ID"),
    Geofencing("GEOFENCING_CHANNEL_ID"),
    Warning("WARNING_CHANNEL_ID"),
    Info("INFO_CHANNEL_ID"),
    Tip("TIP_CHANNEL_ID");

    companion object {
        fun createChannel(manager: NotificationManager, channel: AppNotificationChannel, name: String, description: String?) {
            val notificationChannel = manager.getNotificationChannel(channel.id)
            // Registration happens only when no channel has this id yet, so later calls with a
            // different name or description change nothing.
            if (notificationChannel == null) {
                val newChannel = NotificationChannel(channel.id, name, NotificationManager.IMPORTANCE_DEFAULT)
                newChannel.setShowBadge(true)
                // A null description leaves the channel without one.
                description?.let {
                    newChannel.description = it
                }
                manager.createNotificationChannel(newChannel)
            }
        }
    }

    fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        // The builder does not create the channel; createChannel must have run first.
        return NotificationCompat.Builder(context, id)
    }
}
