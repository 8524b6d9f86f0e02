/*
 * Renders a DescriptionItem's text as a footer row in a Groupie list, using the item's itemId as
 * the row's id.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

// Create a list item class for the footer text
data class FooterListItem(
    val item: DescriptionItem,
) : BindableItem<ViewBinding>(item.itemId) {
    override fun getLayout() = R.layout.item_tariff_footer

    override fun initializeViewBinding(view: View): ViewBinding {
        // The cast requires the layout's root view to be a TextView; that one view fills both
        // binding slots, and bind writes only to the second.
        val textView = view as TextView
        return TwoTextViewBinding2(textView, textView)
    }

    override fun bind(binding: ViewBinding, position: Int) {
        val typedBinding = binding as TwoTextViewBinding2
        typedBinding.secondaryText.setText(item.text)
    }
}
