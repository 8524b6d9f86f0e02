/*
 * Data class that carries one service object as PlatformBridge content.
 */
package unnamed

data class PredefinedUISingleServiceCardContent(
    val service: com.usercentrics.sdk.models.settings.d
) : PlatformBridge()
