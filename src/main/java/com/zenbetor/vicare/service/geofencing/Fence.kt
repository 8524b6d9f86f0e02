/*
 * Serializable geofence value holding an id, latitude, longitude and radius, with Java-style
 * getters because the properties aren't public.
 */
package com.zenbetor.vicare.service.geofencing

import java.io.Serializable

data class Fence(
    internal val id: String,
    private val latitude: Double,
    private val longitude: Double,
    internal val radius: Int,
) : Serializable {
    fun getId() = id

    fun getLatitude() = latitude

    fun getLongitude() = longitude

    fun getRadius() = radius
}
