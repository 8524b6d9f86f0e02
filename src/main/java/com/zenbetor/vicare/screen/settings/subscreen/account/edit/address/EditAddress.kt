/*
 * Holds the state of the address-editing screen as Parcelable data classes, so Android can save it
 * to a Parcel and rebuild it later. ViewState writes its eight FormFieldData values by calling
 * each field's own writeToParcel, then writes its flags, title, section names and string lists.
 * CREATOR.createFromParcel reads the values back in exactly that order. AddressFormSection values
 * travel as their constant names, so the write and read sides must change together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.address

import android.os.Parcel
import android.os.Parcelable

class EditAddress {

    data class ViewState(
        val streetField: FormFieldData,
        val houseNumberField: FormFieldData,
        val cityField: FormFieldData,
        val zipCodeField: FormFieldData,
        val regionField: FormFieldData,
        val phoneNumberField: FormFieldData,
        val mobilePhoneNumberField: FormFieldData,
        val secondaryPhoneNumberField: FormFieldData,
        val canSaveForm: Boolean,
        val showLoading: Boolean,
        val screenTitle: String,
        val sectionsOrder: List<AddressFormSection>,
        val regions: List<String>,
        val autocompleteRegions: List<String>,
        val embargoPostalCodes: List<String>,
        val countryCode: String,
        val analyticsName: String
    ) : com.zenbetor.mvi.ViewState, Parcelable {

        /**
         * The form composables' names for the fields above; each returns the same value, so they
         * add nothing to the parcel.
         */
        val sections: List<AddressFormSection> get() = sectionsOrder
        val street: FormFieldData get() = streetField
        val houseNumber: FormFieldData get() = houseNumberField
        val city: FormFieldData get() = cityField
        val zipCode: FormFieldData get() = zipCodeField
        val region: FormFieldData get() = regionField
        val phone: FormFieldData get() = phoneNumberField
        val mobilePhone: FormFieldData get() = mobilePhoneNumberField
        val secondaryPhone: FormFieldData get() = secondaryPhoneNumberField

        /**
         * A Parcel stores values with no tags, so this order must match the reads in
         * createFromParcel; if one side is reordered or gains a value, every later read gets the
         * wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            streetField.writeToParcel(parcel, flags)
            houseNumberField.writeToParcel(parcel, flags)
            cityField.writeToParcel(parcel, flags)
            zipCodeField.writeToParcel(parcel, flags)
            regionField.writeToParcel(parcel, flags)
            phoneNumberField.writeToParcel(parcel, flags)
            mobilePhoneNumberField.writeToParcel(parcel, flags)
            secondaryPhoneNumberField.writeToParcel(parcel, flags)
            // Booleans are written as 1 or 0 and read back as readInt() != 0, so any nonzero int
            // restores as true.
            parcel.writeInt(if (canSaveForm) 1 else 0)
            parcel.writeInt(if (showLoading) 1 else 0)
            parcel.writeString(screenTitle)
            // The count comes first so the reader knows how many names follow; for example,
            // [STREET, CITY] writes 2, "STREET", "CITY".
            parcel.writeInt(sectionsOrder.size)
            sectionsOrder.forEach { parcel.writeString(it.name) }
            // writeStringList stores each list with its length, and createStringArrayList rebuilds
            // it; the !! on the read side holds because these properties are non-null.
            parcel.writeStringList(regions)
            parcel.writeStringList(autocompleteRegions)
            parcel.writeStringList(embargoPostalCodes)
            parcel.writeString(countryCode)
            parcel.writeString(analyticsName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through the static field named CREATOR, and naming the
         * companion CREATOR produces that field.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                // Kotlin evaluates arguments in the order they are written at the call site, even
                // when they are named, so the order of these arguments is the read order and must
                // follow writeToParcel.
                return ViewState(
                    streetField = FormFieldData.CREATOR.createFromParcel(parcel),
                    houseNumberField = FormFieldData.CREATOR.createFromParcel(parcel),
                    cityField = FormFieldData.CREATOR.createFromParcel(parcel),
                    zipCodeField = FormFieldData.CREATOR.createFromParcel(parcel),
                    regionField = FormFieldData.CREATOR.createFromParcel(parcel),
                    phoneNumberField = FormFieldData.CREATOR.createFromParcel(parcel),
                    mobilePhoneNumberField = FormFieldData.CREATOR.createFromParcel(parcel),
                    secondaryPhoneNumberField = FormFieldData.CREATOR.createFromParcel(parcel),
                    canSaveForm = parcel.readInt() != 0,
                    showLoading = parcel.readInt() != 0,
                    screenTitle = parcel.readString()!!,
                    sectionsOrder = mutableListOf<AddressFormSection>().apply {
                        // valueOf throws IllegalArgumentException for an unknown name, so renaming
                        // or removing a constant makes parcels written under the old name fail to
                        // restore.
                        repeat(parcel.readInt()) {
                            add(AddressFormSection.valueOf(parcel.readString()!!))
                        }
                    },
                    regions = parcel.createStringArrayList()!!,
                    autocompleteRegions = parcel.createStringArrayList()!!,
                    embargoPostalCodes = parcel.createStringArrayList()!!,
                    countryCode = parcel.readString()!!,
                    analyticsName = parcel.readString()!!
                )
            }

            /**
             * Returns an empty array of the requested size, as Parcelable.Creator requires for
             * typed arrays.
             */
            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One form input: its text, whether it passed validation, an optional error message and its
     * label; value and errorMessage may be null, but label may not.
     */
    data class FormFieldData(
        val value: String?,
        val isValid: Boolean,
        val errorMessage: String?,
        val label: String
    ) : Parcelable {

        /**
         * writeString accepts null, so a missing value or errorMessage is written as null and read
         * back as null by readString.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeInt(if (isValid) 1 else 0)
            parcel.writeString(errorMessage)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FormFieldData> {
            override fun createFromParcel(parcel: Parcel): FormFieldData {
                // The reads follow the writes: value, isValid, errorMessage, label; label takes !!
                // because it is non-null when written.
                return FormFieldData(
                    value = parcel.readString(),
                    isValid = parcel.readInt() != 0,
                    errorMessage = parcel.readString(),
                    label = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FormFieldData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The rows of the address form; the view state's sectionsOrder gives their order per country.
     * Parcelled by constant name.
     */
    enum class AddressFormSection {
        STREET,
        HOUSE_NUMBER,
        CITY,
        ZIP_CODE,
        REGION,
        PHONE,
        MOBILE_PHONE,
        SECONDARY_PHONE,
    }
}
