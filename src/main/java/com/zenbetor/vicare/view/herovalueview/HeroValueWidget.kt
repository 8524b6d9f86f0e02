/*
 * A compound LinearLayout that inflates item_hero_value into itself and exposes setters for its
 * value, unit and status views through the binding. The init block applies text styles, unit
 * padding and the status background from styled attributes. Where an attribute is absent, the text
 * styles fall back to the Font_Hero styles. Setting unit or status text also makes that view
 * visible, whereas setting the value text does not. Status clicks toggle clickability, focus and a
 * ripple foreground together, and setTransitionsNames names only the widget itself.
 */
package com.zenbetor.vicare.view.herovalueview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.zenbetor.vicare.R

import unnamed.ResourceIds
import unnamed.ItemHeroValueBinding
import unnamed.drawable

class HeroValueWidget @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr)
{

    val binding: ItemHeroValueBinding

    init
    {
        // Passing this as the root attaches the inflated children to the widget, which must happen
        // before bind can find them.
        LayoutInflater.from(context).inflate(R.layout.item_hero_value, this)
        binding = ItemHeroValueBinding.bind(this)

        val array = context.theme.obtainStyledAttributes(attrs, ResourceIds.idSet32, 0, 0)
        // The finally block recycles the typed array even if a lookup throws.
        try {
            binding.heroValue.setTextAppearance(context,
                    array.getResourceId(R.styleable.HeroValueWidget_heroValueStyle, R.style.Font_Hero_Value))
            binding.heroUnit.setTextAppearance(context,
                    array.getResourceId(R.styleable.HeroValueWidget_heroUnitStyle, R.style.Font_Hero_Unit))
            // Only left padding is taken from heroUnitPadding, which defaults to 0.
            binding.heroUnit.setPadding(
                    array.getDimensionPixelSize(R.styleable.HeroValueWidget_heroUnitPadding, 0), 0, 0, 0)

            binding.status.setTextAppearance(context,
                    array.getResourceId(R.styleable.HeroValueWidget_heroStatusStyle, R.style.Font_Hero_Status))
            // getDrawable returns null when the attribute is not set, which leaves the status
            // without a background.
            binding.status.background = array.getDrawable(R.styleable.HeroValueWidget_heroStatusBackground)
        } finally {
            array.recycle()
        }
    }

    /**
     * The status becomes visible even when the text is null or empty.
     */
    fun setStatusText(value: CharSequence?) = with (binding) {
        status.text = value
        status.visibility = VISIBLE
    }

    /**
     * An icon id of 0 clears the start drawable. Explicit bounds are needed because
     * setCompoundDrawables uses the drawable's own bounds, here a square of margin_2x.
     */
    fun setStatusIcon(@DrawableRes icon: Int) = with (binding) {
        val firstIcon = if (icon != 0) {
            context.drawable(icon)?.apply {
                val size = resources.getDimensionPixelSize(R.dimen.margin_2x)
                setBounds(0, 0, size, size)
            }
        } else {
            null
        }
        status.setCompoundDrawables(firstIcon, null, null, null)
        // Tinting with the status text colors keeps the icon in step with the text color states.
        if (icon != 0) status.setCompoundDrawableTintList(status.textColors)
    }

    val transitionViews: Collection<View> get() = listOf(this)

    /**
     * A null listener turns clickability, focus and the ripple foreground off together.
     */
    fun setStatusOnClickListener(value: View.OnClickListener?) = with (binding.status) {
        isClickable = value != null
        isFocusable = value != null
        foreground = if (value != null) context.drawable(R.drawable.oval_material_ripple) else null
        setOnClickListener(value)
    }

    fun setUnitText(value: CharSequence) = with (binding) {
        heroUnit.text = value
        heroUnit.visibility = VISIBLE
    }

    fun setValueText(value: CharSequence) = with (binding) {
        heroValue.text = value
    }

    /**
     * For example, a base name of "Dhw" gives "heroValueViewDhw", and null clears the transition
     * name.
     */
    fun setTransitionsNames(baseName: String?)
    {
        val heroViewTransition = if (baseName != null) "heroValueView" + baseName else null
        transitionName = heroViewTransition
    }
}
