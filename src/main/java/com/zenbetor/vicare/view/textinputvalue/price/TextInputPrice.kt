/*
 * Parcelable configuration for a price input, pairing a tariff discount Type with an allowZero
 * flag.
 */
package com.zenbetor.vicare.view.textinputvalue.price

import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import kotlinx.parcelize.Parcelize

interface TextInputPrice {

    @Parcelize
    data class Configuration(val type: Type, val allowZero: Boolean) : Parcelable
}
