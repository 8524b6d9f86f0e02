/*
 * Renders one consumer row: the override x copies a ConsumerItem's colors, icon, title, subtitle
 * and values into a ConsumerListItemBinding, and shows or hides each optional view depending on
 * whether its value is null or zero. Clickable items get a click listener, theme touch feedback
 * and a trailing chevron. Non-clickable items have all three cleared, so a view bound earlier
 * keeps none of them. Clicks reach onClick only through the position check in onItemClicked.
 */
package com.zenbetor.vicare.screen.analysis.listitem

import ac.ConsumerItem
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.context
import unnamed.context
import unnamed.ConsumerListItemBinding
import vo.a_2

/**
 * List item displaying a consumer.
 *
 * @param item The [ConsumerItem] with the data to display
 * @param onClick Lambda called if an item is clicked
 */
data class ConsumerListItem(
    private val item: ConsumerItem,
    private val onClick: () -> Unit = {},
) : a_2<ConsumerListItemBinding>(
    item.id
) {

    override fun x(viewBinding: ConsumerListItemBinding, position: Int) {
        // When backgroundColor is null the container's tint is cleared.
        viewBinding.consumerContainer.backgroundTintList = null
        item.backgroundColor?.let { background ->
            val backgroundColor = ContextCompat.getColor(viewBinding.context, background)
            viewBinding.consumerContainer.backgroundTintList =
                ColorStateList.valueOf(backgroundColor)
        }
        // A consumptionColor of 0 is treated as absent. The indicator then becomes GONE and takes
        // no space, and it is tinted only when visible.
        val consumptionVisible = item.consumptionColor != 0
        viewBinding.consumptionIndicator.visibility =
            if (consumptionVisible) View.VISIBLE else View.GONE
        if (consumptionVisible) {
            viewBinding.consumptionIndicator.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(viewBinding.context, item.consumptionColor)
                )
        }
        viewBinding.consumerIcon.let { consumerIcon ->
            consumerIcon.setImageResource(item.icon)
            consumerIcon.visibility =
                if (item.icon != 0) View.VISIBLE else View.GONE
        }
        viewBinding.consumerTitle.text = item.title
        // A null subtitle leaves the old text in place, but the view is hidden just below, so that
        // text is never shown.
        item.subtitle?.let { subtitle ->
            viewBinding.consumerSubtitle.setText(subtitle)
        }
        viewBinding.consumerSubtitle.visibility =
            if (item.subtitle != null) View.VISIBLE else View.GONE
        // upperValue is always visible, while lowerValue is hidden when null.
        viewBinding.upperValue.text = item.upperValue
        viewBinding.lowerValue.text = item.lowerValue
        viewBinding.lowerValue.visibility =
            if (item.lowerValue != null) View.VISIBLE else View.GONE

        if (item.isClickable) {
            viewBinding.consumerContainer.setOnClickListener(::onItemClicked)
            // Touch feedback taken from the theme's selectable item background
            val typedValue = TypedValue()
            viewBinding.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                typedValue,
                true,
            )
            viewBinding.consumerContainer.foreground =
                ContextCompat.getDrawable(viewBinding.context, typedValue.resourceId)
            // The chevron goes in the end slot, which is relative and so follows layout direction;
            // the else branch clears it by passing all zeros.
            viewBinding.consumerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                AppResources.DrawableIds.ic_chevron_right,
                0,
            )
        } else {
            viewBinding.consumerContainer.foreground = null
            viewBinding.consumerContainer.setOnClickListener(null)
            viewBinding.consumerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0,
            )
        }
    }

    private fun onItemClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // onClick runs only when l(this) differs from RecyclerView.NO_POSITION, and any other
        // click is dropped.
        if (l(this) != RecyclerView.NO_POSITION) {
            onClick()
        }
    }

    override fun k(): Int = AppResources.Layout.list_item_consumer

    override fun C(view: View) = ConsumerListItemBinding.bind(view)
}
