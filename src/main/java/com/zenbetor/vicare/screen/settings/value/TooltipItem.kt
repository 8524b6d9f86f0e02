/*
 * Holds a settings tooltip's text, test tag and single-line flag as an Item and carries it through
 * a Parcel: writeToParcel writes text, the flag as an int, then the tag, and ParcelCreator reads
 * them back in that order.
 */
package com.zenbetor.vicare.screen.settings.value

import android.os.Parcel
import android.os.Parcelable

data class TooltipItem(
    val text: String?,
    val testTag: String?,
    val singleLine: Boolean
) : Item {

    /**
     * Items with equal text share a key even when testTag or singleLine differ, and null text
     * yields the key TooltipItem_null.
     */
    override val key get() = "TooltipItem_$text"

    // Hash and string form list the fields as text, singleLine, testTag.
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = result * 31 + singleLine.hashCode()
        result = result * 31 + (testTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TooltipItem(text=$text, singleLine=$singleLine, testTag=$testTag)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(text)
        parcel.writeInt(if (singleLine) 1 else 0)
        parcel.writeString(testTag)
    }

    class ParcelCreator :
        Parcelable.Creator<TooltipItem> {
        override fun createFromParcel(`in`: Parcel): TooltipItem {
            val text = `in`.readString()
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            val singleLine = `in`.readInt() != 0
            val testTag = `in`.readString()
            return TooltipItem(
                text,
                testTag,
                singleLine
            )
        }

        override fun newArray(size: Int): Array<TooltipItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipItem> = ParcelCreator()
    }
}
