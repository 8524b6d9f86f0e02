package unnamed

import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType

/**
 * One EEBus communication partner of a gateway service: its SKI and its kind.
 */
data class CommunicationPartner(
    val ski: String,
    val type: CommunicationPartnerType
)
