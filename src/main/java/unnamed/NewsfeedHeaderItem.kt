/*
 * Shows a newsfeed header title as a list item. The item's view is used directly as a TextView,
 * and the title is written into it on bind.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

class NewsfeedHeaderItem(val title: String) : BindableItem<NewsfeedHeaderBinding>() {

    override fun bind(binding: NewsfeedHeaderBinding, position: Int) {
        binding as NewsfeedHeaderBinding
        binding.titleView.text = title
    }

    override fun getLayout(): Int {
        return R.layout.item_newsfeed_header
    }

    /**
     * This check and the content check both compare only the title, so headers with equal titles
     * count as the same, unchanged item.
     */
    override fun isSameAs(value: Item<*>): Boolean {
        return value is NewsfeedHeaderItem && value.title == title
    }

    /**
     * Casts the whole item view to a TextView, so the layout's root must be one.
     */
    override fun initializeViewBinding(view: View): NewsfeedHeaderBinding {
        val binding = view as TextView
        return NewsfeedHeaderBinding(binding, binding)
    }

    override fun hasSameContentAs(value: Item<*>): Boolean {
        return value is NewsfeedHeaderItem && value.title == title
    }
}
