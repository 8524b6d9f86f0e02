package com.zenbetor.vicare.view.expandable

import android.animation.AnimatorSet
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.view.ExpandableButtonView
import com.zenbetor.vicare.view.animation.AnimationUtils
import unnamed.ExpandableListBinding
import kotlin.properties.Delegates

/**
 * Displays a collapsible list of items. While collapsed, at most [maxCollapsedCount] items are shown.
 * If there are more items than [maxCollapsedCount], a pressable button is shown that is used to show
 * the rest of the hidden items.
 */
abstract class ExpandableListWidget<T : ExpandableListWidget.Item> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the layout is inflated into this view on first use, which is the init block, before
     * any other property touches the grids or button.
     */
    private val binding: ExpandableListBinding by lazy {
        ExpandableListBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The items being displayed by this list.
     */
    var items by Delegates.observable(listOf<T>()) {
        // Every assignment posts a rebuild instead of rebuilding at once, so updateContent runs
        // later on the UI thread and reads maxCollapsedCount and columnCount after the current
        // call returns.
        _, _, _ -> scheduleUpdate()
    }

    /**
     * Current list state
     */
    var state by Delegates.observable(State.COLLAPSED) {
        _, _, state ->
        binding.button.state = (
            if (state == State.COLLAPSED) {
                ExpandableButtonView.State.SHOW_MORE
            } else {
                ExpandableButtonView.State.HIDE
            }
        )
        // COLLAPSED shows collapsedGrid and hides expandedGrid; EXPANDED does the reverse. Both
        // animators start on every assignment, even when the value is unchanged.
        if (state == State.COLLAPSED) {
            createExpandAnimator().start()
        } else {
            createCollapseAnimator().start()
        }
    }

    /**
     * Number of columns to be used to display the items. Default is to display a single column per row.
     */
    var columnCount = 1
        set(value) {
            // Both grids must share the column count, or the same index would land in different
            // cells.
            field = value
            binding.collapsedGrid.columnCount = value
            binding.expandedGrid.columnCount = value
            invalidate()
        }

    /**
     * Space between each column, in px
     */
    var columnMargin = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        binding.button.stateChangedListener = {
            state = if (it == ExpandableButtonView.State.SHOW_MORE) {
                State.COLLAPSED
            } else {
                State.EXPANDED
            }
        }
        readAttributes(context, attrs)
    }

    private fun createExpandAnimator(): AnimatorSet {
        return AnimatorSet().apply {
            play(AnimationUtils.createShowAnimator(binding.collapsedGrid))
                .with(AnimationUtils.createHideAnimator(binding.expandedGrid))
        }
    }

    private fun createCollapseAnimator(): AnimatorSet {
        return AnimatorSet().apply {
            play(AnimationUtils.createHideAnimator(binding.collapsedGrid))
                .with(AnimationUtils.createShowAnimator(binding.expandedGrid))
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ExpandableListWidget, 0, 0)
        val topMargin = arr.getDimensionPixelSize(R.styleable.ExpandableListWidget_buttonMarginTop, 0)

        // The cast requires the button to sit directly in this ConstraintLayout, which the
        // inflated layout provides.
        binding.button.layoutParams = (binding.button.layoutParams as LayoutParams).apply {
            this.topMargin = topMargin
        }

        arr.recycle()
    }

    /**
     * columnCount must be at least 1. With 3 columns, index 4 goes to row 1, column 1, and every
     * cell has weight 1 so columns share the width evenly.
     */
    private fun createLayoutParams(index: Int): GridLayout.LayoutParams = GridLayout.LayoutParams(
        GridLayout.spec(index / columnCount, 1f), GridLayout.spec(index % columnCount, 1f)
    ).apply {
        // Neighbouring cells each give half the gap. With columnMargin 10, each side gets 5, for a
        // 10 px gap; outer edges get none.
        if (index % columnCount == 0) {
            // First column: margin only at the end
            marginEnd = columnMargin / 2
        } else if (index % columnCount == columnCount - 1) {
            // Last column: margin only at the start
            marginStart = columnMargin / 2
        } else {
            // Margins on all columns except first and last
            marginStart = columnMargin / 2
            marginEnd = columnMargin / 2
        }
    }

    private fun addCollapsedViews() {
        for (i in 0 until items.size.coerceAtMost(maxCollapsedCount)) {
            binding.collapsedGrid.addView(createItemView(items[i]), createLayoutParams(i))
        }
    }

    private fun addExpandedViews() {
        // Add all the views to the grid
        items.forEachIndexed { index, item ->
            binding.expandedGrid.addView(createItemView(item), createLayoutParams(index))
        }
    }

    /**
     * Several assignments in one pass each post their own rebuild.
     */
    private fun scheduleUpdate() = post { updateContent() }

    /**
     * Each grid is cleared before being refilled, because addView appends and the views would
     * otherwise be duplicated.
     */
    private fun updateContent() {
        if (items.isEmpty()) {
            // The grids keep their old children while hidden; they are replaced on the next
            // non-empty update.
            visibility = View.GONE
        } else if (items.size <= maxCollapsedCount) {
            visibility = View.VISIBLE
            binding.collapsedGrid.removeAllViews()
            addCollapsedViews()
            // Forces the grid showing the collapsed items to be visible even if the list had been
            // expanded before.
            state = State.COLLAPSED
            binding.button.visibility = View.GONE
        } else if (items.size > maxCollapsedCount) {
            visibility = View.VISIBLE
            binding.collapsedGrid.removeAllViews()
            binding.expandedGrid.removeAllViews()
            binding.button.visibility = View.VISIBLE
            // With 10 items and maxCollapsedCount 4, the button shows 7.
            binding.button.setCountView(items.size - (maxCollapsedCount - 1))
            addCollapsedViews()
            addExpandedViews()
        }
    }

    /**
     * Maximum number of items to be shown before displaying expand item button.
     */
    abstract val maxCollapsedCount: Int

    /**
     * Creates a view for the item
     *
     * @param item The item
     */
    abstract fun createItemView(item: T): View

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            // Assigning state also updates the button and runs the show/hide animation.
            state = parcelable.state
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? = SavedState(super.onSaveInstanceState(), state)

    /**
     * Interface for all items to implement.
     */
    interface Item

    class SavedState(superState: Parcelable?, val state: State) : BaseSavedState(
        superState
    ) {

        override fun describeContents(): Int = 0

        /**
         * Field order must match createFromParcel: superState first, then the state name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeString(state.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // The stored name must match an existing State constant, or valueOf throws; a null
                // string throws too.
                override fun createFromParcel(parcel: Parcel) = SavedState(
                    // superState is null when the parent saved EMPTY_STATE, so null reads back as
                    // EMPTY_STATE, which BaseSavedState accepts.
                    parcel.readParcelable(SavedState::class.java.classLoader) ?: AbsSavedState.EMPTY_STATE,
                    State.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    enum class State {
        EXPANDED, COLLAPSED
    }
}
