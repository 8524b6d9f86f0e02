/*
 * Holds a partial set of geofencing settings, where a null field means that value is not set, and
 * hands itself to a GeofencingStorageContract through accept. equals and hashCode compare all six
 * fields by value, so instances with equal fields are interchangeable in comparisons and as map
 * keys.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import java.io.Serializable
import unnamed.GeofencingStorageContract

/**
 * Data structure for holding the pending geofencing settings.
 */
class PendingGeofencingSettings(
    val active: Boolean? = null,
    val radius: Int? = null,
    val heatingCircuits: List<HeatingCircuitIdentifier>? = null,
    val dhwCirculationPumps: List<DhwCirculationPumpIdentifier>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable {
    /**
     * Passes this instance to the storage contract's storePendingGeofencingSettings.
     */
    fun accept(storageContract: GeofencingStorageContract) {
        storageContract.storePendingGeofencingSettings(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingGeofencingSettings) return false

        if (active != other.active) return false
        if (radius != other.radius) return false
        // List equality compares elements in order, so the same identifiers in a different order
        // make two settings unequal.
        if (heatingCircuits != other.heatingCircuits) return false
        if (dhwCirculationPumps != other.dhwCirculationPumps) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31 before adding the next field, so an
        // instance with every field null, such as EMPTY, hashes to 0.
        var result = active?.hashCode() ?: 0
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (heatingCircuits?.hashCode() ?: 0)
        result = 31 * result + (dhwCirculationPumps?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PendingGeofencingSettings(active=$active, radius=$radius, heatingCircuits=$heatingCircuits, dhwCirculationPumps=$dhwCirculationPumps, latitude=$latitude, longitude=$longitude)"
    }

    companion object {
        @JvmField
        val EMPTY = PendingGeofencingSettings()
    }
}
