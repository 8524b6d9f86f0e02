package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcelable

sealed class UniqueOfferIdentifier : Parcelable {
    abstract val value: String
    /**
     * Only value is compared, not the subtype, so different identifier kinds with equal strings
     * are equal.
     */
    override fun equals(other: Any?):Boolean {
        when (other) {
            is UniqueOfferIdentifier -> {
                return this.value == other.value
            }
            else -> return false
        }
    }
    override fun hashCode(): Int {
        // Base class hash, so identifiers of different subtypes but equal value hash alike
        var result = UniqueOfferIdentifier::class.java.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
