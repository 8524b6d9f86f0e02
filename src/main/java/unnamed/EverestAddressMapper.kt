package unnamed

import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The app's address as the backend's postal address, field by field.
 */
object EverestAddressMapper {

    @JvmStatic
    fun toEverestAddress(address: Address): PostalAddress =
        PostalAddress(
            address.street,
            address.houseNumber,
            address.zipCode,
            address.city,
            address.region,
            address.countryCode
        )
}
