/*
 * Groupie list item that shows one headline string in the view_headline layout, whose root view is
 * used directly as a TextView.
 */
package unnamed

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

class HeadlineItem(
    val text: String,
) : BindableItem<TwoTextViewHolder>() {

    override fun getLayout(): Int =
        R.layout.view_headline

    /**
     * Identity and content both depend only on text, so two headlines with equal text count as the
     * same unchanged item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is HeadlineItem
                && other.text == text
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HeadlineItem
                && other.text == text
    }

    override fun initializeViewBinding(itemView: View): TwoTextViewHolder {
        val headline = itemView as TextView
        // The single TextView fills both holder slots, so bind writing secondaryText
        // sets the headline.
        return TwoTextViewHolder(headline, headline)
    }

    override fun bind(holder: TwoTextViewHolder, position: Int) {
        holder.secondaryText.setText(text)
    }
}
