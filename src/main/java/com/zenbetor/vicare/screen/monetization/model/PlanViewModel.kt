/*
 * Holds what a plan screen shows about one monetization plan and carries it between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Lists are written as a count followed by their items. Nullable nested values get a 0/1
 * presence flag, and plans are stored by name.
 */
package com.zenbetor.vicare.screen.monetization.model

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

data class PlanViewModel(
    val id: String,
    val monetizationPlan: MonetizationPlan,
    val unlockPrice: String?,
    val currency: String?,
    val trialVisible: Boolean,
    val formattedLongestTrialDuration: String?,
    val features: List<PlanFeatureViewModel>,
    val benefits: List<PlanBenefitViewModel>,
    val isActive: Boolean,
    val subscribeAvailable: Boolean,
    val benefitsVisible: Boolean,
    val faqAndSupportVisible: Boolean,
    val subscriptionManagementVisible: Boolean,
    val lastKnownSubscription: ActiveSubscriptionViewModel?,
    val awaitingForAcknowledgement: Boolean,
    val startsAsNextOn: String?,
    val startsAsNextFrom: MonetizationPlan?,
    val startsAsNextFromBundleId: String?,
    val canCancelBundleSubscriptionWithId: String?
) : Parcelable {

    /** The same value as [lastKnownSubscription], under the name the package details read. */
    @JvmField
    val activeSubscription: ActiveSubscriptionViewModel? = lastKnownSubscription

    /**
     * Reads the fields in the order writeToParcel wrote them, and booleans come back as nonzero
     * ints. Adding or moving a field on only one side shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MonetizationPlan.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        mutableListOf<PlanFeatureViewModel>().apply {
            // The count written before the features decides how many entries to read. For example,
            // a count of 2 reads two PlanFeatureViewModel records one after the other.
            repeat(parcel.readInt()) {
                add(PlanFeatureViewModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<PlanBenefitViewModel>().apply {
            repeat(parcel.readInt()) {
                add(PlanBenefitViewModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { exists ->
            if (exists == 0) null
            else ActiveSubscriptionViewModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { exists ->
            if (exists == 0) null
            else MonetizationPlan.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nested features, benefits and the subscription are written inline with the same flags, so
     * their own readers must take exactly their fields before the next field here is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(monetizationPlan.name)
        writeString(unlockPrice)
        writeString(currency)
        writeInt(if (trialVisible) 1 else 0)
        writeString(formattedLongestTrialDuration)
        writeInt(features.size)
        features.forEach { it.writeToParcel(dest, flags) }
        writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(dest, flags) }
        writeInt(if (isActive) 1 else 0)
        writeInt(if (subscribeAvailable) 1 else 0)
        writeInt(if (benefitsVisible) 1 else 0)
        writeInt(if (faqAndSupportVisible) 1 else 0)
        writeInt(if (subscriptionManagementVisible) 1 else 0)
        // A 0 tells the constructor to return null and skip ahead. A 1 is followed by the
        // subscription's own fields.
        lastKnownSubscription.let { plan ->
            if (plan == null) {
                writeInt(0)
            } else {
                writeInt(1)
                plan.writeToParcel(dest, flags)
            }
        }
        writeInt(if (awaitingForAcknowledgement) 1 else 0)
        writeString(startsAsNextOn)
        // The plan is written by name after a 1 flag and restored with valueOf, so the stored name
        // must still match a constant when it is read.
        startsAsNextFrom.let { plan ->
            if (plan == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(plan.name)
            }
        }
        writeString(startsAsNextFromBundleId)
        writeString(canCancelBundleSubscriptionWithId)
    }

    /**
     * Reports 0, meaning no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanViewModel> {
        override fun createFromParcel(parcel: Parcel): PlanViewModel {
            return PlanViewModel(parcel)
        }

        override fun newArray(size: Int): Array<PlanViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
