package com.zenbetor.vicare.view.imagecontentcard

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import androidx.viewbinding.ViewBinding
import unnamed.MainSubLabelBinding

class LabelItem(
    private val viewModel: ViewModel,
) : BindableItem<ViewBinding>() {
    override fun getLayout(): Int =
        R.layout.two_line_label

    data class ViewModel(
        val mainLabelConfig: LabelConfig,
        val subLabelConfig: LabelConfig,
    )

    data class LabelConfig(
        val text: String,
        val textAppearanceAttr: Int? = null,
        val colorAttr: Int? = null,
    )

    override fun initializeViewBinding(view: View): ViewBinding = MainSubLabelBinding.bind(view)

    /**
     * Any two LabelItems count as the same item. Only hasSameContentAs tells them apart, by
     * ViewModel equality.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is LabelItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is LabelItem && other.viewModel == viewModel

    override fun bind(binding: ViewBinding, position: Int) {
        // The cast holds only for bindings made by initializeViewBinding, which always returns a
        // MainSubLabelBinding.
        with(binding as MainSubLabelBinding) {
            with(viewModel) {
                mainLabel.text = mainLabelConfig.text
                subLabel.text = subLabelConfig.text
            }
        }
    }
}
