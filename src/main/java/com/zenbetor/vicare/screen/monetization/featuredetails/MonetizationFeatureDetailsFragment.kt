/*
 * Packs a monetization plan, a feature, a support flag, an optional configuration state and two
 * purchase flags into one Parcelable held inside the fragment's companion object. writeToParcel
 * stores the enums by name, the booleans as 1/0 ints and the configuration state behind a 0/1
 * marker, and CREATOR reads each field back in that same order.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * Has nothing but its companion, which holds the parameter type.
 */
class MonetizationFeatureDetailsFragment {

    companion object {

        data class MonetizationFeatureDetailsParams(
            val relatedMonetizationPlan: MonetizationPlan,
            val monetizationFeature: MonetizationFeature,
            val isFeatureSupported: Boolean,
            val configurationState: MonetizationFeatureConfigurationState?,
            val isRelatedPackageBought: Boolean,
            val isAnyPurchaseAwaitingAcknowledgement: Boolean,
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Enums go by name, so on reading, valueOf throws IllegalArgumentException if the
                // name no longer matches a constant.
                parcel.writeString(relatedMonetizationPlan.name)
                parcel.writeString(monetizationFeature.name)
                parcel.writeInt(if (isFeatureSupported) 1 else 0)
                // A lone 0 means there is no configuration state, and 1 is followed by the state's
                // name.
                if(configurationState == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(configurationState.name)
                }
                parcel.writeInt(if (isRelatedPackageBought) 1 else 0)
                parcel.writeInt(if (isAnyPurchaseAwaitingAcknowledgement) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MonetizationFeatureDetailsParams> = object : Parcelable.Creator<MonetizationFeatureDetailsParams> {
                    // The order must match writeToParcel exactly: plan, feature, supported flag,
                    // the marker and optional state, then the two purchase flags. Any non-zero int
                    // reads as true.
                    override fun createFromParcel(parcel: Parcel): MonetizationFeatureDetailsParams {
                        return MonetizationFeatureDetailsParams(
                            relatedMonetizationPlan = MonetizationPlan.valueOf(parcel.readString()!!),
                            monetizationFeature = MonetizationFeature.valueOf(parcel.readString()!!),
                            isFeatureSupported = parcel.readInt() != 0,
                            configurationState = if(parcel.readInt() == 0){
                                null
                            } else {
                                MonetizationFeatureConfigurationState.valueOf(parcel.readString()!!)
                            },

                            isRelatedPackageBought = parcel.readInt() != 0,
                            isAnyPurchaseAwaitingAcknowledgement = parcel.readInt() != 0,
                        )
                    }

                    override fun newArray(size: Int): Array<MonetizationFeatureDetailsParams?> = arrayOfNulls(size)
                }
            }
        }
    }
}
