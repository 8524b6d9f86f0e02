/*
 * Holds one push notification's payload as a Serializable data class, so it can go through Java
 * serialization. Equality covers every constructor field, including the private ones. title and
 * subtitle can be reassigned after construction.
 */
package com.zenbetor.vicare.service.notification.push

import java.io.Serializable
import java.util.Date
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype
import com.zenbetor.viconnect.logic.notification.PushNotificationType

data class PushNotification(
    val tag: String,
    val type: PushNotificationType,
    val subType: PushNotificationSubtype,
    val body: String,
    val badge: Int,
    val timestamp: Date,
    val installationId: String,
    val gatewayId: String?,
    private val heatingCircuitId: String?,
    val roomId: String?,
    val smartNoteId: String?,
    val errorCode: String?,
    val deviceId: String?,
    var title: String?,
    private var subtitle: String?
) : Serializable {

    /**
     * EMPTY is one shared instance with None types, a badge of 0, a Date(0) epoch timestamp and
     * every nullable field null. Because title is a var, assigning it changes what every holder of
     * EMPTY sees.
     */
    companion object {
        // Empty instance
        val EMPTY = PushNotification(
            "",
            PushNotificationType.None,
            PushNotificationSubtype.None,
            "",
            0,
            Date(0),
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
