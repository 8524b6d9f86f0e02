/*
 * Holds one store base plan offer with its identifiers, display text, price, duration and trial
 * details, serializable as a whole. Ordering uses only pricePerMonth, while equals and hashCode
 * use all thirteen properties. Because of that, sorting and equality disagree for plans with the
 * same monthly price.
 */
package com.zenbetor.viconnect.logic.monetization.value

import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.UniqueOfferIdentifier
import java.io.Serializable

class MonetizationStoreBasePlan(
    val subscriptionId: SubscriptionId,
    val uniqueOfferIdentifier: UniqueOfferIdentifier,
    val basePlanId: BasePlanId,
    val offerToken: OfferToken,
    val title: String,
    val description: String,
    val price: String,
    val duration: MonetizationSubscriptionDuration,
    val priceAmountInMicros: Long,
    val pricePerMonth: Long,
    val trialAvailable: Boolean,
    val trialDuration: MonetizationSubscriptionDuration?,
    val currency: String?,
) : Serializable, Comparable<MonetizationStoreBasePlan> {

    /**
     * Cheaper per month sorts first: plans with pricePerMonth 500 and 900 compare as negative,
     * while two plans at 500 compare as 0 even when other fields differ, so a sorted set keeps
     * only one of them.
     */
    override fun compareTo(other: MonetizationStoreBasePlan): Int {
        return pricePerMonth.compareTo(other.pricePerMonth)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationStoreBasePlan) return false

        if (subscriptionId != other.subscriptionId) return false
        // UniqueOfferIdentifier equality compares only value, so a BasePlanId and an OfferId
        // holding the same string count as equal here.
        if (uniqueOfferIdentifier != other.uniqueOfferIdentifier) return false
        if (basePlanId != other.basePlanId) return false
        if (offerToken != other.offerToken) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (duration != other.duration) return false
        if (priceAmountInMicros != other.priceAmountInMicros) return false
        if (pricePerMonth != other.pricePerMonth) return false
        if (trialAvailable != other.trialAvailable) return false
        if (trialDuration != other.trialDuration) return false
        if (currency != other.currency) return false

        return true
    }

    /**
     * Mixes each property with the factor 31 in the same order as equals; a property added to
     * equals must be added here too, so that equal plans keep hashing alike.
     */
    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + uniqueOfferIdentifier.hashCode()
        result = 31 * result + basePlanId.hashCode()
        result = 31 * result + offerToken.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + priceAmountInMicros.hashCode()
        result = 31 * result + pricePerMonth.hashCode()
        result = 31 * result + trialAvailable.hashCode()
        // Null trialDuration and currency add 0 instead of calling hashCode.
        result = 31 * result + (trialDuration?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonetizationStoreBasePlan(subscriptionId=$subscriptionId, uniqueOfferIdentifier=$uniqueOfferIdentifier, basePlanId=$basePlanId, offerToken=$offerToken, title=$title, description=$description, price=$price, duration=$duration, priceAmountInMicros=$priceAmountInMicros, pricePerMonth=$pricePerMonth, trialAvailable=$trialAvailable, trialDuration=$trialDuration, currency=$currency)"
    }
}
