package unnamed

import java.io.File

/**
 * A support request sent as a multipart form. appVersion and osType are fixed text, like in
 * FeedbackRequest. A null attachment sends no file part.
 */
data class SupportRequest(
    val phoneModel: String,
    val osVersion: String,
    val message: String,
    val gatewaySerial: String,
    val installationId: String,
    val attachment: File? = null
) {
    val appVersion: String
        get() = "3.42.1"

    val osType: String
        get() = "android"
}
