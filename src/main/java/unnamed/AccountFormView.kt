package unnamed

import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Salutation

/**
 * The account form's entries in the property form AccountFormFragment reads them by (name,
 * surname, both phones, the address widget's address, the checked salutation).
 * AddressCommissioningView2, the form's contract, extends it.
 */
interface AccountFormView {
    val name: String

    val surname: String

    val mobilePhoneNumber: String

    val secondaryPhoneNumber: String

    val address: Address

    val selectedSalutation: Salutation
}
