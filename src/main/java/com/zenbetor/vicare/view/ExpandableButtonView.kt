/*
 * Card that switches between a show-more and a show-less look on each click. The click flips
 * state, the state setter redraws the icon, label and count, and only then is stateChangedListener
 * told the new state.
 */
package com.zenbetor.vicare.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.mobile.AppResources
import unnamed.ExpandableButtonBinding

class ExpandableButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ExpandableButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var stateChangedListener: ((state: State) -> Unit)? = null
    /**
     * Every assignment, including the toggle, redraws the views.
     */
    var state: State = State.SHOW_MORE
        set(value) {
            field = value
            updateViews()
        }


    /**
     * Draws the initial SHOW_MORE look, since the property initializer does not run the setter.
     */
    init {
        updateViews()
        setOnClickListener {
            onClick()
        }
    }

    private fun onClick() {
        toggleState()
        // Called after the toggle, so the listener gets the state already shown on screen.
        stateChangedListener?.invoke(state)
    }


    private fun toggleState() {
        state = if (state == State.SHOW_MORE) {
            State.HIDE
        } else {
            State.SHOW_MORE
        }
    }

    private fun updateViews() {
        if (state == State.SHOW_MORE) {
            binding.icon.setImageResource(AppResources.DrawableIds.expandMore)
            binding.label.setText(AppResources.StringIds.showMore)
            binding.count.visibility = VISIBLE
        } else {
            binding.icon.setImageResource(AppResources.DrawableIds.expandLess)
            binding.label.setText(AppResources.StringIds.showLess)
            binding.count.visibility = GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCountView(countData: Int) {
        // Shows one less than the given number, e.g. 5 gives " (4)"; the count is visible only in
        // SHOW_MORE.
        binding.count.text = " (${countData - 1})"
    }

    enum class State {
        SHOW_MORE,
        HIDE
    }
}
