/*
 * Shows a presenter-driven list inside a bottom sheet, built on a RecyclerView whose adapter each
 * subclass supplies through createAdapter. createContentView inflates and binds the layout, then
 * onViewCreated sets up the layout manager, spacing and horizontal padding. The presenter pushes
 * data in through setItems, and row clicks flow back to it through onItemClick.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

abstract class ListBottomSheetFragment<I : ListItem> : BaseViewBindingSheet<ListPresenter<I>, FragmentListBottomSheetBinding>(), ItemSink<I>, ListAdapter2.ItemListener<I> {
    /**
     * This runs while the base class is being constructed, before any subclass property
     * initializers, so createAdapter must not read subclass fields.
     */
    val adapter: ListAdapter<I, out ListAdapter2<I>> = createAdapter()

    final override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_list_bottom_sheet, container, false)
        // The lookup returns null when the layout has no view with this id, which leads to the
        // throw below.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            return attachBinding(FragmentListBottomSheetBinding(view as LinearLayout, recyclerView))
        }
        // A layout without the recycler view cannot be bound.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@ListBottomSheetFragment.context)
            adapter = this@ListBottomSheetFragment.adapter
            addItemDecoration(SpacingDecoration(this@ListBottomSheetFragment.resources.getDimensionPixelOffset(R.dimen.quick_selection_item_offset), 1))
            val margin = this@ListBottomSheetFragment.resources.getDimensionPixelOffset(R.dimen.quick_selection_vertical_padding)
            // Keeps the existing top and bottom padding and replaces only the left and right
            // sides.
            setPadding(margin, paddingTop, margin, paddingBottom)
        }
    }

    final override fun setItems(items: List<I>) {
        // doOnLayout submits at once if the view is already laid out, otherwise after its next
        // layout. If several calls arrive first, each list is submitted in order and the last one
        // wins.
        binding.recyclerView.doOnLayout {
            adapter.submitList(items)
        }
    }

    final override fun onItemClick(item: I) {
        getPresenter().onItemClicked(item)
    }

    abstract fun createAdapter(): ListAdapter<I, out ListAdapter2<I>>
}
