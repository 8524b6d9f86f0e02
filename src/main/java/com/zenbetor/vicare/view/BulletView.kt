/*
 * Draws a bullet from an inflated layout with an outer circle, an inner circle and a plus sign,
 * and gives the inner circle a shadowed, rounded background. The constructor resolves theme
 * defaults and applies the BulletView styled attributes through the alpha and color setters. It
 * then builds a tinted ShapeDrawable with a shadow layer and wraps it in a LayerDrawable inset by
 * the blur radius. The color setters tint the background each child already has, and hidePlus and
 * showPlus switch the plus sign between GONE and VISIBLE.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import unnamed.ViewBulletBinding

class BulletView : FrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        val bulletOuterCircleColorDefaultValue = typedValue.data
        val bulletInnerCircleColorDefaultValue = typedValue.data
        val bulletPlusColorDefaultValue = context.getColor(R.color.white)

        val view = LayoutInflater.from(context).inflate(R.layout.view_bullet, this, false)
        addView(view)

        // Must be set before the attributes below, because each setter writes through binding.
        binding = ViewBulletBinding.bind(view)

        getContext().obtainStyledAttributes(attrs, R.styleable.BulletView).let {
            try {
                // The default alpha here is 1.0, while BulletListItemView uses 0.2.
                outerCircleAlpha = it.getFloat(R.styleable.BulletView_outerCircleAlpha, 1.0f)
                outerCircleColor = it.getColor(R.styleable.BulletView_outerCircleColor, bulletOuterCircleColorDefaultValue)
                innerCircleColor = it.getColor(R.styleable.BulletView_innerCircleColor, bulletInnerCircleColorDefaultValue)
                plusColor = it.getColor(R.styleable.BulletView_plusColor, bulletPlusColorDefaultValue)
            } finally {
                it.recycle()
            }
        }

        var topRightRadius = 0f;
        var topLeftRadius = 0f;
        var bottomLeftRadius = 0f;
        var bottomRightRadius = 0f;
        with(binding.innerCircleShadow) {
            val cornerRadiusTyped = TypedValue()
            context.theme.resolveAttribute(R.attr.colorBulletShadowColor, cornerRadiusTyped, true)
            val color = cornerRadiusTyped.data
            // All four corners take the bullet_shadow_size dimension, so the shape is evenly
            // rounded.
            context.resources.getDimensionPixelSize(R.dimen.bullet_shadow_size).toFloat().let {
                topLeftRadius = it
                bottomLeftRadius = it
                topRightRadius = it
                bottomRightRadius = it
            }

            // RoundRectShape takes eight values, an x and a y radius for each corner.
            val radii = floatArrayOf(topRightRadius, topRightRadius, //Top left radius in px
                topLeftRadius, topLeftRadius, //Top right radius in px
                bottomRightRadius, bottomRightRadius, //Bottom right radius in px
                bottomLeftRadius, bottomLeftRadius // Bottom left radius in px
            )

            // The blur dimension is used both as the shadow radius and as the layer inset, so the
            // shape shrinks on every side by as much as the shadow spreads.
            val radius = context.resources.getDimensionPixelSize(R.dimen.bullet_shadow_blur).toFloat()

            background = ShapeDrawable()
                .apply {
                    shape = RoundRectShape(radii, null, null)
                    setTint(color)
                    // The shadow has no offset and uses colorBulletShadowBlurColor, while the
                    // shape fill is tinted with colorBulletShadowColor.
                    paint.setShadowLayer(radius,
                        /* dx= */ 0f, /* dy= */ 0f,
                        /* color= */ TypedValue().apply { context.theme.resolveAttribute(R.attr.colorBulletShadowBlurColor, this, true) }.data
                    )
                }
                .let {
                    LayerDrawable(arrayOf<Drawable>(it)).also { layerDrawable ->
                        val inset = radius.toInt()
                        layerDrawable.setLayerInset(
                            0, inset, inset, inset, inset)
                    }
                }
        }
    }

    private val binding: ViewBulletBinding

    var outerCircleAlpha = 1.0f
        set(value) {
            field = value
            binding.outerCircle.alpha = value
        }

    var outerCircleColor: Int = 0
        set(value) {
            field = value
            // If the child has no background, the color is only stored and not applied.
            binding.outerCircle.background?.setTint(field)
        }

    var innerCircleColor: Int = 0
        set(value) {
            field = value
            binding.innerCircle.background?.setTint(field)
        }

    var plusColor: Int = 0
        set(value) {
            field = value
            binding.plus.background?.setTint(field)
        }

    fun hidePlus() {
        binding.plus.visibility = View.GONE
    }

    fun showPlus() {
        binding.plus.visibility = View.VISIBLE
    }
}
