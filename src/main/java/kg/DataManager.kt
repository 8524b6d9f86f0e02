package kg

import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The commissioning data an address step reads and edits (AddressCommissioningPresenterImpl): the
 * contact phone number, the entered address and the country it belongs to.
 */
interface DataManager {

    var phoneNumber: String

    val country: String

    fun getAddress(): Address

    /** Null clears the stored address. */
    fun setAddress(address: Address?)
}
