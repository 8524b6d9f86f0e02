/*
 * Parcelable model of a plan benefit: a drawable resource id, a title and a description. They are
 * written and read in that order, with equality coming from the data class.
 */
package com.zenbetor.vicare.screen.monetization.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting

data class PlanBenefitViewModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBenefitViewModel> = ParcelCreator()
    }

    @VisibleForTesting
    internal class ParcelCreator : Parcelable.Creator<PlanBenefitViewModel> {
        /**
         * The !! calls rely on writeToParcel only ever writing the non-null title and description.
         */
        override fun createFromParcel(source: Parcel): PlanBenefitViewModel = PlanBenefitViewModel(
            icon = source.readInt(),
            title = source.readString()!!,
            description = source.readString()!!,
        )

        override fun newArray(size: Int): Array<PlanBenefitViewModel?> = arrayOfNulls(size)
    }
}
