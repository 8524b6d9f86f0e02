package unnamed

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of a list bottom sheet: the item's icon and description in one label. The row shows the
 * active item as activated, is disabled for a disabled item, and reports a tap to its listener.
 */
open class ListAdapter2<I : ListItem>(
    val binding: ItemBinding,
    val listener: ItemListener<I>
) : RecyclerView.ViewHolder(binding.root) {

    interface ItemListener<I> {
        fun onItemClick(item: I)
    }

    fun bind(item: I) {
        val label = binding.label
        label.text = item.description
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconId, 0, 0, 0)
        label.isActivated = item.isActive
        label.isEnabled = item.isEnabled
        binding.root.isEnabled = item.isEnabled
        binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    companion object {
        const val VIEW_TYPE = 0

        /**
         * The row is built in code: a FrameLayout holding the label.
         */
        fun createBinding(parent: ViewGroup): ItemBinding {
            val context = parent.context
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            val root = FrameLayout(context)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val label = TextView(context)
            label.gravity = Gravity.CENTER_VERTICAL
            label.compoundDrawablePadding = padding
            label.setPadding(padding, padding, padding, padding)
            root.addView(label, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return ItemBinding(root, label)
        }
    }
}
