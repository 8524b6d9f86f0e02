/*
 * Wraps a check box, a text label and a list of tappable links in one layout. Callers set the
 * label by string or resource id and attach links with a click callback. They read or listen to
 * the check state through the component rather than through its children.
 */
package com.zenbetor.vicare.view.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.databinding.ComponentNoteCheckboxLinksBinding
import unnamed.GridSpacingDecoration

class CheckBoxWithLinksComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent, so the layout's children are attached during
     * construction.
     */
    internal val binding: ComponentNoteCheckboxLinksBinding =
        ComponentNoteCheckboxLinksBinding.inflate(LayoutInflater.from(context), this)
    private val itemDecoration by lazy {
        GridSpacingDecoration(context)
    }

    init {
        binding.links.addItemDecoration(itemDecoration)
    }

    /**
     * Replaces any earlier listener, and only the new checked state is forwarded.
     */
    fun setCheckBoxListener(listener: ((Boolean) -> Unit)) {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> listener.invoke(isChecked) }
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    /**
     * Whether the check box is checked.
     */
    val isChecked: Boolean
        get() = binding.checkBox.isChecked

    fun setText(@StringRes textRes: Int) {
        binding.text.setText(textRes)
    }

    /**
     * Shows the links below the text; a tap on one hands it to [onLinkClicked].
     */
    fun setLinks(links: List<ClickableLink>, onLinkClicked: (ClickableLink) -> Unit) {
        binding.links.adapter = ClickableLinkAdapter(links, onLinkClicked)
    }
}
