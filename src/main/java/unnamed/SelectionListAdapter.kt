/*
 * Shows a single-choice list in a RecyclerView. The adapter holds the items and the selected item,
 * and binds each row with a flag for whether it equals the selection. Rows report clicks through
 * onItemSelected, and check marks change only when the caller answers by calling setSelectedItem.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R

open class SelectionListAdapter<T : SelectionListAdapter.SelectionItem>(val onItemSelected: (T) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedItem: T? = null

    @JvmField
    var items: List<T> = emptyList()

    open fun createSelectionViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder<T> =
            SelectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selection, parent, false), onItemSelected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            createSelectionViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectionViewHolder<T>).bind(items[position], items[position] == selectedItem)
    }

    final override fun getItemCount(): Int = items.size

    fun setItems(items: List<T>) {
        if (this.items != items) {
            // Skips the full refresh when the new list equals the current one; otherwise it stores
            // a copy, so later changes to the caller's list don't reach the adapter.
            this.items = items.toList()
            notifyDataSetChanged()
        }
    }

    fun setSelectedItem(selectedItem: T?) {
        val oldSelectedItem = this.selectedItem
        this.selectedItem = selectedItem

        // Redraws only the old and new rows; indexOfFirst gives -1 for an item not in the list, so
        // that row is skipped. Example: with items A, B, C and A selected, selecting C redraws
        // positions 0 and 2.
        items.indexOfFirst { it == oldSelectedItem }.let {
            if (it >= 0 && it < items.size) {
                notifyItemChanged(it)
            }
        }

        items.indexOfFirst { it == selectedItem }.let {
            if (it >= 0 && it < items.size) {
                notifyItemChanged(it)
            }
        }
    }

    interface SelectionItem {

        fun getName(): String
    }

    open class SelectionViewHolder<T : SelectionItem>(view: View, onItemSelected: (T) -> Unit) : RecyclerView.ViewHolder(view) {

        val selectionContainer: ViewGroup = view.findViewById(R.id.selectionItem)
        val checkBox: MaterialRadioButton = view.findViewById(R.id.checkbox)

        var selectedItem: T? = null

        /**
         * Set once per holder; it reads selectedItem at click time, so a recycled holder reports
         * the item it is bound to now.
         */
        init {
            selectionContainer.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                onItemSelected.invoke(selectedItem as T)
            }
        }

        open fun bind(item: T, isSelected: Boolean) {
            selectedItem = item
            checkBox.isChecked = isSelected
            setName(item.getName())
        }

        open fun setName(name: String) {
            checkBox.text = name
        }
    }
}
