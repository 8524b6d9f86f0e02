package unnamed

import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

// Create a list item class for the footer text
data class FooterListItem(
    val item: DescriptionItem,
) : ListItem5(itemId = item.itemId) {
    override val layoutRes get() = R.layout.item_tariff_footer

    override fun createViewHolder(view: View): ViewBinding {
        val textView = view as TextView
        // The footer layout root is a single TextView, so it serves as both the text view and the
        // subtitle view.
        return TwoTextViewBinding2(textView = textView, subtitleView = textView)
    }

    override fun bind(binding: ViewBinding, position: Int) {
        val typedBinding = binding as TwoTextViewBinding2
        typedBinding.subtitleView.setText(item.text)
    }
}
