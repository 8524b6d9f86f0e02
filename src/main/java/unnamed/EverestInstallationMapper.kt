package unnamed

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation
import com.zenbetor.viconnect.logic.installation.value.AccessLevel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.InstallationType
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import com.zenbetor.viconnect.logic.user.value.Address
import java.util.TimeZone

/**
 * Maps an installation of the installations API to the logic-layer Installation. Missing text
 * fields become empty, a missing geolocation gives 0.0/0.0 in UTC (the values of Installation()),
 * and a missing access level gives Unknown. The status, type and access enums share their
 * constant names with the logic enums.
 */
object EverestInstallationMapper {

    @JvmStatic
    fun map(installation: EverestInstallation): Installation {
        val address = installation.address
        val geolocation = address.geolocation
        return Installation(
            id = installation.id,
            description = installation.description.orEmpty(),
            address = Address(
                address.street.orEmpty(),
                address.houseNumber.orEmpty(),
                address.zip.orEmpty(),
                address.city.orEmpty(),
                address.region.orEmpty(),
                address.country.orEmpty()
            ),
            phone = address.phoneNumber.orEmpty(),
            gateways = installation.gateways.orEmpty().map { GatewayMappingKt2.toGateway(it) },
            latitude = geolocation?.latitude ?: 0.0,
            longitude = geolocation?.longitude ?: 0.0,
            timeZone = geolocation?.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getTimeZone("UTC"),
            registeredAt = installation.registeredAt,
            isCommissionedByEndUser = installation.isEndUserWlanCommissioned,
            aggregatedStatus = AggregatedStatus.valueOf(installation.aggregatedStatus.name),
            installationType = installation.installationType?.let { InstallationType.valueOf(it.name) } ?: InstallationType.Unknown,
            accessLevel = installation.accessLevel?.let { AccessLevel.valueOf(it.name) } ?: AccessLevel.Unknown
        )
    }
}
