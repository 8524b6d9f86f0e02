/*
 * A custom ConstraintLayout that inflates a fixed legend layout and shows or hides each part
 * depending on whether content was supplied. The init block inflates the layout, gathers the child
 * views into one binding, then applies the XML attributes through the same public setters that
 * callers use later. Text setters hide their view when given null or empty input, and the icon is
 * hidden when given NO_VALUE. Every setter works through the binding, so it relies on init having
 * run first.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment

import androidx.appcompat.content.res.AppCompatResources
import unnamed.CommonHelpers2
import unnamed.Styleables
import unnamed.TextViewExtensions
import unnamed.ThemeUtils
import unnamed.ViewLegendBinding

class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * No Value indicator for unspecified resource value.
         */
        const val NO_VALUE = 0

        /**
         * Null or empty text sets the view to GONE without clearing it, so the previous text stays
         * on the hidden view.
         */
        fun setTextOrHide(view: TextView, text: CharSequence?) {
            if (text.isNullOrEmpty()) {
                view.setVisibility(View.GONE)
            } else {
                view.setVisibility(View.VISIBLE)
                view.setText(text)
            }
        }
    }

    private val binding: ViewLegendBinding

    init {
        // Inflation must come before the binding is built, because every child lookup below
        // searches the views this call adds.
        inflate(context, R.layout.view_legend, this)

        binding = ViewLegendBinding(
            this,
            getRequiredChildView<MaterialCardView>(R.id.additionalInfo),
            getRequiredChildView<TextView>(R.id.additionalInfoDescription),
            getRequiredChildView<TextView>(R.id.additionalInfoExternalLink),
            getRequiredChildView<TextView>(R.id.additionalInfoTitle),
            getRequiredChildView<HtmlTextView>(R.id.description),
            getRequiredChildView<TextView>(R.id.externalLink),
            getRequiredChildView<ImageView>(R.id.icon),
            getRequiredChildView<ImageView>(R.id.image),
            getRequiredChildView<TextView>(R.id.subtitle),
            getRequiredChildView<TextView>(R.id.title)
        )

        // Indices into this array are positions in Styleables.legendViewAttrs. The array must be
        // recycled only after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.legendViewAttrs, 0, 0)

        // The icon is set only when the attribute is present, so a layout without it keeps the
        // icon's inflated state instead of hiding it.
        if (typedArray.hasValue(3)) {
            val resId = typedArray.getResourceId(3, NO_VALUE)
            setIcon(resId)
        }

        if (typedArray.hasValue(4)) {
            val data = typedArray.getColor(4, NO_VALUE)
            binding.icon.setImageTintList(ColorStateList.valueOf(data))
        }

        // Only the description's top padding changes, and its other sides keep their inflated
        // values. R.dimen.margin is the fallback size.
        if (typedArray.hasValue(2)) {
            binding.description.setPadding(
                binding.description.getPaddingLeft(),
                typedArray.getDimensionPixelSize(
                    2,
                    resources.getDimensionPixelSize(R.dimen.margin)
                ),
                binding.description.getPaddingRight(),
                binding.description.getPaddingBottom()
            )
        }

        // These setters run even when the attribute is absent. getString then gives null, which
        // hides the matching view.
        setTitle(typedArray.getString(6))
        setSubTitle(typedArray.getString(5))
        setDescription(typedArray.getString(1))

        val defaultPadding = resources.getDimensionPixelSize(
            R.dimen.margin_2x
        )
        // The resolved value becomes both the left and right padding, while the top and bottom are
        // kept. Without the attribute, both sides get margin_2x.
        val padding = if (typedArray.hasValue(0)) {
            typedArray.getDimensionPixelSize(
                0,
                defaultPadding
            )
        } else {
            defaultPadding
        }
        setPadding(
            padding,
            getPaddingTop(),
            padding,
            getPaddingBottom()
        )

        typedArray.recycle()
    }

    /**
     * Looks up a child view of the inflated layout and fails if it is missing.
     */
    private fun <T : View> getRequiredChildView(idRes: Int): T {
        @Suppress("UNCHECKED_CAST")
        val view = ViewBindings.findChildViewById(this, idRes) as T?
        if (view == null) {
            // The explicit throw makes the method end here whatever the helper does, so a missing
            // child can never be returned as null.
            CommonHelpers2.throwNullPointer("Missing required view with ID: " + getResources().getResourceName(idRes))
            throw NullPointerException()
        }
        return view
    }

    fun setTitle(text: CharSequence?) {
        setTextOrHide(binding.title, text)
    }

    fun setSubTitle(text: CharSequence?) {
        setTextOrHide(binding.subtitle, text)
    }

    fun setDescription(text: String?) {
        binding.apply {
            if (text.isNullOrEmpty()) {
                description.setVisibility(View.GONE)
            } else {
                description.setVisibility(View.VISIBLE)
                // Given text goes through the view's HTML handling. setFormattedDescription
                // instead passes an already built CharSequence through plain setText.
                description.setHtmlText(text)
            }
        }
    }

    fun setFormattedDescription(text: CharSequence?) {
        setTextOrHide(binding.description, text)
    }

    fun setIcon(iconRes: Int) {
        // Only NO_VALUE (0) counts as no icon. Any other id makes the icon visible, with no check
        // that the resource exists.
        val isValidResource = iconRes != NO_VALUE

        binding.apply {
            icon.setVisibility(if (isValidResource) View.VISIBLE else View.GONE)
            icon.setImageResource(iconRes)
        }
    }

    fun setIconTint(tint: Int) {
        val typedValue = ThemeUtils.newTypedValue(context)

        // The argument is a theme attribute id, not a colour. The resolved data is used as the
        // tint, with references followed because resolveRefs is true.
        context.theme.resolveAttribute(tint, typedValue, true)

        binding.icon
            .setImageTintList(
                ColorStateList.valueOf(typedValue.data)
            )
    }

    fun setImage(imageItem: LegendFragment.Image?) {
        // A null image hides the view but leaves its previous drawable and tint in place.
        if (imageItem == null) {
            binding.image.setVisibility(View.GONE)
        } else {
            binding.apply {
                image.setImageResource(imageItem.imageRes)

                val typedValue = TypedValue()

                context.theme
                    .resolveAttribute(imageItem.tintAttr, typedValue, true)

                image.setImageTintList(
                    ColorStateList.valueOf(typedValue.data)
                )
                image.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Only the end drawable is set, and this clears any start, top or bottom compound drawable.
     */
    fun setExternalLinkEndDrawable(image: Int) {
        binding
            .externalLink
            .setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, image),
                null
            )
    }

    fun setExternalLinkText(text: String?) {
        binding.apply {
            if (text.isNullOrEmpty()) {
                externalLink.setVisibility(View.GONE)
            } else {
                externalLink
                    .setVisibility(View.VISIBLE)
                externalLink
                    .setText(text)
                // Underlining happens each time non-empty text is set, so the underline follows
                // every new text.
                TextViewExtensions.underlineText(externalLink)
            }
        }
    }

    fun setOnExternalLinkClicked(onExternalLinkClicked: () -> Unit) {
        // Each call replaces the earlier listener, so only the most recent callback fires.
        binding.externalLink.setOnClickListener { onExternalLinkClicked() }
    }
}
