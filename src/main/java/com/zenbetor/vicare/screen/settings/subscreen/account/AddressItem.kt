/*
 * Holds one address entry, with a type, a phone number and an Address, any of which may be null.
 * Two items with equal fields are equal. Instances are made either directly or through Builder,
 * which collects fields through chained setters.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account

import com.zenbetor.viconnect.logic.user.value.Address
import java.io.Serializable

class AddressItem(
    val addressType: AddressType?,
    val phone: String?,
    val address: Address?
) : Serializable {

    enum class AddressType {
        Private, Installation
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItem) return false

        if (addressType != other.addressType) return false
        if (phone != other.phone) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Each field is folded in with the factor 31, and a null field contributes 0, so an item with
     * all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = addressType.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String =
        "AddressItem(addressType=$addressType, phone=$phone, address=$address)"

    /**
     * Fields start as null, and build may be called at any time, even before any setter. Each call
     * creates a new AddressItem from the current values.
     */
    class Builder {
        private var addressType: AddressType? = null
        private var phone: String? = null
        private var address: Address? = null

        fun build() = AddressItem(addressType, phone, address)

        fun setAddressType(addressType: AddressType): Builder {
            this.addressType = addressType
            return this
        }

        fun setPhone(phone: String?): Builder {
            this.phone = phone
            return this
        }

        fun setAddress(address: Address?): Builder {
            this.address = address
            return this
        }
    }
}
