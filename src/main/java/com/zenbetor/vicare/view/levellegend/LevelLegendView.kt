/*
 * Shows one legend entry as a level label and description over a background built in code.
 * bindLevelItem sets both texts, then stacks three rectangle drawables: a band filled with the
 * item's colour, an outlined rectangle and a theme-coloured fill. Layer insets leave only a left
 * strip of the colour and the outline's top, right and bottom edges visible. The Corners value
 * picks which corners the layers round, and the whole background is rebuilt on every bind.
 */
package com.zenbetor.vicare.view.levellegend

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.annotation.ColorRes
import com.zenbetor.vicare.mobile.AppResources
import kotlinx.parcelize.Parcelize
import unnamed.LevelLegendBinding

class LevelLegendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent, so the legend's child views sit inside the
     * ConstraintLayout; internal, so code in the same module can reach them.
     */
    internal val binding: LevelLegendBinding = LevelLegendBinding.inflate(LayoutInflater.from(context), this)

    fun bindLevelItem(levelItem: LevelItem, corners: Corners) {
        binding.levelText.text = levelItem.level
        binding.descriptionText.text = levelItem.description

        val resources = context.resources
        // One pixel value serves as every corner radius and, through the same dimen, as the width
        // of the colour strip in the layer insets below.
        val radius = resources.getDimensionPixelSize(AppResources.Dimen.cornerRadius).toFloat()

        val headerDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            setColor(ContextCompat.getColor(context, levelItem.colorIndicator))
        }

        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            val backgroundColorAttr = TypedValue()
            // Passing true follows attribute references, so data holds the final colour rather
            // than a reference.
            context.theme.resolveAttribute(AppResources.Attrs.colorBackground, backgroundColorAttr, true)

            setColor(backgroundColorAttr.data)
        }

        val backgroundStrokeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            val strokeSize = resources.getDimensionPixelSize(AppResources.Dimen.strokeWidth)
            val strokeColorAttr = TypedValue()
            context.theme.resolveAttribute(AppResources.Attrs.colorOutline, strokeColorAttr, true)

            setStroke(strokeSize, strokeColorAttr.data)
        }

        // GradientDrawable radii are x,y pairs ordered top-left, top-right, bottom-right,
        // bottom-left; with radius 8, ROUND_TOP gives the colour band [8,8,8,8,0,0,0,0] and
        // outline and fill [0,0,8,8,0,0,0,0], so the item's top-left and top-right corners curve.
        when (corners) {
            Corners.ROUND_TOP -> {
                headerDrawable.cornerRadii = topRadii(radius)
                backgroundDrawable.cornerRadii = topRightRadii(radius)
                backgroundStrokeDrawable.cornerRadii = topRightRadii(radius)
            }
            Corners.ROUND_BOTTOM -> {
                headerDrawable.cornerRadii = bottomRadii(radius)
                backgroundDrawable.cornerRadii = bottomRightRadii(radius)
                backgroundStrokeDrawable.cornerRadii = bottomRightRadii(radius)
            }
            else -> {
                // NONE keeps every corner of all three layers square.
                headerDrawable.cornerRadii = ZERO_RADII
                backgroundDrawable.cornerRadii = ZERO_RADII
                backgroundStrokeDrawable.cornerRadii = ZERO_RADII
            }
        }

        // Layers draw in array order: colour band first, outline over it, fill last on top of
        // both.
        val finalDrawable = LayerDrawable(arrayOf(headerDrawable, backgroundStrokeDrawable, backgroundDrawable)).apply {
            // The colour band stops one corner radius short of the right edge, while the outline
            // starts one corner radius from the left.
            setLayerInset(0, 0, 0, resources.getDimensionPixelSize(AppResources.Dimen.cornerRadius), 0)
            setLayerInset(1, resources.getDimensionPixelSize(AppResources.Dimen.cornerRadius), 0, 0, 0)
            // The fill starts at the outline's left edge and stops one stroke width short of its
            // top, right and bottom. It hides the outline's left side and the rest of the colour
            // band; with radius 8 and stroke 1 the insets are (8,1,1,1).
            setLayerInset(2, resources.getDimensionPixelSize(AppResources.Dimen.cornerRadius), resources.getDimensionPixelSize(AppResources.Dimen.strokeWidth), resources.getDimensionPixelSize(AppResources.Dimen.strokeWidth), resources.getDimensionPixelSize(AppResources.Dimen.strokeWidth))
        }

        background = finalDrawable
    }

    /**
     * Each helper fills the eight-value array in that corner order: the Right variants round one
     * corner, topRadii and bottomRadii two.
     */
    private fun topRightRadii(radius: Float) = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)

    private fun bottomRightRadii(radius: Float) = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)

    private fun topRadii(radius: Float) = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

    private fun bottomRadii(radius: Float) = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)

    enum class Corners {
        ROUND_TOP,
        ROUND_BOTTOM,
        NONE,
    }

    /**
     * Parcelable through kotlinx.parcelize, so items fit in a Bundle; colorIndicator is a colour
     * resource id resolved with ContextCompat.getColor at bind time.
     */
    @Parcelize
    data class LevelItem(
            @ColorRes val colorIndicator: Int,
            val level: String,
            val description: String
    ) : Parcelable

    /**
     * Shared zero-radius array for square corners; the NONE case assigns this one instance to all
     * three layers.
     */
    private companion object {
        val ZERO_RADII = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    }
}
