package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R

/**
 * Rows of an option list bottom sheet (OptionsBottomSheetFragment): each [HelpItem] shows its
 * title, and its description and icon when it has them, in the option_item layout. A tap on a row
 * hands its item to [onItemClick]; the list is diffed with the given callback.
 */
class OptionsAdapter<I : HelpItem>(
    private val onItemClick: (I) -> Unit,
    diffCallback: DiffUtil.ItemCallback<I>,
) : ListAdapter<I, OptionsAdapter.OptionViewHolder>(diffCallback) {

    class OptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.option_item, parent, false)
        return OptionViewHolder(OptionItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            optionTitle.text = item.title
            val descriptionRes = item.descriptionRes
            optionSubtitle.visibility = if (descriptionRes != null) View.VISIBLE else View.GONE
            descriptionRes?.let { optionSubtitle.setText(it) }
            val iconRes = item.iconRes
            optionIcon.visibility = if (iconRes != null) View.VISIBLE else View.GONE
            iconRes?.let { optionIcon.setImageResource(it) }
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
