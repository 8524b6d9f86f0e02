/*
 * A Groupie row that shows a titled value with an optional formatted subtitle. The id passed to
 * BindableItem is titleResAsLong, so rows with the same title resource share an id.
 * initializeViewBinding can override the horizontal margins when the view binding is created, and
 * bind fills in the texts.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R

data class ValueListItem(
    val item: ValueItem,
    val horizontalMargin: Int?,
) : BindableItem<ValueListItemBinding>(item.titleResAsLong) {

    override fun getLayout(): Int = R.layout.item_hems_analysis_value

    override fun bind(viewHolder: ValueListItemBinding, position: Int) {
        val title = viewHolder.title
        title.setText(item.titleRes)
        viewHolder.value.setText(item.value)
        // With subTitleRes set, the subtitle is formatted with subtitleArgs and shown. Otherwise
        // it is set to GONE, so a recycled view does not keep an old subtitle.
        item.subTitleRes?.also { res ->
            viewHolder.subTitle.apply {
                text = ResourceStrings.getStringSafely(viewHolder.root.context, res, *item.subtitleArgs.toTypedArray())
                visibility = View.VISIBLE
            }
        } ?: run {
            viewHolder.subTitle.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View): ValueListItemBinding {
        return ValueListItemBinding.bind(view).also { holder ->
            horizontalMargin?.let {
                (holder.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Only left and right change, and top and bottom keep the layout's values. The
                    // root must carry MarginLayoutParams for this cast to succeed.
                    setMargins(it, topMargin, it, bottomMargin)
                }
            }
        }
    }
}
