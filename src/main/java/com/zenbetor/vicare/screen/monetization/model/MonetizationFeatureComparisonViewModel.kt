/*
 * Parcelable row model for comparing a feature across the Plus and Pro plans. It is marshalled by
 * hand: writeToParcel writes name, the feature's enum name and three booleans, and ParcelCreator
 * reads them back in the same order. equals and hashCode are written out over the same five fields
 * and combine them the way a data class does.
 */
package com.zenbetor.vicare.screen.monetization.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

data class MonetizationFeatureComparisonViewModel(
    val name: String,
    val feature: MonetizationFeature,
    val isAvailableInPlus: Boolean,
    val isAvailableInPro: Boolean,
    val isClickable: Boolean,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationFeatureComparisonViewModel) return false

        if (name != other.name) return false
        if (feature != other.feature) return false
        if (isAvailableInPlus != other.isAvailableInPlus) return false
        if (isAvailableInPro != other.isAvailableInPro) return false
        if (isClickable != other.isClickable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + feature.hashCode()
        result = 31 * result + isAvailableInPlus.hashCode()
        result = 31 * result + isAvailableInPro.hashCode()
        result = 31 * result + isClickable.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The enum is stored by name. MonetizationFeature.valueOf in the creator throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(feature.name)
        // Booleans travel as 1 or 0 ints, and the reader treats any nonzero int as true.
        dest.writeInt(if (isAvailableInPlus) 1 else 0)
        dest.writeInt(if (isAvailableInPro) 1 else 0)
        dest.writeInt(if (isClickable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonetizationFeatureComparisonViewModel> = ParcelCreator()
    }

    @VisibleForTesting
    internal class ParcelCreator : Parcelable.Creator<MonetizationFeatureComparisonViewModel> {
        /**
         * Reads must follow writeToParcel's order exactly; any swap shifts every later field.
         */
        override fun createFromParcel(source: Parcel): MonetizationFeatureComparisonViewModel =
            MonetizationFeatureComparisonViewModel(
                name = source.readString()!!,
                feature = MonetizationFeature.valueOf(source.readString()!!),
                isAvailableInPlus = source.readInt() != 0,
                isAvailableInPro = source.readInt() != 0,
                isClickable = source.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MonetizationFeatureComparisonViewModel?> =
            arrayOfNulls(size)
    }
}
