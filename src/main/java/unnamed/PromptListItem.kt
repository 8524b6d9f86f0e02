/*
 * A Groupie list row that shows one prompt's message as HTML text in a layout whose root is an
 * HtmlTextView.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

data class PromptListItem(val item: PromptItem) : BindableItem<HtmlTextBinding>() {
    override fun getLayout(): Int = R.layout.item_commissioning_prompt

    override fun initializeViewBinding(view: View): HtmlTextBinding {
        // The inflated layout root must itself be an HtmlTextView; any other root makes this cast
        // throw.
        val htmlTextView = view as HtmlTextView
        return HtmlTextBinding(htmlTextView, htmlTextView)
    }

    override fun bind(binding: HtmlTextBinding, position: Int) {
        binding.primaryText.setHtmlText(item.message)
    }

    override fun hasSameContentAs(s: Item<*>): Boolean {
        return s is PromptListItem && s.item == item
    }

    override fun isSameAs(s: Item<*>): Boolean {
        // Any two prompt rows count as the same item, so a changed prompt updates its row in place
        // through hasSameContentAs.
        return s is PromptListItem
    }

    // Only the prompt's message goes into the hash
    override fun hashCode(): Int = item.message.hashCode()
}
