package com.zenbetor.vicare.view.imagecontentcard

import android.view.View
import com.zenbetor.vicare.R
import unnamed.ButtonViewBinding
import unnamed.ListItem
import unnamed.MainSubLabelBinding

class LabelItem(
    private val viewModel: ViewModel,
) : ListItem() {
    override val layout: Int
        get() = R.layout.two_line_label

    data class ViewModel(
        val mainLabelConfig: LabelConfig,
        val subLabelConfig: LabelConfig,
    )

    data class LabelConfig(
        val text: String,
        val textAppearanceAttr: Int? = null,
        val colorAttr: Int? = null,
    )

    override fun createViewHolder(view: View): ButtonViewBinding = MainSubLabelBinding.bind(view)

    /**
     * Any two LabelItems count as the same item. Only isContentTheSame tells them apart, by
     * ViewModel equality.
     */
    override fun isItemTheSame(other: ListItem): Boolean = other is LabelItem

    override fun isContentTheSame(other: ListItem): Boolean = other is LabelItem && other.viewModel == viewModel

    override fun bind(binding: ButtonViewBinding, position: Int) {
        // The cast holds only for bindings made by createViewHolder, which always returns a
        // MainSubLabelBinding.
        with(binding as MainSubLabelBinding) {
            with(viewModel) {
                mainLabel.text = mainLabelConfig.text
                subLabel.text = subLabelConfig.text
            }
        }
    }
}
