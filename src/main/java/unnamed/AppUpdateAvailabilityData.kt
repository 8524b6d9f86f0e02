/*
 * Pairs an update-available flag with the Play update info it came from.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo

data class AppUpdateAvailabilityData(
    val updateAvailable: Boolean,
    val appUpdateInfo: AppUpdateInfo
)
