/*
 * Parcelable text-input state: raw text, empty by default, plus an optional configuration.
 */
package com.zenbetor.vicare.view.textinputvalue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface TextInputValue {
    @Parcelize
    data class ViewState(val value: String = "", val configuration: Parcelable? = null) : Parcelable
}
