package unnamed

import java.io.File

/**
 * A support request sent as a multipart form. appVersion and osType are fixed text, like in
 * FeedbackRequest. firebaseId is filled in when the app instance id is known; a null attachment
 * sends no file part.
 */
data class SupportRequest(
    val phoneModel: String,
    val osVersion: String,
    val message: String,
    val gatewaySerial: String,
    val installationId: String,
    val firebaseId: String? = null,
    val attachment: File? = null
) {
    val appVersion: String
        get() = "3.42.1"

    val osType: String
        get() = "android"
}
