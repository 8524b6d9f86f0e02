/*
 * Carries a web view's title, URL, URL-override flag and optional tracking key between Android
 * components as a Parcelable, writing and reading its fields in one fixed order.
 */
package com.zenbetor.vicare.screen.commissioning.impl

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.consumption.ConsumptionScreen

data class WebViewData(
    val title: String,
    val url: String,
    val shouldOverrideUrl: Boolean = true,
    val tracking: ConsumptionScreen.Tracking? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel; booleans and null presence travel as ints, so
     * defaults give title, url, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(url)
        writeInt(if (shouldOverrideUrl) 1 else 0)
        if (tracking != null) {
            writeInt(1)
            // Only screenEventKey crosses the parcel, and it is rebuilt through the one-string
            // Tracking constructor.
            writeString(tracking.screenEventKey)
        } else {
            writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewData> {

            override fun newArray(size: Int) = arrayOfNulls<WebViewData?>(size)

            override fun createFromParcel(source: Parcel) = with(source) {
                WebViewData(
                    title = readString()!!,
                    url = readString()!!,
                    shouldOverrideUrl = readInt() != 0,
                    tracking = if (readInt() == 0) {
                        null
                    } else {
                        ConsumptionScreen.Tracking(readString()!!)
                    },
                )
            }
        }
    }
}
