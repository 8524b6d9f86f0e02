/*
 * Parcelable model of a plan feature with its support status, reasons for lack of support and an
 * optional configuration state. writeToParcel and ParcelCreator share a fixed field order. The
 * nullable configuration state is encoded as a presence flag followed by the enum name. equals is
 * handwritten and compares title, description, supported, lackOfSupportReasons and
 * configurationState, but not feature or icon.
 */
package com.zenbetor.vicare.screen.monetization.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState

data class PlanFeatureViewModel(
    val feature: MonetizationFeature,
    @DrawableRes
    val icon: Int,
    val title: String,
    val description: String,
    val supported: Boolean,
    val lackOfSupportReasons: List<String>,
    val configurationState: MonetizationFeatureConfigurationState?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        // Any null or non-PlanFeatureViewModel argument is unequal before the identity check runs.
        if (other == null || other !is PlanFeatureViewModel) {
            return false
        }

        if (other === this) {
            return true
        }

        // Inside with(other), bare names refer to other, so the labelled this@PlanFeatureViewModel
        // is needed to reach the receiver's fields.
        return with(other) {
            title == this@PlanFeatureViewModel.title && description == this@PlanFeatureViewModel.description && supported == this@PlanFeatureViewModel.supported && lackOfSupportReasons == this@PlanFeatureViewModel.lackOfSupportReasons && configurationState == this@PlanFeatureViewModel.configurationState
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feature.name)
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (supported) 1 else 0)
        // Pairs with createStringArrayList in the creator; the list is never null here, which the
        // reader's !! depends on.
        dest.writeStringList(lackOfSupportReasons)
        // A null state writes a single 0 int. A value writes 1 followed by its enum name, so the
        // reader knows whether a string follows.
        if (configurationState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(configurationState.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanFeatureViewModel> = ParcelCreator()
    }

    @VisibleForTesting
    internal class ParcelCreator : Parcelable.Creator<PlanFeatureViewModel> {
        override fun createFromParcel(source: Parcel): PlanFeatureViewModel = PlanFeatureViewModel(
            feature = MonetizationFeature.valueOf(source.readString()!!),
            icon = source.readInt(),
            title = source.readString()!!,
            description = source.readString()!!,
            supported = source.readInt() != 0,
            lackOfSupportReasons = source.createStringArrayList()!!,
            configurationState = when (source.readInt()) {
                // Any nonzero flag means a name follows; valueOf throws IllegalArgumentException
                // for a name that is not a constant.
                0 -> null
                else -> MonetizationFeatureConfigurationState.valueOf(source.readString()!!)
            },
        )

        override fun newArray(size: Int): Array<PlanFeatureViewModel?> = arrayOfNulls(size)
    }
}
