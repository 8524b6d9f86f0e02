package unnamed

import android.animation.LayoutTransition
import android.view.View
import androidx.annotation.LayoutRes
import com.zenbetor.vicare.R

class DateLabelItemDelegate(
    private var item: ChartDateLabelItem,
    private val onDeselect: () -> Unit
) : ListItem5() {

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
    override fun b(holder: BindingHolder2, i: Int, list: List<Any>) {
        val binding = holder.binding
        if (list.isNotEmpty()) {
            item = list.first() as ChartDateLabelItem
            with(binding as ItemHemsChartDateLabelBinding) {
                label.text = item.text
                ctaDeselect.visibility = if (item.deselectEnabled) View.VISIBLE else View.GONE
            }
        } else with(binding as ItemHemsChartDateLabelBinding) {
            bindContent(this)
            // Animate later layout changes; m() clears the transition again.
            content.layoutTransition = LayoutTransition()
        }
        // Tag the root view with the item id.
        (binding as ItemHemsChartDateLabelBinding).root.tag = item.id
    }

    override fun c(binding: LayoutBinding, i: Int) {
        bindContent(binding as ItemHemsChartDateLabelBinding)
    }

    @LayoutRes public override fun i(): Int = R.layout.item_hems_chart_date_label

    public override fun k(view: View): ItemHemsChartDateLabelBinding {
        return ItemHemsChartDateLabelBinding.bind(view)
    }

    /**
     * Clears everything the binds set on the view, so a recycled view shows no stale label, button
     * or tag.
     */
    public override fun m(holder: BindingHolderBase) {
        super.m(holder as BindingHolder2)

        val binding = holder.binding as ItemHemsChartDateLabelBinding
        with(binding) {
            content.layoutTransition = null
            ctaDeselect.visibility = View.GONE
            label.text = ""
            root.tag = ""
        }
    }

    /**
     * The new item becomes the change payload that b() reads on a partial rebind.
     */
    override fun g(other: ListItem5): Any? =
        if (other is DateLabelItemDelegate) other.item else null

    override fun j(other: ListItem5): Boolean =
        other is DateLabelItemDelegate && other.item == item

    /**
     * Any two delegates of this type count as the same entry, so content changes reach b() as
     * payload updates rather than as a remove and insert.
     */
    override fun l(other: ListItem5): Boolean =
        other is DateLabelItemDelegate
}
