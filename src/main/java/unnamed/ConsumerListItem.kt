/*
 * Binds one DataPoint into a pill-label list row for Groupie. Each bind sets the margins, tint,
 * pill, icon, info text, tooltip, title, subtitle, click handling and divider from the item's
 * fields. Optional parts are hidden or cleared when the item lacks them, so a recycled row does
 * not keep an earlier item's look. The companion turns labels such as "500 W" into spoken forms
 * for content descriptions.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import unnamed.ScheduleHelper.getQuantityStringSafe

/**
 * The DataPoint's id is passed as the Groupie item id, and onClick is nullable, so a clickable row
 * may still do nothing when tapped.
 */
data class ConsumerListItem(
    val item: DataPoint,
    val onClick: ((DataPoint) -> Unit)?,
) : BindableItem<ViewBinding>(item.id) {

    override fun getLayout(): Int = R.layout.view_pill_label_item

    /**
     * Compares the whole DataPoint by equality, so two rows with the same id but different content
     * are not treated as the same item.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is ConsumerListItem && other.item == item

    override fun initializeViewBinding(view: View): ViewBinding = PillLabelViewHolder.bind(view)

    override fun bind(binding: ViewBinding, position: Int) {
        // The cast holds only because initializeViewBinding always returns a PillLabelViewHolder;
        // any other binding type throws ClassCastException.
        val viewHolder = binding as PillLabelViewHolder

        val title = viewHolder.title
        val tooltip = viewHolder.tooltip
        val icon = viewHolder.icon
        val subtitle = viewHolder.subtitle
        val pill = viewHolder.badge
        val info = viewHolder.info
        val root = viewHolder.root
        val divider = viewHolder.divider

        val mp = root.layoutParams
        // Margins are applied only when the parent supplies MarginLayoutParams; otherwise the
        // margin step is skipped.
        val marginLayoutParams = if (mp is ViewGroup.MarginLayoutParams) {
            mp
        } else {
            null
        }

        // fetch data
        val item = item
        val margin = item.marginRes

        // Only the start and end margins come from marginRes, and the top and bottom stay as they
        // were. For example, a dimension of 16px sets left and right to 16 and leaves the vertical
        // margins unchanged.
        marginLayoutParams?.setMargins(
            viewHolder.context
                .resources
                .getDimensionPixelSize(margin),
            marginLayoutParams.topMargin,
            viewHolder.context
                .resources
                .getDimensionPixelSize(margin),
            marginLayoutParams.bottomMargin
        )

        val backgroundColor = item.backgroundColor
        val titleText = item.title
        val tooltipText = item.tooltip
        val iconResource = item.iconRes
        val status = item.status
        val subtitleText = item.subtitle

        // Without a backgroundColor the row's tint is cleared, so a recycled row drops an earlier item's.
        root.backgroundTintList = null
        backgroundColor?.let {
            root.backgroundTintList = ColorStateList.valueOf(
                viewHolder.context.getColor(it)
            )
        }

        // This when has no else, so it compiles only because these two subtypes cover every
        // PillStatus.
        val pillBackgroundResource: Int = when (status) {
            is DataPoint.PillStatus.DottedPillStatus -> {
                R.drawable.background_red_rounded_dotted
            }
            is DataPoint.PillStatus.SolidPillStatus  -> {
                R.drawable.background_red_rounded
            }
        }
        // A colour resource of 0 means no pill: the badge is hidden and its background and tint
        // are left untouched.
        val colorResource = status.colorRes()
        pill.visibility = if (colorResource != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when (colorResource) {
            0    -> {
                // Nothing
            }
            else -> {
                val color = viewHolder.context.getColor(colorResource)
                pill.background =
                    viewHolder.context.getDrawable(pillBackgroundResource)
                pill.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

        icon.setImageResource(iconResource)
        icon.visibility = if (iconResource == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The string resource in valueNumber takes priority over valueText. If both are null the
        // text is cleared, so stale text from a recycled row is removed.
        item
            .valueNumber
            ?.also {
                info.setText(it)
            }
            ?: item
                .valueText
                ?.also {
                    info.text = it
                }
                ?: run { info.text = null }

        // The text is set only when a tooltip exists; otherwise the old text stays but the view is
        // hidden below.
        tooltipText?.let {
            tooltip.text = it.getString(viewHolder.context.resources)
        }

        tooltip.visibility = if (tooltipText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        title.text = titleText
        // For a title "500 W" this gives "500 " plus the plural watt name; any other title yields
        // null, so the plain text is read instead.
        title.contentDescription =
            formatWattLabel(viewHolder.context.resources, titleText)

        subtitle.text = subtitleText
        subtitle.contentDescription = subtitleText?.let {
            formatWattLabel(viewHolder.context.resources, it)
        }
        subtitle.visibility = if (subtitleText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Clickable rows get the theme's selectableItemBackground ripple and a listener that
        // passes this item to onClick. The info icon appears only when the row is clickable and
        // showInfoIcon is set, and the else branch resets all three settings for recycled rows.
        if (item.clickable) {
            root.setOnClickListener {
                onClick?.invoke(item)
            }
            root.foreground =
                viewHolder.context
                    .getDrawable(
                        TypedValue()
                            .also {
                                viewHolder.context
                                    .getTheme()
                                    .resolveAttribute(
                                        android.R.attr.selectableItemBackground,
                                        it,
                                        true
                                    )
                            }
                            .resourceId
                    )
            root.isClickable = true
            if (item.showInfoIcon) {
                info.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    0,
                    R.drawable.ic_info,
                    0
                )
            } else {
                info.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            root.foreground = null
            root.setOnClickListener(null)
            root.isClickable = false
            info.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Matches only the whole string: digits, one space, then "W". "500 W" matches, but "500W"
         * and "1.5 W" do not.
         */
        val WATT_PATTERN = Regex("^(\\d+) W$")

        // Turns a label like "500 W" into a spoken form with the plural unit name, or null if it doesn't match
        fun formatWattLabel(resources: Resources, original: String): String? {
            // A digit run too long for Int makes toInt throw NumberFormatException.
            return WATT_PATTERN.find(original)?.let { match ->
                val number = match.groupValues[1].toInt()
                number.toString() + " " +
                        resources.getQuantityStringSafe(R.plurals.common_unit_watt, number)
            }
        }
    }
}
