/*
 * A compound view that pairs a title with an editable text field, read from XML attributes, and
 * reports every edit to one optional listener. The constructor inflates the binding and applies
 * the attributes before any caller can register a listener. A second label view is hidden or shown
 * separately from the title.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenbetor.vicare.mobile.AppResources
import unnamed.LabelEditTextBinding

open class LabelEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface OnValueChangedListener {
        fun onValueChanged(view: LabelEditText, value: String?)
    }

    /**
     * initViews assigns the lateinit binding, so every other member that touches binding depends
     * on this block running first.
     */
    init {
        initViews(context, attrs)
    }

    private lateinit var binding: LabelEditTextBinding

    private var listener: OnValueChangedListener? = null

    private fun initViews(context: Context, attrs: AttributeSet?) {
        binding = LabelEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, AppResources.Styleable.LabelEditText, 0, 0)
        try {
            // The XML label fills titleView, which getLabel reads; showLabel and hideLabel act on
            // labelView instead.
            binding.titleView.text = typedArray.getString(AppResources.Styleable.LabelEditText_label)
            binding.valueEdit.setHint(typedArray.getString(AppResources.Styleable.LabelEditText_hint))
            binding.valueEdit.setText(typedArray.getString(AppResources.Styleable.LabelEditText_value))
        } finally {
            // Recycled in finally so the TypedArray is returned even if applying an attribute
            // throws.
            typedArray.recycle()
        }

        // Added after the initial setText, so the XML value does not trigger a notification.
        binding.valueEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, including programmatic setValue calls, so callers that
            // write the value also get called back.
            override fun afterTextChanged(s: Editable?) {
                notifyValueChanged()
            }
        })
    }

    private fun notifyValueChanged() {
        // Sends the full current text, which is never null here, and does nothing while no
        // listener is set.
        listener?.onValueChanged(this, binding.valueEdit.text.toString())
    }

    fun hideLabel() {
        binding.labelView.visibility = View.GONE
    }

    fun showLabel(text: String?) {
        binding.labelView.visibility = View.VISIBLE
        binding.labelView.text = text
    }

    fun getLabel() = binding.titleView.text.toString()

    fun getValue(): String = binding.valueEdit.text.toString()

    fun setValue(text: String?) {
        binding.valueEdit.setText(text)
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.listener = listener
    }


}
