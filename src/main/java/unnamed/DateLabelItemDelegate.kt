package unnamed

import android.animation.LayoutTransition
import android.view.View
import androidx.annotation.LayoutRes
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.zenbetor.vicare.R

class DateLabelItemDelegate(
    private var item: ChartDateLabelItem,
    internal val onDeselect: () -> Unit
) : BindableItem<ViewBinding>() {

    fun bindContent(binding: ItemHemsChartDateLabelBinding) {
        with(binding) {
            label.text = item.text
            ctaDeselect.visibility = if (item.deselectEnabled) View.VISIBLE else View.GONE
            ctaDeselect.setOnClickListener { onDeselect() }
        }
    }

    /**
     * A non-empty payload list means a partial rebind from the first payload, which replaces the
     * stored item. The click listener from the full bind is kept.
     */
    override fun bind(holder: GroupieViewHolder<ViewBinding>, i: Int, list: MutableList<Any>) {
        val binding = holder.binding
        if (list.isNotEmpty()) {
            item = list.first() as ChartDateLabelItem
            with(binding as ItemHemsChartDateLabelBinding) {
                label.text = item.text
                ctaDeselect.visibility = if (item.deselectEnabled) View.VISIBLE else View.GONE
            }
        } else with(binding as ItemHemsChartDateLabelBinding) {
            bindContent(this)
            // Animate later layout changes; unbind() clears the transition again.
            content.layoutTransition = LayoutTransition()
        }
        // Tag the root view with the item id.
        (binding as ItemHemsChartDateLabelBinding).root.tag = item.id
    }

    override fun bind(binding: ViewBinding, i: Int) {
        bindContent(binding as ItemHemsChartDateLabelBinding)
    }

    @LayoutRes public override fun getLayout(): Int = R.layout.item_hems_chart_date_label

    public override fun initializeViewBinding(view: View): ItemHemsChartDateLabelBinding {
        return ItemHemsChartDateLabelBinding.bind(view)
    }

    /**
     * Clears everything the binds set on the view, so a recycled view shows no stale label, button
     * or tag.
     */
    public override fun unbind(holder: GroupieViewHolder<ViewBinding>) {
        super.unbind(holder)

        val binding = holder.binding as ItemHemsChartDateLabelBinding
        with(binding) {
            content.layoutTransition = null
            ctaDeselect.visibility = View.GONE
            label.text = ""
            root.tag = ""
        }
    }

    /**
     * The new item becomes the change payload that bind() reads on a partial rebind.
     */
    override fun getChangePayload(other: Item<*>): Any? =
        if (other is DateLabelItemDelegate) other.item else null

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is DateLabelItemDelegate && other.item == item

    /**
     * Any two delegates of this type count as the same entry, so content changes reach bind() as
     * payload updates rather than as a remove and insert.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is DateLabelItemDelegate
}
