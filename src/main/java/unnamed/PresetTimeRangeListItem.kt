/*
 * Shows one preset time range as a list row, with a themed text color, an enabled state and a
 * click handler that passes the preset back. The list library diffs rows through isSameAs and
 * hasSameContentAs, creates the binding through initializeViewBinding, and calls bind to fill it
 * for each item.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange

data class PresetTimeRangeListItem(
    val viewModel: PresetRangeItem,
    val onClick: (PresetTimeRange) -> Unit
) : BindableItem<ViewBinding>() {

    /**
     * Compares the whole view model, so any change in one of its fields makes the row count as a
     * different item.
     */
    override fun isSameAs(newItem: Item<*>): Boolean {
        return newItem is PresetTimeRangeListItem && newItem.viewModel == this.viewModel
    }

    override fun hasSameContentAs(newItem: Item<*>): Boolean {
        return newItem is PresetTimeRangeListItem && newItem.viewModel.id == this.viewModel.id
    }

    override fun getLayout() = R.layout.item_advanced_reports_range

    override fun initializeViewBinding(rootView: View): ViewBinding {
        val label = ViewBindings.findChildViewById(rootView, R.id.textView) as TextView?
        if (label != null) {
            return FrameViewBinding(rootView as FrameLayout, label)
        }
        // Reports the resource name of the missing id, so a layout that lacks R.id.textView fails
        // with a readable message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.textView))
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as FrameViewBinding
        with(binding.label) {
            text = viewModel.label
            val bindingContext = binding.root.context
            // Resolve the color attribute against the current theme
            val value = TypedValue()
            // Because reference resolution is on, value.data holds the final resolved value, which
            // setTextColor then takes as an ARGB color.
            bindingContext.theme.resolveAttribute(viewModel.colorAttr, value, true)
            setTextColor(value.data)
            isEnabled = viewModel.enabled
            // Each bind replaces the listener, so a recycled view reports the preset of the item
            // it currently shows.
            setOnClickListener { onClick(viewModel.preset) }
        }
    }
}
