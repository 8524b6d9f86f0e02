/*
 * Serializable view of a mobile device used for geofencing, holding its names, account and active
 * and away flags.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import java.io.Serializable

class GeofencingDevice(
    val mobileId: String,
    val friendlyName: String,
    val userName: String,
    val viAccount: String,
    val isActive: Boolean,
    val isAway: Boolean
): Serializable {
    /**
     * Identity is mobileId alone: two devices with the same mobileId but different names or flags
     * are equal and hash alike, so a set or map keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GeofencingDevice) && (this.mobileId == other.mobileId)
    }

    override fun hashCode(): Int {
        return this.mobileId.hashCode()
    }

    override fun toString(): String {
        val mobileId = this.mobileId
        val friendlyName = this.friendlyName
        val userName = this.userName
        val viAccount = this.viAccount
        val isActive = this.isActive
        val isAway = this.isAway
        val sb = StringBuilder()
        sb.append("GeofencingDevice(mobileId=")
        sb.append(mobileId)
        sb.append(", friendlyName=")
        sb.append(friendlyName)
        sb.append(", userName=")
        sb.append(userName)
        sb.append(", viAccount=")
        sb.append(viAccount)
        sb.append(", isActive=")
        sb.append(isActive)
        sb.append(", isAway=")
        sb.append(isAway)
        sb.append(")")
        return sb.toString()
    }
}
