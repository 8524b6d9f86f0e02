/*
 * Draws one drawable on top of a MaterialCardView, sized by fractalWidth and fractalHeight and
 * placed by a Gravity strategy. The drawable comes either from the styled attribute read in init
 * or from setFractalResourceAligned, which also records the gravity. Each change goes through
 * setFractal, which invalidates so onDraw runs again. On every draw, onDraw resolves the size,
 * asks the gravity for the top-left corner and sets the drawable's bounds there. A zero size falls
 * back to the view's own width or height, and fractalSquare shrinks both sides to the shorter one.
 * The grayscale flag desaturates the whole card through a hardware layer.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.mobile.R
import kotlin.math.min

/**
 * Provides capability to draw a fractal on canvas
 */
class FunctionalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.functionalViewStyle
) : MaterialCardView(context, attrs, defStyle) {

    private var fractal: Drawable? = null
    /**
     * A value of 0 makes onDraw use the view's full height, and the same holds for fractalWidth
     * and width. init replaces the initial 0 with the attribute or the fractal_default_size
     * dimension.
     */
    var fractalHeight: Int = 0
    var fractalWidth: Int = 0
    /**
     * When true, onDraw uses the smaller of the resolved width and height for both sides.
     */
    var fractalSquare: Boolean = false

    /**
     * While set, the card and its content are drawn without colour (a locked tile carries a plan
     * label instead of its tray icons).
     */
    var grayscale: Boolean = false
        set(value) {
            field = value
            // The paint's colour filter, with saturation 0, applies when the hardware layer is
            // composited, so the card and its children are drawn in grey. Turning the flag off
            // drops the layer and passes a null paint.
            val paint = if (value) android.graphics.Paint().apply {
                colorFilter = android.graphics.ColorMatrixColorFilter(android.graphics.ColorMatrix().apply { setSaturation(0f) })
            } else null
            setLayerType(if (value) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, paint)
        }

    sealed class Gravity {
        /**
         * Returns the top-left corner of a width by height box inside a parentWidth by
         * parentHeight area. onDraw passes the view's size and the resolved drawable size.
         */
        abstract fun offset(
                parentWidth: Int,
                parentHeight: Int,
                width: Int,
                height: Int,
                resources: Resources
        ): Point

        enum class PaddingConfiguration {
            Tile,
            Fragment,
            NoPadding,
        }

        object Center : Gravity() {
            /**
             * Example: a 200 by 100 view with a 40 by 40 drawable gives (80, 30).
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point((parentWidth - width) / 2, (parentHeight - height) / 2)
        }

        object Bottom : Gravity() {
            /**
             * Flush left with the bottom edge on the view's bottom; a height of 100 and a 40-high
             * box give (0, 60).
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point(0, parentHeight - height)
        }

        object Right : Gravity() {

            /**
             * Flush top with the right edge on the view's right edge.
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point(parentWidth - width, 0)
        }

        data class CenterX(val view: View) : Gravity() {
            /**
             * Centred horizontally in the view and vertically on the anchor view's centre. view.y
             * is relative to the anchor's parent and includes its translation.
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point((parentWidth - width) / 2, view.y.toInt() + (view.height - height) / 2)
        }

        data class Anchors(val view: View, val translateBy: Point) : Gravity() {
            /**
             * Centres the box on the anchor view's centre, then shifts it by translateBy. Example:
             * an anchor at x 50 with width 20 and a 10-wide box gives x 50 + 10 - 5 = 55 before
             * translateBy.x is added.
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point(
                            view.x.toInt() + (view.width / 2) - (width / 2) + translateBy.x,
                            view.y.toInt() + (view.height / 2) - (height / 2) + translateBy.y
                    )
        }

        data class AnchorY(val view: View, val translateBy: Point) : Gravity() {
            /**
             * x ignores the anchor and is just translateBy.x; only y follows the anchor's vertical
             * centre.
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources) =
                    Point(
                            0 + translateBy.x,
                            view.y.toInt() + (view.height / 2) - (height / 2) + translateBy.y
                    )
        }

        data class Percentage(
                val percentage: Float,
                val paddingConfiguration: PaddingConfiguration
        ) : Gravity() {

            /**
             * Gives only a top edge, with x fixed at 0. The percentage counts up from the bottom
             * of the padded band: 100 puts the top at the top padding, and 0 puts it at
             * parentHeight minus the padding. Example: height 200, padding 10 and percentage 25
             * give (200 - 20) * 75 / 100 + 10 = 145.
             */
            override fun offset(parentWidth: Int, parentHeight: Int, width: Int, height: Int, resources: Resources): Point {
                val dimensionF = when (paddingConfiguration) {
                    PaddingConfiguration.Tile -> resources.getDimension(R.dimen.tile_padding)
                    PaddingConfiguration.Fragment -> resources.getDimension(R.dimen.fragment_padding)
                    PaddingConfiguration.NoPadding -> 0f
                }


                val offset = (parentHeight - 2f * dimensionF) * (100f - percentage) / 100f + dimensionF
                return Point(0, offset.toInt())
            }

            /**
             * Example: a percentage of 25 gives 0.25.
             */
            val fraction: Float
                get() = percentage / 100f

            /**
             * The same value as percentage, under the name the fragments read.
             */
            val percent: Float
                get() = percentage
        }
    }

    /**
     * Only setFractalResourceAligned replaces this, and only with a non-zero resource; the
     * drawable from XML is placed with Center.
     */
    private var gravity: Gravity = Gravity.Center

    @JvmOverloads
    fun setFractalResource(@DrawableRes fractal: Int) = setFractalResourceAligned(fractal)

    @JvmOverloads
    fun setFractalResourceAligned(@DrawableRes fractal: Int, position: Gravity = Gravity.Center) {
        // Resource 0 clears the drawable but keeps the previous gravity.
        if (fractal != 0) {
            gravity = position
            this.setFractal(ResourcesCompat.getDrawable(resources, fractal, context.theme))
        } else {
            setFractal(null)
        }
    }

    @VisibleForTesting
    fun getFractal() = fractal

    /**
     * Create a Bitmap from this FunctionalView.
     */
    @VisibleForTesting
    val backgroundBitmap: Bitmap
        @SuppressLint("UseKtx")
        get() {
            // Captures the view at its current size, so it needs a completed layout, because
            // Bitmap.createBitmap rejects a zero width or height.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            return bitmap
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The local copies shadow the fields, so falling back to the view size never overwrites
        // the configured values.
        var fractalWidth = if (fractalWidth != 0) fractalWidth else width
        var fractalHeight = if (fractalHeight != 0) fractalHeight else height
        if (fractalSquare) {
            // Example: 48 by 32 becomes 32 by 32.
            fractalWidth = min(fractalWidth, fractalHeight)
            fractalHeight = fractalWidth
        }
        val (left, top) = gravity.offset(width, height, fractalWidth, fractalHeight, context.resources)


        val fractal = getFractal()
        if (fractal != null) {
            // Bounds are recomputed on every draw, so changes to size, gravity or layout take
            // effect on the next invalidate.
            fractal.setBounds(left, top, left + fractalWidth, top + fractalHeight)
            fractal.draw(canvas)
        }
    }

    fun setCardBackgroundColorRes(@ColorRes colorRes: Int) {
        // Transparent is swapped for the theme's cardTransparentBackgroundColor. resolveAttribute
        // with resolveRefs true leaves the final colour value in data.
        val color = if (colorRes == android.R.color.transparent) {
            val colorAttr = TypedValue()
            context.theme.resolveAttribute(R.attr.cardTransparentBackgroundColor, colorAttr, true)
            ColorStateList.valueOf(colorAttr.data)
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        }

        setCardBackgroundColor(color)
    }

    private fun setFractal(icon: Drawable?) {
        this.fractal = icon
        invalidate()
    }

    init {
        // The init block stays after the property declarations. Kotlin runs initializers and init
        // blocks in source order, so initializers placed after an init block would reset the
        // values it set.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.FunctionalView, defStyle, 0)
        if (arr.hasValue(R.styleable.FunctionalView_fractal)) {
            setFractal(arr.getDrawable(R.styleable.FunctionalView_fractal))
            // The callback lets the drawable ask this view to redraw. Drawables set through
            // setFractalResourceAligned do not get it.
            fractal?.callback = this
        }
        fractalHeight = if (arr.hasValue(R.styleable.FunctionalView_fractalHeight)) {
            arr.getDimensionPixelSize(R.styleable.FunctionalView_fractalHeight, resources.getDimensionPixelSize(R.dimen.fractal_default_size))
        } else {
            resources.getDimensionPixelSize(R.dimen.fractal_default_size)
        }
        fractalWidth = if (arr.hasValue(R.styleable.FunctionalView_fractalWidth)) {
            arr.getDimensionPixelSize(R.styleable.FunctionalView_fractalWidth, resources.getDimensionPixelSize(R.dimen.fractal_default_size))
        } else {
            resources.getDimensionPixelSize(R.dimen.fractal_default_size)
        }
        fractalSquare = arr.getBoolean(R.styleable.FunctionalView_fractalSquare, false)

        // recycle has to come after the last read from arr.
        arr.recycle()
    }
}
