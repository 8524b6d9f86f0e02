/*
 * Serializable holder of configuration access, at-home state and an at-home count, compared and
 * hashed on all three. They start as false, false and zero and are private vars, and the class has
 * no setters for them.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import java.io.Serializable

class GeofencingStatusData: Serializable {
    private var userHasConfigurationAccess: Boolean = false
    private var isAtHome: Boolean = false
    private var atHomeCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeofencingStatusData) {
            return false
        }
        if (this.userHasConfigurationAccess != other.userHasConfigurationAccess) {
            return false
        }
        if (this.isAtHome != other.isAtHome) {
            return false
        }
        return if (this.atHomeCount == other.atHomeCount) true else false
    }

    override fun hashCode(): Int {
        var hashCode = this.userHasConfigurationAccess.hashCode()
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this field is
        // hashed the same way as the first one.
        val i = if (this.isAtHome) 1231 else 1237
        return (hashCode * 31 + i) * 31 + atHomeCount.hashCode()
    }

    override fun toString(): String {
        val userHasConfigurationAccess = this.userHasConfigurationAccess
        val isAtHome = this.isAtHome
        val atHomeCount = this.atHomeCount
        val sb = StringBuilder()
        sb.append("GeofencingStatusData(userHasConfigurationAccess=")
        sb.append(userHasConfigurationAccess)
        sb.append(", isAtHome=")
        sb.append(isAtHome)
        sb.append(", atHomeCount=")
        sb.append(atHomeCount)
        sb.append(")")
        return sb.toString()
    }
}
