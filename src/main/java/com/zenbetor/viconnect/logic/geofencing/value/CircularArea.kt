/*
 * Serializable circle given by a radius around a latitude and longitude, compared and hashed on
 * all three values.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import java.io.Serializable

class CircularArea(
    val radius: Int,
    val latitude: Double,
    val longitude: Double
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CircularArea) {
            return false
        }
        // Double.compareTo is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ,
        // which agrees with Double.hashCode.
        if (this.latitude.compareTo(other.latitude) != 0) {
            return false
        }
        if (this.longitude.compareTo(other.longitude) != 0) {
            return false
        }
        return this.radius == other.radius
    }

    override fun hashCode(): Int {
        return (this.latitude.hashCode() * 31 + this.longitude.hashCode()) * 31 + this.radius.hashCode()
    }

    override fun toString(): String {
        return "CircularArea(latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius + ")"
    }
}
