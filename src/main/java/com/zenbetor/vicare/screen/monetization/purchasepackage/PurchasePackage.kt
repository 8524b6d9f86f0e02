/*
 * Holds the parcelable state of a subscription purchase screen and the value types nested in it:
 * the screen flags, the list of base plans, the chosen subscription, the legal documents and an
 * optional error. Each type writes its fields to a Parcel in a fixed order, and its CREATOR reads
 * them back in exactly that order. A nullable nested object is written as an int marker followed
 * by its fields. A list is written as its size followed by its elements. The companion copy gives
 * Java callers a bit-mask form of the data class copy that always carries screenName over
 * unchanged.
 */
package com.zenbetor.vicare.screen.monetization.purchasepackage

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.monetization.value.wrappers.OfferToken
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import com.zenbetor.viconnect.logic.monetization.value.wrappers.UniqueOfferIdentifier

/**
 * PurchasePackage has no members of its own and only groups the nested types below under one name.
 */
class PurchasePackage {
    /**
     * Screen snapshot that is saved and restored through Parcel. Its field order here does not
     * matter for the parcel, but writeToParcel and createFromParcel must agree with each other.
     */
    data class ScreenState(
        val selectedSubscription: SelectedSubscription?,
        val isLoading: Boolean,
        val planName: String?,
        val basePlans: List<BasePlan>,
        val freeTrialSectionVisible: Boolean,
        val notificationsTurnedOff: Boolean,
        val documents: List<LegalDocument>,
        val agreementsChecked: Boolean,
        val monetizationError: Error?,
        val hasNotifyBackendErrorToHandle: Boolean,
        val showErrorOverlay: Boolean,
        val showBundleDisclaimer: Boolean,
        val screenName: String?,
    ) : Parcelable, ViewState {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
                // Reads must run in the same order as writeToParcel. If a field is inserted in
                // only one of the two, every later read is shifted and parses the wrong bytes.
                override fun createFromParcel(source: Parcel): ScreenState {
                    return ScreenState(
                        selectedSubscription = if (source.readInt() == 0) null else SelectedSubscription.CREATOR.createFromParcel(source),
                        isLoading = source.readInt() != 0,
                        planName = source.readString(),
                        basePlans = ArrayList<BasePlan>().apply {
                            // The element count comes first. A count of 0, or a negative one, runs
                            // the loop zero times and gives an empty list.
                            repeat(source.readInt()) {
                                add(BasePlan.CREATOR.createFromParcel(source))
                            }
                        },
                        freeTrialSectionVisible = source.readInt() != 0,
                        notificationsTurnedOff = source.readInt() != 0,
                        documents = ArrayList<LegalDocument>().apply {
                            repeat(source.readInt()) {
                                // Documents were written with writeParcelable, which stores the
                                // class name, so they must be read with readParcelable and a class
                                // loader. The !! throws if a null entry comes back.
                                add(source.readParcelable<LegalDocument>(ScreenState::class.java.classLoader)!!)
                            }
                        },
                        agreementsChecked = source.readInt() != 0,
                        monetizationError = if (source.readInt() == 0) null else Error.CREATOR.createFromParcel(source),
                        hasNotifyBackendErrorToHandle = source.readInt() != 0,
                        showErrorOverlay = source.readInt() != 0,
                        showBundleDisclaimer = source.readInt() != 0,
                        screenName = source.readString(),
                    )
                }

                // Needed by the Parcelable.Creator contract for typed arrays. Every slot starts as
                // null.
                override fun newArray(size: Int): Array<ScreenState?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Java form of copy. It takes every field but screenName, which keeps its current
             * value. A set bit in mask keeps the current value of that field: bit 0
             * selectedSubscription, 1 isLoading, 2 planName, 3 basePlans, 4 freeTrialSectionVisible,
             * 5 notificationsTurnedOff, 6 documents, 7 agreementsChecked, 8 monetizationError,
             * 9 hasNotifyBackendErrorToHandle, 10 showErrorOverlay, 11 showBundleDisclaimer;
             * e.g. 8189 sets only isLoading.
             */
            @JvmStatic
            fun copy(
                state: ScreenState,
                selectedSubscription: SelectedSubscription?,
                isLoading: Boolean,
                planName: String?,
                basePlans: List<BasePlan>?,
                freeTrialSectionVisible: Boolean,
                notificationsTurnedOff: Boolean,
                documents: List<LegalDocument>?,
                agreementsChecked: Boolean,
                monetizationError: Error?,
                hasNotifyBackendErrorToHandle: Boolean,
                showErrorOverlay: Boolean,
                showBundleDisclaimer: Boolean,
                mask: Int,
            ): ScreenState = ScreenState(
                selectedSubscription = if (mask and 1 != 0) state.selectedSubscription else selectedSubscription,
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                planName = if (mask and 4 != 0) state.planName else planName,
                basePlans = if (mask and 8 != 0) state.basePlans else basePlans!!,
                freeTrialSectionVisible = if (mask and 16 != 0) state.freeTrialSectionVisible else freeTrialSectionVisible,
                notificationsTurnedOff = if (mask and 32 != 0) state.notificationsTurnedOff else notificationsTurnedOff,
                documents = if (mask and 64 != 0) state.documents else documents!!,
                agreementsChecked = if (mask and 128 != 0) state.agreementsChecked else agreementsChecked,
                monetizationError = if (mask and 256 != 0) state.monetizationError else monetizationError,
                hasNotifyBackendErrorToHandle = if (mask and 512 != 0) state.hasNotifyBackendErrorToHandle else hasNotifyBackendErrorToHandle,
                showErrorOverlay = if (mask and 1024 != 0) state.showErrorOverlay else showErrorOverlay,
                showBundleDisclaimer = if (mask and 2048 != 0) state.showBundleDisclaimer else showBundleDisclaimer,
                screenName = state.screenName,
            )
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: marker plus subscription, loading flag, planName, plan count plus plans, two
         * flags, document count plus documents, agreements flag, marker plus error, three flags,
         * screenName. For example, a null subscription with isLoading true starts with ints 0 then
         * 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null subscription is written as the single int 0 with no payload after it.
            if (selectedSubscription == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Written inline instead of through writeParcelable, so no class name goes into
                // the parcel. The reader relies on this when it calls SelectedSubscription.CREATOR
                // directly.
                selectedSubscription.writeToParcel(dest, flags)
            }
            // Booleans are stored as ints 1 or 0, and the reader treats any nonzero value as true.
            dest.writeInt(if (isLoading) 1 else 0)
            // writeString accepts null, and readString returns null for it, so planName needs no
            // marker.
            dest.writeString(planName)
            // The size must come before the elements so the reader knows how many BasePlan entries
            // to parse.
            dest.writeInt(basePlans.size)
            basePlans.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(if (freeTrialSectionVisible) 1 else 0)
            dest.writeInt(if (notificationsTurnedOff) 1 else 0)
            dest.writeInt(documents.size)
            // This list uses writeParcelable, not the inline form used for plans. Switching either
            // side alone would break reading.
            documents.forEach { dest.writeParcelable(it, flags) }
            dest.writeInt(if (agreementsChecked) 1 else 0)
            if (monetizationError == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Same marker scheme as selectedSubscription: 1 followed by the error's two
                // strings.
                monetizationError.writeToParcel(dest, flags)
            }
            dest.writeInt(if (hasNotifyBackendErrorToHandle) 1 else 0)
            dest.writeInt(if (showErrorOverlay) 1 else 0)
            dest.writeInt(if (showBundleDisclaimer) 1 else 0)
            // screenName is last. The Java copy never changes it, so only the constructor or the
            // Kotlin copy can set it.
            dest.writeString(screenName)
        }
    }

    /**
     * One purchasable plan as shown on screen. It holds identifiers for the purchase plus display
     * text, some of which may be absent.
     */
    data class BasePlan(
        val subscriptionId: SubscriptionId,
        val offerId: UniqueOfferIdentifier,
        val offerToken: OfferToken,
        val icon: Int,
        val name: String,
        val price: String,
        val duration: String,
        val subtitle: String,
        val trialSection: String?,
        val trialDuration: String?,
        val savings: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BasePlan> = object : Parcelable.Creator<BasePlan> {
                // The three identifier wrappers are read with readParcelable, and the four
                // required strings use !!, which throws if a null was stored for them.
                override fun createFromParcel(source: Parcel): BasePlan = BasePlan(
                    subscriptionId = source.readParcelable(BasePlan::class.java.classLoader)!!,
                    offerId = source.readParcelable(BasePlan::class.java.classLoader)!!,
                    offerToken = source.readParcelable(BasePlan::class.java.classLoader)!!,
                    icon = source.readInt(),
                    name = source.readString()!!,
                    price = source.readString()!!,
                    duration = source.readString()!!,
                    subtitle = source.readString()!!,
                    trialSection = source.readString(),
                    trialDuration = source.readString(),
                    savings = source.readString(),
                )

                // Required by the Creator contract. Every slot starts as null.
                override fun newArray(size: Int): Array<BasePlan?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must match createFromParcel: three wrappers, the icon int, then seven strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(subscriptionId, flags)
            dest.writeParcelable(offerId, flags)
            dest.writeParcelable(offerToken, flags)
            dest.writeInt(icon)
            dest.writeString(name)
            dest.writeString(price)
            dest.writeString(duration)
            dest.writeString(subtitle)
            // The last three strings are nullable and pass through writeString unchanged as null.
            dest.writeString(trialSection)
            dest.writeString(trialDuration)
            dest.writeString(savings)
        }
    }

    /**
     * The plan the user picked, identified by its subscription id and offer token.
     */
    data class SelectedSubscription(
        val subscriptionId: SubscriptionId,
        val offerToken: OfferToken,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedSubscription> =
                object : Parcelable.Creator<SelectedSubscription> {
                    // Both values are read with readParcelable in write order, and each throws if
                    // the stored value was null.
                    override fun createFromParcel(parcel: Parcel): SelectedSubscription {
                        return SelectedSubscription(
                            subscriptionId = parcel.readParcelable(
                                SelectedSubscription::class.java.classLoader
                            )!!,
                            offerToken = parcel.readParcelable(
                                SelectedSubscription::class.java.classLoader
                            )!!,
                        )
                    }

                    override fun newArray(size: Int): Array<SelectedSubscription?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each wrapper is written with its class name, matching the readParcelable calls in the
         * CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(subscriptionId, flags)
            dest.writeParcelable(offerToken, flags)
        }
    }

    /**
     * Error text for the screen. Both strings are required.
     */
    data class Error(
        val title: String,
        val message: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                // Title is read before message. The !! throws if either was stored as null.
                override fun createFromParcel(source: Parcel): Error = Error(
                    title = source.readString()!!,
                    message = source.readString()!!,
                )

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must stay in title-then-message order to match the CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(message)
        }
    }
}
