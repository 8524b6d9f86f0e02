/*
 * Turns a raw push message string into a FirebasePushNotification. Jackson picks the concrete
 * subclass from the annotations on that base class, and the mapper is built once, on the first
 * parse.
 */
package com.zenbetor.vicare.service.notification.push

import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.platform.json.JsonMapperFactory
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import javax.inject.Inject
import java.io.IOException

class FirebasePushNotificationParser @Inject constructor() {
    private val jsonParser: ObjectMapper by lazy {
        JsonMapperFactory().createBuilder().build()
    }

    @Throws(IOException::class)
    fun parse(message: String): FirebasePushNotification = jsonParser.readValue(message, FirebasePushNotification::class.java)
}
