/*
 * Holds the subject and body of a support email in a Parcelable form. The body is written with
 * TextUtils, so a CharSequence carrying styled spans keeps them across the parcel round trip, not
 * just its plain string.
 */
package com.zenbetor.vicare.service.error.impl

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class EmailIntentBuilder {

    data class EmailIntentData(
        val subject: String,
        val text: CharSequence,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subject)
            TextUtils.writeToParcel(text, parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EmailIntentData> {
            override fun createFromParcel(parcel: Parcel): EmailIntentData {
                val subject = parcel.readString()!!
                // The subject has to be read first, matching the order in writeToParcel.
                val text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                return EmailIntentData(subject, text)
            }

            override fun newArray(size: Int): Array<EmailIntentData?> = arrayOfNulls(size)
        }
    }
}
