/*
 * Describes one installation as an immutable, serializable record: its identity, location, time
 * zone, registration date, status, type, access level and gateways. The no-arg constructor fills
 * every field with a placeholder, and defaultInstallation exposes one shared instance of it.
 * Callers reach a gateway by serial through findGateway, which may return null, or requireGateway,
 * which throws. timeConstraints derives an open-ended time range from registeredAt and timeZone.
 */
package com.zenbetor.viconnect.logic.installation.value

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.exception.InstallationWithoutGatewayException
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import com.zenbetor.viconnect.logic.user.value.Address
import java.io.Serializable
import java.util.Date
import java.util.TimeZone

class Installation(
    val id: String,
    val description: String,
    val address: Address,
    val phone: String,

    val gateways: List<Gateway>,

    val latitude: Double,
    val longitude: Double,
    val timeZone: TimeZone,

    val registeredAt: Date,
    val isCommissionedByEndUser: Boolean,

    val aggregatedStatus: AggregatedStatus,

    val installationType: InstallationType,

    val accessLevel: AccessLevel
) : Serializable {

    /**
     * The placeholders are empty strings, Address.EMPTY, no gateways, coordinates 0.0, UTC, the
     * epoch and the Unknown value of each enum.
     */
    constructor() : this(
        id = "",
        description = "",
        address = Address.EMPTY,
        phone = "",

        gateways = listOf(),

        latitude = 0.0,
        longitude = 0.0,
        timeZone = TimeZone.getTimeZone("UTC"),

        registeredAt = Date(0),
        isCommissionedByEndUser = false,

        aggregatedStatus = AggregatedStatus.Unknown,

        installationType = InstallationType.Unknown,

        accessLevel = AccessLevel.Unknown
    )

    /**
     * The analysis time range of this installation: from its registration on, open-ended, in its
     * time zone (as ActionLambda3 case 7 maps an installation to its constraints).
     */
    val timeConstraints: TimeConstraints
        get() = TimeConstraints(registeredAt, null, timeZone)

    companion object {
        // Created once when the companion initializes; JvmField lets Java read it as a plain
        // static field.
        @JvmField
        val defaultInstallation = Installation()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Installation) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        // List equality is element by element and in order, so the same gateways listed in a
        // different order make two installations unequal.
        if (gateways != other.gateways) return false
        // compareTo gives a total order in which NaN equals NaN and 0.0 differs from -0.0. That
        // matches the bit-based Double.hashCode used below, which plain == would not.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (timeZone != other.timeZone) return false
        if (registeredAt != other.registeredAt) return false
        if (isCommissionedByEndUser != other.isCommissionedByEndUser) return false
        if (aggregatedStatus != other.aggregatedStatus) return false
        if (installationType != other.installationType) return false
        if (accessLevel != other.accessLevel) return false
        return true
    }

    /**
     * Combines the same thirteen fields as equals, in the same order, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + gateways.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + registeredAt.hashCode()
        result = 31 * result + isCommissionedByEndUser.hashCode()
        result = 31 * result + aggregatedStatus.hashCode()
        result = 31 * result + installationType.hashCode()
        result = 31 * result + accessLevel.hashCode()
        return result
    }

    override fun toString() =
            "Installation(" +
                    "id=$id, " +
                    "description=$description, " +
                    "address=$address, " +
                    "phone=$phone, " +
                    "gateways=$gateways, " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "timeZone=$timeZone, " +
                    "registeredAt=$registeredAt, " +
                    "isCommissionedByEndUser=$isCommissionedByEndUser, " +
                    "aggregatedStatus=$aggregatedStatus, " +
                    "installationType=$installationType, " +
                    "accessLevel=$accessLevel)"

    /**
     * A null serial returns null without searching. If serials repeat, the first matching gateway
     * in list order wins.
     */
    fun findGateway(serial: String?): Gateway? = serial?.let { s -> gateways.find { it.serial == s } }

    /**
     * Unlike findGateway, this takes a non-null serial and throws instead of returning null. The
     * message names both the serial and the installation id.
     */
    @Throws(InstallationWithoutGatewayException::class)
    fun requireGateway(serial: String): Gateway =
        gateways.find { it.serial == serial }
                ?: throw InstallationWithoutGatewayException(
                    "Required gateway (serial: $serial) was not present in installation (id: $id)"
                )
}
