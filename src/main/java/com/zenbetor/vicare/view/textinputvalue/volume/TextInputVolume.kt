/*
 * Holds a parcelable configuration that lists other volumes as strings.
 */
package com.zenbetor.vicare.view.textinputvalue.volume

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class TextInputVolume {

    @Parcelize
    data class Configuration(val otherVolumes: List<String>) : Parcelable
}
