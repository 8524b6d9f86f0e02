/*
 * Bundles an app id with device, OS, SDK version, log environment and Android app details.
 */
package unnamed

import android.os.Build

data class ApplicationInfo(
    val appId: String,
    val deviceModel: String = Build.MODEL,
    val sessionSdkVersion: String = "3.0.6",
    val osVersion: String = Build.VERSION.RELEASE,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidApplicationInfo,
)
