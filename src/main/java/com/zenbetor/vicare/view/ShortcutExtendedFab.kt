/*
 * Shows a button whose layout follows a count of active items and an expanded flag, and animates
 * each change. Setting the count, shrink, extend, finished inflation and state restore all go
 * through refresh. refresh begins a delayed transition on the root, then sets which children are
 * visible, the count text and the root height. The count and the flag are carried through
 * SavedState across instance-state save and restore.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.zenbetor.vicare.R

import unnamed.DefaultTransitionSet
import unnamed.ExtendedFabListener
import androidx.transition.TransitionManager
import unnamed.VolumePriceRangesBinding

class ShortcutExtendedFab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: VolumePriceRangesBinding =
        VolumePriceRangesBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var labelVisible = false

    /**
     * Each assignment, even of an unchanged value, reruns refresh.
     */
    var activeCount: Long = 0
        set(value) {
            field = value
            refresh()
        }

    private var expanded = true

    fun refresh() {
        val transitions = DefaultTransitionSet().apply {
            setOrdering(0)
            addListener(ExtendedFabListener(this@ShortcutExtendedFab))
        }
        // The transition begins before the changes below so that they are animated rather than
        // applied at once.
        TransitionManager.beginDelayedTransition(binding.rootView, transitions)
        val isActive = activeCount > 0L
        // Example: count 3 and expanded hides rangeBlocks and shows pillRows and labelSpacer with
        // "3"; count 0 and collapsed shows rangeBlocks and hides the other two.
        binding.rangeBlocks.isVisible = !(isActive && expanded)
        binding.pillRows.isVisible = expanded
        binding.labelSpacer.isVisible = isActive

        if (isActive) {
            (binding.labelSpacer as TextView).text = activeCount.toString()
        }

        binding.rootView.updateLayoutParams {
            // -2 is WRAP_CONTENT, so only the collapsed button takes the fixed default height.
            height = if (expanded) -2 else resources.getDimensionPixelSize(R.dimen.fab_default_height)
        }
        requestLayout()
    }

    /**
     * Collapses the FAB to its default height, hiding the label (the dashboard does this while its
     * list scrolls down).
     */
    fun shrink() {
        // The early return keeps repeated calls from restarting the transition.
        if (!expanded) return
        expanded = false
        refresh()
    }

    /**
     * Expands the FAB again so that the label shows.
     */
    fun extend() {
        if (expanded) return
        expanded = true
        refresh()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refresh()
    }

    class SavedState : BaseSavedState {

        var activeCount = 0L
        var expanded = true

        override fun describeContents() = 0

        /* Internal */
        constructor(superState: Parcelable?) : super(superState)

        /* Framework */
        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // These fields follow the superclass data, and createFromParcel must read them back in
            // the same order, long then int.
            parcel.writeLong(activeCount)
            parcel.writeInt(if (expanded) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel).apply {
                        activeCount = parcel.readLong()
                        expanded = parcel.readInt() != 0
                    }
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).also {
            it.activeCount = activeCount
            it.expanded = expanded
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        activeCount = state.activeCount
        expanded = state.expanded

        // This call is needed because the activeCount setter refreshed before expanded was
        // restored.
        refresh()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to the dashesScale child, not to this frame.
        binding.dashesScale.setOnClickListener(l)
    }
}
