package com.zenbetor.vicare.mobile.dialog.alert

import android.os.Parcel
import android.os.Parcelable

data class AlertDialogFragmentParams(
    val title: String? = null,
    val htmlMessage: String? = null,
    val positiveButtonName: String? = null,
    val negativeButtonName: String? = null,
    val neutralButtonName: String? = null,
    val items: List<String> = emptyList(),
    val wrapContentWidth: Boolean = false,
    val customWidth: Int? = null,
    val waitTillFragmentResumed: Boolean = false
) : Parcelable {

    /**
     * The shape Java callers use: the first six values and a mask of the parameters left at their
     * default (bit n = parameter n, as in Kotlin's default-argument calls). Items default to an
     * empty list; the two flags are true where their bit is clear (the callers' masks always
     * leave wrapContentWidth and customWidth at their defaults).
     */
    constructor(
        title: String?,
        htmlMessage: String?,
        positiveButtonName: String?,
        negativeButtonName: String?,
        neutralButtonName: String?,
        items: List<String>?,
        defaults: Int
    ) : this(
        title,
        htmlMessage,
        positiveButtonName,
        negativeButtonName,
        neutralButtonName,
        if (defaults and 32 != 0 || items == null) emptyList() else items,
        defaults and 64 == 0,
        null,
        defaults and 256 == 0
    )

    /**
     * The shape the compiled dialog factories call by name: a message and button texts, which are
     * [htmlMessage], [positiveButtonName] and [negativeButtonName]; everything else at its default.
     */
    constructor(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String? = null
    ) : this(
        title = title,
        htmlMessage = message,
        positiveButtonName = positiveButtonText,
        negativeButtonName = negativeButtonText
    )

    override fun describeContents() = 0

    /**
     * Fields are written in exactly the order createFromParcel reads them back, so reordering,
     * adding or removing one here without the same change there misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(htmlMessage)
        parcel.writeString(positiveButtonName)
        parcel.writeString(negativeButtonName)
        parcel.writeString(neutralButtonName)
        parcel.writeStringList(items)
        // Booleans travel as 1 or 0 and are read back as "not 0".
        parcel.writeInt(if (wrapContentWidth) 1 else 0)
        // A leading flag marks whether the optional width follows
        if (customWidth == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Read back only when the preceding flag is non-zero, so a null width costs one int.
            parcel.writeInt(customWidth)
        }
        parcel.writeInt(if (waitTillFragmentResumed) 1 else 0)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Parcelable lookup expects it.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AlertDialogFragmentParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<AlertDialogFragmentParams> {
        override fun createFromParcel(parcel: Parcel) =
            AlertDialogFragmentParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) =
            arrayOfNulls<AlertDialogFragmentParams>(size)
    }
}
