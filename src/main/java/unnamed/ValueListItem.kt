package unnamed

import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R

data class ValueListItem(
    val item: ValueItem,
    val horizontalMargin: Int?,
) : ListItemBase<ValueListItemBinding>(item.titleResAsLong) {

    override fun getLayoutRes(): Int = R.layout.item_hems_analysis_value

    override fun bindView(viewHolder: ValueListItemBinding, position: Int) {
        val title = viewHolder.title
        title.setText(item.titleRes)
        viewHolder.value.setText(item.value)
        // Subtitle is formatted with subtitleArgs only when a resource is set. Otherwise it is
        // GONE so it takes no space.
        item.subTitleRes?.also { res ->
            viewHolder.subTitle.apply {
                text = CompatResources.getStringSafely(viewHolder.context, res, *item.subtitleArgs.toTypedArray())
                visibility = View.VISIBLE
            }
        } ?: run {
            viewHolder.subTitle.visibility = View.GONE
        }
    }

    override fun createViewHolder(view: View): ValueListItemBinding? {
        return ValueListItemBinding.bind(view).also { holder ->
            horizontalMargin?.let {
                (holder.content.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(it, topMargin, it, bottomMargin)
                }
            }
        }
    }
}
