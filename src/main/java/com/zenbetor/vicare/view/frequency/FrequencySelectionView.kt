/*
 * Shows a frequency as a single line of text.
 */
package com.zenbetor.vicare.view.frequency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.ViewFrequencySelectionBinding

class FrequencySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    internal val binding =
        ViewFrequencySelectionBinding.inflate(LayoutInflater.from(context), this)

    fun setFrequency(frequency: Frequency) {
        // Exhaustive over the sealed Frequency subtypes. A weekly frequency shows only its day's
        // name, and daily shows the shared everyday label, so this view never displays the mode's
        // own label.
        when (frequency) {
            is Frequency.OncePerWeek -> {
                binding.textFrequency.text = context.getString(frequency.day.getStringResId())
            }
            is Frequency.Daily -> {
                binding.textFrequency.text = context.getString(R.string.common_everyday)
            }
        }
    }
}
