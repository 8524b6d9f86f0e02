package com.zenbetor.vicare.view.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import unnamed.OptionItemBinding

/**
 * Rows of an option list bottom sheet (ListBottomSheetFragment): each option shows its description
 * as the row title in the option_item layout; the subtitle, icon and value views stay hidden. A tap
 * on a row hands its option to the listener; the list is diffed with the given callback.
 */
class OptionAdapter<I : BottomSheetContract.Option>(
    private val listener: OptionAdapterListener<I>,
    diffCallback: DiffUtil.ItemCallback<I>,
) : ListAdapter<I, OptionAdapter.OptionViewHolder>(diffCallback) {

    /** Told which option the user tapped. */
    interface OptionAdapterListener<I : BottomSheetContract.Option> {
        fun onOptionSelected(option: I)
    }

    class OptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.option_item, parent, false)
        return OptionViewHolder(OptionItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = getItem(position)
        with(holder.binding) {
            optionTitle.text = option.description
            optionSubtitle.visibility = View.GONE
            optionIcon.visibility = View.GONE
            optionValue.visibility = View.GONE
            navigateIcon.visibility = View.GONE
            savingsPill.visibility = View.GONE
            root.setOnClickListener { listener.onOptionSelected(option) }
        }
    }
}
