/*
 * Shows a bottom sheet that holds a RecyclerView of options, fed by a presenter through ItemSink.
 * createContentView inflates and binds the layout. onViewCreated attaches a divider and the
 * adapter, and setItems hands each new list to the adapter's diffing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

abstract class OptionsBottomSheetFragment<I : HelpItem, P : ListPresenter<I>> :
    BaseViewBindingSheet<P, ListViewBinding>(), ItemSink<I> {

    /**
     * The click callback does nothing. Items count as the same when they are equal, and as
     * unchanged when their titles match.
     */
    val optionsAdapter: OptionsAdapter<I> = OptionsAdapter({}, object : DiffUtil.ItemCallback<I>() {
        override fun areItemsTheSame(oldItem: I, newItem: I): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: I, newItem: I): Boolean {
            return oldItem.title == newItem.title
        }
    })

    final override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_bottom_sheet_options, container, false)
        // If optionsRecyclerView is missing, a null-pointer error naming the resource is reported
        // and null is returned.
        val optionsRecyclerView = ViewBindings.findChildViewById(root, R.id.optionsRecyclerView) as RecyclerView?

        if (optionsRecyclerView != null) {
            val resultBinding = ListViewBinding(root as LinearLayout, optionsRecyclerView)
            return attachBinding(resultBinding)
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(R.id.optionsRecyclerView))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // Each call to onViewCreated adds another divider decoration.
            addItemDecoration(createDividerWithDrawable(view.context, R.drawable.item_divider_color_background))
            // setAdapter -> assigns an adapter to RecyclerView, we use this for binding items to RecyclerView
            adapter = optionsAdapter
        }
    }

    // Overrides set item in item sink
    final override fun setItems(list: List<I>) {
        // submitList diffs the new list against the current one using the callback above.
        optionsAdapter.submitList(list)
    }
}
