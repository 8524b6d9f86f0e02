package unnamed

import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

class NewsfeedHeaderItem(val title: String) : ListItem5() {

    override fun bindViewHolder(binding: ItemBinding, position: Int) {
        // Throws ClassCastException unless the binding came from createViewHolder.
        binding as NewsfeedHeaderBinding
        binding.titleView.text = title
    }

    override fun getLayoutId(): Int {
        return R.layout.item_newsfeed_header
    }

    override fun areItemsTheSame(value: ListItem5): Boolean {
        return value is NewsfeedHeaderItem && value.title == title
    }

    override fun createViewHolder(view: View): ItemBinding {
        // The layout root must be a TextView; it is passed as both the root and the title view.
        val binding = view as TextView
        return NewsfeedHeaderBinding(binding, binding)
    }

    /**
     * The title is the only state, so same item means same contents.
     */
    override fun areContentsTheSame(value: ListItem5): Boolean {
        return value is NewsfeedHeaderItem && value.title == title
    }
}
