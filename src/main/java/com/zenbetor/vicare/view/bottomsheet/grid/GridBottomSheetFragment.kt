/*
 * Shows presenter-supplied grid options in a bottom sheet with a fixed title and subtitle.
 * Subclasses supply the adapter through createAdapter, and setOptions feeds items into it. A taps
 * arrives as onItemSelected and goes to presenter.selectOption. One column-count resource sets
 * both the grid layout and its spacing decoration.
 */
package com.zenbetor.vicare.view.bottomsheet.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.BottomSheetContract
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.GridBottomSheetBinding

abstract class GridBottomSheetFragment<I : BottomSheetContract.GridOption> :
    BottomSheetFragment2<BottomSheetContract.OptionPresenter<I>, GridBottomSheetBinding>(),
    BottomSheetContract.OptionListener<I>, GridOptionViewHolder.PresenterContract<I> {

    /**
     * The base constructor calls createAdapter before the subclass's own properties are
     * initialised, so overrides must not read them.
     */
    private val adapter: ListAdapter<I, out GridOptionViewHolder<I>> = createAdapter()

    override fun onItemSelected(item: I) {
        presenter.selectOption(item)
    }

    override fun setOptions(items: List<I>) {
        adapter.submitList(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One value feeds both the layout manager and the decoration, so spacing follows the real
        // column layout. For example, a value of 3 gives three columns and spacing for three.
        val columnsCount = resources.getInteger(AppResources.Integers.gridSpanCount)
        withViewBinding {
            recyclerView.layoutManager = GridLayoutManager(context, columnsCount)
            recyclerView.adapter = adapter
            // The decoration receives the adapter itself, the column count and the spacing as a
            // pixel offset taken from a dimension resource.
            recyclerView.addItemDecoration(
                ItemDecorations.gridDecoration(
                    adapter,
                    columnsCount,
                    resources.getDimensionPixelOffset(AppResources.Dimen.gridItemSpacing)
                )
            )
        }
        // The title and subtitle come from fixed string resources, so every subclass shows the
        // same text.
        setTitle(getString(AppResources.StringIds.gridBottomSheetTitle))
        setSubtitle(getString(AppResources.StringIds.gridBottomSheetSubtitle))
    }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return bindRoot(GridBottomSheetBinding.inflate(inflater, container, false))
    }

    /**
     * Runs once during construction to fill the adapter field, before onViewCreated attaches it to
     * the grid.
     */
    abstract fun createAdapter(): ListAdapter<I, out GridOptionViewHolder<I>>
}
