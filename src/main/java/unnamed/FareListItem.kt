package unnamed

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
     * The inflated root is the row itself (a MenuItemView).
     */
    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding.root as MenuItemView) {
            setTitle(item.name)
            setLabel("${item.priceFormatted} ${item.unit}")
            item.accentColor?.also { setLabelTextColor(it) }
            setOnClickListener { onFareClicked(item) }
        }
    }

    /**
     * A fare is identified by its source and type; its content is the whole item.
     */
    override fun isSameAs(other: Item<*>) =
        other is FareListItem && other.item.fareSource == item.fareSource && other.item.fareType == item.fareType

    override fun hasSameContentAs(other: Item<*>) = other is FareListItem && other.item == item
}
