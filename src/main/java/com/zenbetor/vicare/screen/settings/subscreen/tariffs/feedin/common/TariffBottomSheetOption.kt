/*
 * Models the six options of a tariff bottom sheet as a sealed hierarchy that both the help-item
 * interface and Android parceling can use. Each subclass holds a title, an Int returned from
 * getDescriptionRes and, in some cases, an icon and an option key. Deactivate, Edit, Details and
 * Reactivate share one field layout and one equality rule. DeleteInverter adds an icon, and
 * DeleteTariff is a data class with no key. Parceling is written by hand, so each writeToParcel
 * and its Creator must handle the fields in the same order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common

import android.os.Parcel
import android.os.Parcelable
import unnamed.HelpItem

/**
 * optionId is the key that identifies which item an option acts on. Every subclass except
 * DeleteTariff overrides it to return optionKey; DeleteTariff passes null and does not override
 * it, so its optionId is always null.
 */
sealed class TariffBottomSheetOption(
    open val optionId: String?
) : HelpItem, Parcelable {

    /**
     * getDescriptionRes returns textAppearanceAttr. Only the title stays private; the other two
     * values are public properties.
     */
    class Deactivate(
        val textAppearanceAttr: Int,
        val optionKey: String?,
        private val title: String
    ) : TariffBottomSheetOption(optionKey) {
        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        /**
         * optionKey is also passed to the superclass constructor, so this override returns the
         * same value the base property holds.
         */
        override val optionId: String?
            get() = optionKey

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two options are equal only if they are the same subclass and optionKey, title and
         * textAppearanceAttr all match. An Edit and a Deactivate with identical fields are
         * therefore never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Deactivate) return false
            if (optionKey != other.optionKey) return false
            if (title != other.title) return false
            return textAppearanceAttr == other.textAppearanceAttr
        }

        /**
         * This hash uses the same fields as equals, so equal options hash alike. A null key counts
         * as 0; for example, with a null key, a title hash of h and an attribute of 5, the result
         * is (0*31 + h)*31 + 5 = 31h + 5.
         */
        override fun hashCode(): Int {
            var result = optionKey?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + textAppearanceAttr.hashCode()
            return result
        }

        override fun toString(): String {
            return "Deactivate(id=$optionKey, description=$title, textAppearanceAttr=$textAppearanceAttr)"
        }

        /**
         * The write order is key, then title, then attribute. createFromParcel must read the
         * values in exactly this order, or it will misinterpret the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionKey)
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
        }

        class DeactivateCreator : Parcelable.Creator<Deactivate?> {
            /**
             * Kotlin evaluates named arguments in the order they are written at the call site, so
             * these lines set the read order, not the constructor's parameter order. If the parcel
             * held a null title, !! throws a NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): Deactivate? {
                return Deactivate(
                    optionKey = parcel.readString(),
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt()
                )
            }

            /**
             * The framework uses newArray to allocate typed arrays when it unparcels lists; every
             * slot starts as null.
             */
            override fun newArray(size: Int): Array<Deactivate?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deactivate?> = DeactivateCreator()
        }
    }

    /**
     * Has the same fields, equality, hashing and parcel layout as Deactivate; only the class
     * identity and its toString label differ.
     */
    class Edit(
        val textAppearanceAttr: Int,
        val optionKey: String?,
        private val title: String
    ) : TariffBottomSheetOption(optionKey) {
        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        override val optionId: String?
            get() = optionKey

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edit) return false
            if (optionKey != other.optionKey) return false
            if (title != other.title) return false
            return textAppearanceAttr == other.textAppearanceAttr
        }

        override fun hashCode(): Int {
            var result = optionKey?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + textAppearanceAttr.hashCode()
            return result
        }

        override fun toString(): String {
            return "Edit(id=$optionKey, description=$title, textAppearanceAttr=$textAppearanceAttr)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionKey)
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
        }

        class EditCreator : Parcelable.Creator<Edit?> {
            override fun createFromParcel(parcel: Parcel): Edit? {
                return Edit(
                    optionKey = parcel.readString(),
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Edit?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit?> = EditCreator()
        }
    }

    /**
     * Adds iconRes, returned from getIconRes. Its constructor order (key, attribute, title, icon)
     * differs from the sibling classes, so positional construction needs care.
     */
    class DeleteInverter(
        val optionKey: String?,
        val textAppearanceAttr: Int,
        private val title: String,
        private val iconRes: Int
    ) : TariffBottomSheetOption(optionKey) {

        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        override fun getIconRes(): Int = iconRes

        override val optionId: String?
            get() = optionKey

        override fun describeContents(): Int {
            return 0
        }

        /**
         * iconRes takes part in equality too, so two options that differ only in icon are not
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteInverter) return false
            if (optionKey != other.optionKey) return false
            if (title != other.title) return false
            if (textAppearanceAttr != other.textAppearanceAttr) return false
            return iconRes == other.iconRes
        }

        override fun hashCode(): Int {
            var result = optionKey?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + textAppearanceAttr.hashCode()
            result = result * 31 + iconRes.hashCode()
            return result
        }

        override fun toString(): String {
            // iconRes is printed under the label textColorAttr.
            return "DeleteInverter(id=$optionKey, description=$title, textAppearanceAttr=$textAppearanceAttr, textColorAttr=$iconRes)"
        }

        /**
         * The parcel layout is key, title, attribute, icon, and the Creator below reads the values
         * in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionKey)
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
            parcel.writeInt(iconRes)
        }

        class DeleteInverterCreator : Parcelable.Creator<DeleteInverter?> {
            override fun createFromParcel(parcel: Parcel): DeleteInverter? {
                return DeleteInverter(
                    optionKey = parcel.readString(),
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt(),
                    iconRes = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeleteInverter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteInverter?> = DeleteInverterCreator()
        }
    }

    /**
     * Being a data class, this type gets equals, hashCode and copy generated from title,
     * textAppearanceAttr and iconRes. It passes null to the superclass, so it carries no option
     * key.
     */
    data class DeleteTariff(
        private val title: String,
        val textAppearanceAttr: Int,
        private val iconRes: Int
    ) : TariffBottomSheetOption(null) {
        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        override fun getIconRes(): Int = iconRes

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This replaces the toString that the data class would generate; iconRes again appears as
         * textColorAttr.
         */
        override fun toString(): String {
            return "DeleteTariff(description=$title, textAppearanceAttr=$textAppearanceAttr, textColorAttr=$iconRes)"
        }

        /**
         * No key is written because this option has none, so the layout is only title, attribute
         * and icon.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
            parcel.writeInt(iconRes)
        }

        class DeleteTariffCreator : Parcelable.Creator<DeleteTariff?> {
            /**
             * Reads the title, attribute and icon in the order writeToParcel wrote them; a null
             * title fails at !!.
             */
            override fun createFromParcel(parcel: Parcel): DeleteTariff? {
                return DeleteTariff(
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt(),
                    iconRes = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeleteTariff?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteTariff?> = DeleteTariffCreator()
        }
    }

    /**
     * Has the same field layout, equality rule and parcel order as Deactivate and Edit; it differs
     * only in class identity and label.
     */
    class Details(
        val textAppearanceAttr: Int,
        val optionKey: String?,
        private val title: String
    ) : TariffBottomSheetOption(optionKey) {
        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        override val optionId: String?
            get() = optionKey

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false
            if (optionKey != other.optionKey) return false
            if (title != other.title) return false
            return textAppearanceAttr == other.textAppearanceAttr
        }

        override fun hashCode(): Int {
            var result = optionKey?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + textAppearanceAttr.hashCode()
            return result
        }

        override fun toString(): String {
            return "Details(id=$optionKey, description=$title, textAppearanceAttr=$textAppearanceAttr)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionKey)
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
        }

        class DetailsCreator : Parcelable.Creator<Details?> {
            override fun createFromParcel(parcel: Parcel): Details? {
                return Details(
                    optionKey = parcel.readString(),
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details?> = DetailsCreator()
        }
    }

    /**
     * Has the same field layout, equality rule and parcel order as Deactivate. Because equals
     * checks the exact class, a Reactivate never equals a Deactivate for the same key.
     */
    class Reactivate(
        val textAppearanceAttr: Int,
        val optionKey: String?,
        private val title: String
    ) : TariffBottomSheetOption(optionKey) {
        override fun getDescriptionRes(): Int = textAppearanceAttr

        override fun getTitle(): String = title

        override val optionId: String?
            get() = optionKey

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reactivate) return false
            if (optionKey != other.optionKey) return false
            if (title != other.title) return false
            return textAppearanceAttr == other.textAppearanceAttr
        }

        override fun hashCode(): Int {
            var result = optionKey?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + textAppearanceAttr.hashCode()
            return result
        }

        override fun toString(): String {
            return "Reactivate(id=$optionKey, description=$title, textAppearanceAttr=$textAppearanceAttr)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionKey)
            parcel.writeString(title)
            parcel.writeInt(textAppearanceAttr)
        }

        class ReactivateCreator : Parcelable.Creator<Reactivate?> {
            override fun createFromParcel(parcel: Parcel): Reactivate? {
                return Reactivate(
                    optionKey = parcel.readString(),
                    title = parcel.readString()!!,
                    textAppearanceAttr = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Reactivate?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reactivate?> = ReactivateCreator()
        }
    }
}
