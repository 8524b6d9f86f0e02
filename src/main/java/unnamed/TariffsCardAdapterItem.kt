/*
 * Adapts a tariffs card view model into a Groupie item that inflates the tariffs card layout and
 * binds the model, with its position, onto the TariffsCardComponent.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent

class TariffsCardAdapterItem(
    val item: TariffsCardComponent.ViewModel,
) : BindableItem<TariffsCardViewHolder>() {
    override fun getLayout(): Int =
        R.layout.tariffs_card_component_item

    override fun isSameAs(other: Item<*>): Boolean {
        // Two items count as the same entry only when their view models are equal.
        return other is TariffsCardAdapterItem && other.item == item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Any other tariffs card item reports the same content, so an item matched through
        // isSameAs is treated as unchanged.
        return other is TariffsCardAdapterItem
    }

    /**
     * The root of the inflated layout must be a TariffsCardComponent, or this cast throws.
     */
    override fun initializeViewBinding(view: View): TariffsCardViewHolder = TariffsCardViewHolder(view as TariffsCardComponent)

    override fun bind(holder: TariffsCardViewHolder, position: Int) {
        holder.component.bindModel(item, position)
    }
}
