/*
 * Groupie item showing a tooltip's text in view_tooltip.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R

data class TooltipListItem(private val item: TooltipItem2) : BindableItem<TooltipItemBinding>() {
    override fun getLayout(): Int = R.layout.view_tooltip

    override fun initializeViewBinding(view: View): TooltipItemBinding {
        return TooltipItemBinding.bind(view)
    }

    override fun bind(holder: TooltipItemBinding, position: Int) = with(holder) {
        textTooltip.run {
            setText(item.value)
            // Lets long tooltip text wrap across several lines.
            isSingleLine = false
        }
    }
}
