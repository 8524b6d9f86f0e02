package unnamed

import android.view.View
import com.zenbetor.vicare.R

data class TooltipListItem(private val item: TooltipItem2) : ListItem<TooltipItemBinding>() {
    override fun getLayoutResId(): Int = R.layout.view_tooltip

    override fun createViewHolder(view: View): TooltipItemBinding {
        return TooltipItemBinding.bind(view)
    }

    override fun bindViewHolder(holder: TooltipItemBinding, position: Int) = with(holder) {
        textTooltip.run {
            setText(item.value)
            // Lets long tooltip text wrap over several lines instead of staying on one.
            isSingleLine = false
        }
    }
}
