/*
 * Builds a row of a bullet next to text content by inflating a layout and passing each property on
 * to the bound child views. The three-argument constructor resolves theme defaults, with the
 * accent color for both circles, white for the plus sign and inner text, and dimensions for bullet
 * size and padding. It then reads the BulletListItemView styled attributes and assigns each one
 * through its property setter. Each setter stores the value and pushes it straight to the bullet,
 * content text, inner text, spacer or content box. Setting innerText also switches the bullet's
 * plus sign on or off.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenbetor.vicare.R
import unnamed.ViewBulletListItemBinding

class BulletListItemView : FrameLayout {
    private val binding: ViewBulletListItemBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        val bulletOuterCircleColorDefaultValue = typedValue.data
        val bulletInnerCircleColorDefaultValue = typedValue.data
        val bulletPlusColorDefaultValue = context.getColor(R.color.white)

        val defaultSize = context.resources.getDimensionPixelSize(R.dimen.bullet_size)
        val defaultBoxPadding = context.resources.getDimensionPixelSize(R.dimen.margin_2x)

        // Inflated with attachToRoot false, so the returned view is the layout root, which is then
        // added by hand and passed to bind.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bullet_list_item, this, false)
        addView(view)

        // Must be assigned before the attributes below, because every property setter writes
        // through binding.
        binding = ViewBulletListItemBinding.bind(view)

        // The try/finally recycles the TypedArray even if reading an attribute throws.
        val styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.BulletListItemView)
        try {
            outerCircleAlpha = styledAttributes.getFloat(R.styleable.BulletListItemView_outerCircleAlpha, 0.2f)
            outerCircleColor = styledAttributes.getColor(R.styleable.BulletListItemView_outerCircleColor, bulletOuterCircleColorDefaultValue)
            innerCircleColor = styledAttributes.getColor(R.styleable.BulletListItemView_innerCircleColor, bulletInnerCircleColorDefaultValue)
            plusColor = styledAttributes.getColor(R.styleable.BulletListItemView_plusColor, bulletPlusColorDefaultValue)

            text = styledAttributes.getString(R.styleable.BulletListItemView_text)
            // A missing textAppearance attribute yields 0, and that 0 is still passed to
            // setTextAppearance.
            textAppearanceId = styledAttributes.getResourceId(R.styleable.BulletListItemView_textAppearance, 0)

            // Assigning innerText here also decides whether the plus sign shows.
            innerText = styledAttributes.getString(R.styleable.BulletListItemView_innerText)
            bulletSize = styledAttributes.getDimensionPixelSize(R.styleable.BulletListItemView_bulletSize, defaultSize)
            bulletPadding = styledAttributes.getDimensionPixelSize(R.styleable.BulletListItemView_bulletPadding, defaultBoxPadding)
            innerTextAppearanceId = styledAttributes.getResourceId(R.styleable.BulletListItemView_innerTextAppearance, 0)
            // Inner text defaults to the same white as the plus sign.
            innerTextColor = styledAttributes.getColor(R.styleable.BulletListItemView_innerTextColor, bulletPlusColorDefaultValue)
            // Defaults to no bottom margin on the content box.
            marginBottom = styledAttributes.getDimensionPixelSize(R.styleable.BulletListItemView_marginBottom, 0)
        } finally {
            styledAttributes.recycle()
        }
    }

    var textAppearanceId: Int = 0
        set(value) {
            field = value
            // Every change reapplies the appearance to the content text view.
            binding.content.setTextAppearance(value)
        }

    var innerTextAppearanceId: Int = 0
        set(value) {
            field = value
            binding.innerText.setTextAppearance(value)
        }

    var outerCircleAlpha: Float = 0.2f
        set(value) {
            field = value
            binding.bullet.outerCircleAlpha = value
        }

    var outerCircleColor: Int = 0
        set(value) {
            field = value
            binding.bullet.outerCircleColor = value
        }

    var innerCircleColor: Int = 0
        set(value) {
            field = value
            binding.bullet.innerCircleColor = value
        }

    var plusColor: Int = 0
        set(value) {
            field = value
            binding.bullet.plusColor = value
        }

    var text: String? = ""
        set(value) {
            field = value
            binding.content.text = value
        }

    var innerText: String? = ""
        set(value) {
            field = value
            binding.innerText.text = value
            // Null or empty inner text shows the plus; any other text hides it, so the bullet
            // shows either the text or the plus.
            if (value.isNullOrEmpty()) {
                showPlus()
            } else {
                hidePlus()
            }
        }

    var bulletSize: Int = 0
        set(value) {
            field = value
            // Setting the changed params again through setLayoutParams makes the bullet request a
            // new layout at the square size.
            binding.bullet.layoutParams = binding.bullet.layoutParams.also {
                it.height = value
                it.width = value
            }
        }

    var bulletPadding: Int = 0
        set(value) {
            field = value
            // Only the spacer width changes; the same reassignment makes the new width take
            // effect.
            binding.spacer.layoutParams = binding.spacer.layoutParams.also {
                it.width = value
            }
        }

    var innerTextColor: Int = 0
        set(value) {
            field = value
            binding.innerText.setTextColor(value)
        }

    var marginBottom: Int = 0
        set(value) {
            // The content box params must be MarginLayoutParams, or this cast throws.
            field = value
            (binding.contentBox.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = value
        }

    private fun hidePlus() {
        binding.bullet.hidePlus()
    }

    private fun showPlus() {
        binding.bullet.showPlus()
    }
}
