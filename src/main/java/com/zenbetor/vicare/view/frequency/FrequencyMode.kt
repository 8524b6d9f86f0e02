/*
 * Lists the supported repetition modes, each with its label resource. The enum is parcelable so a
 * mode can be saved and passed between components.
 */
package com.zenbetor.vicare.view.frequency

import android.os.Parcelable
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceProvider

@Parcelize
enum class FrequencyMode(private val resStringId: Int) : StringResourceProvider, Parcelable {
    OncePerWeek(R.string.common_freqcuency_weekly),
    Daily(R.string.common_freqcuency_daily);

    override fun getStringResId(): Int = resStringId
}
