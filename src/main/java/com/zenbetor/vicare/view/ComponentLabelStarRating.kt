/*
 * Shows a text label above a row of star images and keeps the rating as the number of selected
 * stars, with no separate count. The constructor inflates the layout, wraps its label and star row
 * in a binding, reads styled attributes and then creates the stars. Each star forwards its click
 * to the star row, so a listener set with setOnStarClickedListener decides what rating to apply
 * through setRating. The drawable, padding and tint setters reapply their value to every existing
 * star. The rating is saved and restored through SavedState.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.zenbetor.vicare.R
import unnamed.StarRatingBinding

class ComponentLabelStarRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var labelTxt: String? = ""
    /**
     * Kept so that a later errorTintColor change can reapply the tint in the same error state.
     */
    private var errorState = false
    private val binding: StarRatingBinding

    /**
     * During construction no stars exist yet, so this setter only stores the value, and the stars
     * created later read it.
     */
    var starDrawableSelected = 0
        set(value) {
            field = value
            forEachStar { setStarDrawable(it) }
        }

    var starDrawableNotSelected = 0
        set(value) {
            field = value
            forEachStar { setStarDrawable(it) }
        }

    /**
     * Applied equally to all four sides of each star.
     */
    var starPadding = 0
        set(value) {
            field = value
            forEachStar { setStarPadding(it) }
        }

    @ColorInt
    var errorTintColor = 0
        set(value) {
            field = value
            // Reapplies the tint to the stars; while errorState is false the tint stays null, so
            // the new color shows only once an error is set.
            setErrorState(errorState)
        }

    init {
        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.margin_0_5x)

        val view = LayoutInflater.from(context).inflate(R.layout.component_label_star_rating, this, false)
        addView(view)
        val label = view.findViewById<TextView>(R.id.label)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label))
        val stars = view.findViewById<LinearLayout>(R.id.stars)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stars))
        binding = StarRatingBinding(
            view as LinearLayout,
            stars,
            label
        )

        labelTxt = ""
        // Runs before any star exists, so it only sets the fallback that the attribute read below
        // uses as its default.
        starPadding = defaultPadding

        // setNumberOfStars must stay last in this block, because each new star reads the drawables
        // and padding assigned above when it is created.
        context.obtainStyledAttributes(attrs, R.styleable.ComponentLabelStarRating).apply {
            try {
                setText(getString(5))
                starDrawableSelected = getResourceId(
                    2,
                    R.drawable.ic_star
                )
                starDrawableNotSelected = getResourceId(
                    0,
                    R.drawable.ic_star_unfilled
                )
                starPadding = getDimensionPixelSize(
                    1,
                    defaultPadding
                )
                errorTintColor = getColor(
                    3,
                    context.getColor(R.color.red_100)
                )
                // Defaults to 5 stars when the attribute is absent; a count below 1 creates no
                // stars.
                setNumberOfStars(
                    getInt(
                        4,
                        5
                    )
                )
            } finally {
                recycle()
            }
        }

        // No star is selected at this point, so the description ends in 0.
        contentDescription = labelTxt + " " + rating
    }

    private fun setNumberOfStars(count: Int) {
        for (starNumber in 1..count) {
            val starView = ImageView(context)
            // The tag is the star's 1-based position, which setRating compares with the requested
            // rating.
            starView.tag = starNumber
            // A click does not change the selection; it only fires the star row's own click
            // listener.
            starView.setOnClickListener {
                binding.stars.callOnClick()
            }

            setStarDrawable(starView)
            setStarPadding(starView)
            setErrorState(errorState)

            binding.stars.addView(starView)
        }
    }

    private fun setStarDrawable(star: ImageView) {
        star.setImageResource(if (star.isSelected) starDrawableSelected else starDrawableNotSelected)
    }

    private fun setStarPadding(star: ImageView) {
        star.setPadding(starPadding, starPadding, starPadding, starPadding)
    }

    private fun setText(txt: String?) {
        labelTxt = txt
        binding.label.text = labelTxt
    }

    /**
     * Every child of the star row must be an ImageView, or the cast throws.
     */
    fun forEachStar(callback: (ImageView) -> Unit) {
        binding.stars.children
            .map { it as ImageView }
            .forEach(callback)
    }

    /**
     * Selects every star whose tag is at most rating. With 5 stars and rating 3, stars 1 to 3 are
     * selected and the rating reads back as 3. A value above the count selects all stars, and a
     * value of 0 or less selects none.
     */
    fun setRating(rating: Int) {
        forEachStar { starView ->
            starView.isSelected = (starView.tag as Int) <= rating
            setStarDrawable(starView)
        }

        contentDescription = labelTxt + " " + this.rating
        // The star-click listener is notified here too, including when the state is restored.
        binding.stars.callOnClick()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            // Restoring reselects the stars through setRating, so the description is rebuilt and
            // the listener is notified.
            setRating(state.rating)
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), rating)
    }

    class SavedState : BaseSavedState {
        val savedSuperState: Parcelable?
        val rating: Int

        constructor(superState: Parcelable?, rating: Int) : super(superState) {
            this.savedSuperState = superState
            this.rating = rating
        }

        /**
         * The write order must match the read order in createFromParcel: the superstate first,
         * then the rating.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(savedSuperState, flags)
            parcel.writeInt(rating)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`.readParcelable(SavedState::class.java.classLoader), `in`.readInt())
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Counts the selected stars, so it can never exceed the number of stars.
     */
    val rating: Int
        get() = binding.stars.children.count(View::isSelected)

    fun setErrorState(error: Boolean) {
        errorState = error
        // A null tint removes any earlier error tint from the stars.
        val tint = if (error) ColorStateList.valueOf(errorTintColor) else null
        forEachStar { starView -> starView.imageTintList = tint }
    }

    fun setOnStarClickedListener(onStarClickedListener: OnClickListener) {
        binding.stars.setOnClickListener(onStarClickedListener)
    }

    companion object {
        const val DEFAULT_RATING = 0
    }
}
