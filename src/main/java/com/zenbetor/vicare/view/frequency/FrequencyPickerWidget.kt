/*
 * Presents two pickers, one for the weekday and one for the frequency mode, and acts as the view
 * side of an injected presenter. User changes in either picker are forwarded to the presenter. The
 * overridden view setters update the pickers' values and selections.
 */
package com.zenbetor.vicare.view.frequency

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.WidgetFrequencyPickerExpandedBinding
import javax.inject.Inject
import unnamed.ItemSourceProvider
import unnamed.FrequencyPickerPresenter
import unnamed.FrequencyPickerView
import unnamed.StringResourceProvider
import unnamed.FrequencyView as FrequencyPickerPresenter
import unnamed.FrequencyView2 as FrequencyPickerView

class FrequencyPickerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), FrequencyPickerView {

    @Inject
    lateinit var presenter: FrequencyPickerPresenter

    private val binding: WidgetFrequencyPickerExpandedBinding

    /**
     * Injection must come first because the presenter is used below. The application context must
     * implement ItemSourceProvider, or this cast fails.
     */
    init {
        (context.applicationContext as ItemSourceProvider).source
            .frequencyComponent()
            .frequencyView(this)
            .build()
            .inject(this)

        // Inflated without attaching, then added explicitly and only then bound, so binding refers
        // to the added layout.
        val layout = LayoutInflater.from(getContext()).inflate(R.layout.widget_frequency_picker_expanded, this, false)
        addView(layout)

        binding = WidgetFrequencyPickerExpandedBinding.bind(layout)
        // Runs after binding is assigned, because the view setters the presenter may call here all
        // read binding.
        presenter.resetSelection()

        binding.dayPicker.run {
            // The day picker always gets all seven days, Monday first. The frequency picker's
            // values arrive only through setSupportedFrequencyModes.
            updateValues(FrequencyDay.entries.toList())
            gravity = Gravity.END
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            // Forwards only the new value, and the previous one is ignored.
            setOnValueChangedListener { _, _, newValue ->
                presenter.onNewDaySelected(newValue)
            }
        }

        binding.frequencyPicker.run {
            gravity = Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setOnValueChangedListener { _, _, newValue ->
                presenter.onNewFrequencySelected(newValue)
            }
        }
    }

    private fun setDay(day: FrequencyDay) {
        binding.dayPicker.setCurrentValue(day)
    }

    private fun setFrequency(freq: FrequencyMode) {
        binding.frequencyPicker.setCurrentValue(freq)
    }

    /**
     * Replaces the day picker's values with any resource-backed items, unlike the constructor,
     * which loads the FrequencyDay entries.
     */
    override fun setDaysValues(items: List<StringResourceProvider>) {
        binding.dayPicker.setValues(items)
    }

    override fun setFrequencyDay(item: FrequencyDay) {
        setDay(item)
    }

    override fun setFrequencyMode(item: FrequencyMode) {
        setFrequency(item)
    }

    override fun setSupportedFrequencyModes(items: List<FrequencyMode>) {
        binding.frequencyPicker.updateValues(items)
    }
}
