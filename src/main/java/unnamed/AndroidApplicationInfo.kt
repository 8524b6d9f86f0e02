/*
 * Value object describing the running app: package name, version name, build version, and the
 * details of the current process and of the app's processes. The device manufacturer is read from
 * Build at each use rather than stored. It is still part of equality, hashing and the string form.
 * The init block checks the two version strings and the manufacturer for null when an instance is
 * built.
 */
package unnamed

import android.os.Build
import java.util.ArrayList
import java.util.Objects

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {

    /**
     * requireNonNull throws NullPointerException on null, so construction fails fast if the
     * platform reports no manufacturer.
     */
    init {
        Objects.requireNonNull(versionName)
        Objects.requireNonNull(appBuildVersion)
        Objects.requireNonNull(Build.MANUFACTURER)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidApplicationInfo) {
            return false
        }
        // The device manufacturer is the same for every instance
        return packageName == other.packageName && versionName == other.versionName && appBuildVersion == other.appBuildVersion && Build.MANUFACTURER == Build.MANUFACTURER && currentProcessDetails == other.currentProcessDetails && appProcessDetails == other.appProcessDetails
    }

    /**
     * Combines the fields with multiplier 31 in the order package, versionName, appBuildVersion,
     * manufacturer, currentProcessDetails, appProcessDetails, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        return appProcessDetails.hashCode() + (currentProcessDetails.hashCode() + ((((packageName.hashCode() * 31 + versionName.hashCode()) * 31 + appBuildVersion.hashCode()) * 31 + Build.MANUFACTURER.hashCode()) * 31)) * 31
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName + ", appBuildVersion=" + appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + currentProcessDetails + ", appProcessDetails=" + appProcessDetails + ")"
    }
}
