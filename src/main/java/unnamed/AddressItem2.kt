/*
 * Wraps an Address and a click callback as an AnalysisItem; equality and hashing use both fields,
 * so two items with equal addresses but different callback objects count as distinct.
 */
package unnamed

import com.zenbetor.viconnect.logic.user.value.Address

class AddressItem2(
    val address: Address,
    val onClickAction: () -> Unit
) : AnalysisItem {

    override fun hashCode(): Int {
        return address.hashCode() * 31 + onClickAction.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItem2) return false
        if (address != other.address) return false
        if (onClickAction != other.onClickAction) return false
        return true
    }

    override fun toString(): String {
        return "AddressItem(address=$address, onClickAction=$onClickAction)"
    }
}
