/*
 * Renders one tariff pill row in a Groupie list. The item binds a PillRowModel into the row's view
 * binding: it tints the pill, sets the icon and texts and, only when the chevron is shown, sends
 * row clicks to the callback with the model's id. The second value is a BigDecimal, formatted to
 * between two and four decimal places before display.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.vicare.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

@ExcludeFromCoverageGeneratedReport
class TariffPillAdapter(
    val item: PillRowModel,
    val onClick: (Int) -> Unit,
) : BindableItem<ValueRowViewBinding>() {

    override fun getLayout() = R.layout.item_tariffs_pill_row

    override fun initializeViewBinding(view: View): ValueRowViewBinding =
        ValueRowViewBinding.bind(view)

    /**
     * Content equality relies on the data-class equals of PillRowModel, so any field change
     * triggers a rebind. BigDecimal equality also compares scale, so 2.0 and 2.00 count as
     * different.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is TariffPillAdapter && other.item == item

    /**
     * Any two TariffPillAdapter instances count as the same item, so item identity never changes
     * between updates and differences are detected only through hasSameContentAs.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is TariffPillAdapter

    override fun bind(
        binding: ValueRowViewBinding,
        position: Int
    ) {
        val root = binding.root
        val context = binding.root.context
        val pill = binding.pill
        val icon = binding.icon
        val mainValue = binding.mainValue
        val mainValueSub = binding.mainValueSub
        val secondValue = binding.secondValue
        val secondValueSub = binding.secondValueSub
        val arrow = binding.arrow

        // Destructuring is positional and follows the constructor order of PillRowModel, so
        // reordering those fields would shift values into the wrong views.
        val (
            id,
            colorId,
            iconId,
            mainTextValue,
            mainTextValueSub,
            secondTextValue,
            secondTextValueSub,
            showChevron,
        ) = item

        pill.backgroundTintList = ColorStateList.valueOf(context.getColor(colorId))
        icon.setImageResource(iconId)
        mainValue.text = mainTextValue
        mainValueSub.text = mainTextValueSub
        mainValueSub.visibility = if (mainTextValueSub != null) View.VISIBLE else View.GONE
        secondValue.text = secondTextValue.formatPriceWithRequiredScale()
        secondValueSub.text = secondTextValueSub

        // Clicks reach onClick only when the chevron is shown, and the arrow visibility follows
        // the same flag.
        root.isClickable = showChevron
        if (showChevron) root.setOnClickListener { onClick(item.id) }
        arrow.visibility = if (showChevron) View.VISIBLE else View.GONE
    }

    // Keeps at least two and at most four decimal places
    private fun BigDecimal.formatPriceWithRequiredScale(): String {
        // Zero becomes an unscaled zero, so it ends up as 0.00. For example, 1200 strips to 1.2E+3
        // with scale -2 and is raised to 1200.00, while 1.234567 has scale 6 and rounds to 1.2346.
        var decimal = if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()
        if (decimal.scale() > 4) {
            decimal = decimal.setScale(4, RoundingMode.HALF_EVEN)
        } else if (decimal.scale() < 2) {
            decimal = decimal.setScale(2, RoundingMode.HALF_EVEN)
        }
        // toPlainString keeps the result free of exponent notation, even after a negative scale
        // was raised.
        return decimal.toPlainString()
    }

    data class PillRowModel(
        val id: Int,
        val colorId: Int,
        val iconId: Int,

        val mainValue: String,
        val mainValueSub: String?,

        val secondValue: BigDecimal,
        val secondValueSub: String,

        val showChevron: Boolean,
    )

    data class BlockResource(val colorId: Int, val iconId: Int)
}
