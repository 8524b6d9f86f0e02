package unnamed

import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The suggested addresses of an address check as the app's addresses, which the address screens
 * show. The check returns no region, so it is left empty.
 */
fun AddressUpdateResponse(alternatives: List<GeovalidationAddress>): List<Address> =
    alternatives.map {
        Address(
            it.street.orEmpty(),
            it.houseNumber.orEmpty(),
            it.postalCode.orEmpty(),
            it.city.orEmpty(),
            "",
            it.countryCode.orEmpty()
        )
    }
