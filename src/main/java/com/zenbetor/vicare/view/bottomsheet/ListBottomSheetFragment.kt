/*
 * Shows presenter-supplied options as a list in a bottom sheet. The presenter pushes options
 * through setOptions into a diffing adapter, and a tapped row goes back to presenter.selectOption.
 * Subclasses choose only the option and presenter types, because the layout is fixed here.
 */
package com.zenbetor.vicare.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.ListBottomSheetBinding

abstract class ListBottomSheetFragment<I : BottomSheetContract.Option, P : BottomSheetContract.OptionPresenter<I>> :
    BottomSheetFragment2<P, ListBottomSheetBinding>(),
    BottomSheetContract.OptionListener<I>,
    OptionAdapter.OptionAdapterListener<I> {

    /**
     * The adapter reports row taps to this object, which calls presenter.selectOption in the same
     * way as onOptionSelected.
     */
    private val listener: OptionAdapter.OptionAdapterListener<I> =
        object : OptionAdapter.OptionAdapterListener<I> {
            override fun onOptionSelected(option: I) {
                presenter.selectOption(option)
            }
        }

    private val diffCallback: DiffUtil.ItemCallback<I> = OptionDiffCallback()
    /**
     * This field has to stay below listener and diffCallback, because properties are set in
     * declaration order and the adapter would otherwise receive null.
     */
    private val adapter: OptionAdapter<I> = OptionAdapter(listener, diffCallback)

    /**
     * Two options are the same row when they are equal. Their content counts as unchanged while
     * the descriptions match, so a new description on an equal option only updates that row.
     */
    class OptionDiffCallback<I : BottomSheetContract.Option> : DiffUtil.ItemCallback<I>() {
        override fun areItemsTheSame(oldItem: I, newItem: I): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: I, newItem: I): Boolean {
            return oldItem.description == newItem.description
        }
    }

    override fun onOptionSelected(option: I) {
        presenter.selectOption(option)
    }

    override fun setOptions(items: List<I>) {
        adapter.submitList(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration and the adapter can only be attached once the bound view exists, which is
        // why this runs after super.onViewCreated.
        withViewBinding {
            recyclerView.addItemDecoration(
                ItemDecorations.create(
                    view.context
                )
            )
            recyclerView.adapter = adapter
        }
    }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The container is passed only for layout parameters, with attachToRoot false, so the
        // fragment machinery adds the view itself.
        return bindRoot(ListBottomSheetBinding.inflate(inflater, container, false))
    }
}
