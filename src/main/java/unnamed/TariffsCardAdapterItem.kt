package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent

class TariffsCardAdapterItem(
    val item: TariffsCardComponent.ViewModel,
) : ListItem5() {
    override val layoutRes: Int
        get() = R.layout.tariffs_card_component_item

    /**
     * Items count as the same only when their view models are equal.
     */
    override fun isSameItem(other: ListItem5): Boolean {
        return other is TariffsCardAdapterItem && other.item == item
    }

    /**
     * Always true for another TariffsCardAdapterItem. isSameItem already requires equal models, so
     * matched items never need rebinding.
     */
    override fun isContentSame(other: ListItem5): Boolean {
        return other is TariffsCardAdapterItem
    }

    /**
     * The inflated layout root must be a TariffsCardComponent, or this cast throws.
     */
    override fun createViewHolder(view: View): ItemViewHolder = TariffsCardViewHolder(view as TariffsCardComponent)

    override fun bind(holder: ItemViewHolder, position: Int) {
        (holder as TariffsCardViewHolder).component.bindModel(item, position)
    }
}
