package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

/**
 * One fare row of the secondary heat generator's tariff screen (TariffFragment): the fare's name and
 * its price with unit, the price in the fare's accent colour when it has one. A tap hands the fare
 * to onFareClicked (the presenter's onFareClicked).
 */
class FareListItem(
    val item: FareItem,
    val onFareClicked: (FareItem) -> Unit,
) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.item_fare

    /**
     * The inflated root is the row itself (a MenuItemView); its binding keeps the label's colours as
     * inflated.
     */
    override fun initializeViewBinding(view: View): ViewBinding = FareRowBinding(view as MenuItemView)

    /**
     * A fare without an accent colour shows its price in the label's inflated colours, also in a
     * row that showed an accented fare before.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        val row = viewBinding as FareRowBinding
        with(row.root) {
            setTitle(item.name)
            setLabel("${item.priceFormatted} ${item.unit}")
            val accentColor = item.accentColor
            if (accentColor != null) {
                setLabelTextColor(accentColor)
            } else {
                binding.label.setTextColor(row.labelColors)
            }
            setOnClickListener { onFareClicked(item) }
        }
    }

    private class FareRowBinding(private val row: MenuItemView) : ViewBinding {
        val labelColors: ColorStateList = row.binding.label.textColors

        override fun getRoot(): MenuItemView = row
    }

    /**
     * A fare is identified by its source and type; its content is the whole item.
     */
    override fun isSameAs(other: Item<*>) =
        other is FareListItem && other.item.fareSource == item.fareSource && other.item.fareType == item.fareType

    override fun hasSameContentAs(other: Item<*>) = other is FareListItem && other.item == item
}
