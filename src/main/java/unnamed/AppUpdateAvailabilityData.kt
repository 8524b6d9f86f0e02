package unnamed

/**
 * Data class, so equality and hashing cover both fields.
 */
data class AppUpdateAvailabilityData(
    val updateAvailable: Boolean,
    val appUpdateInfo: NotificationActionIntents
)
