package unnamed

import android.view.View
import android.widget.TextView
import com.zenbetor.vicare.R

class HeadlineItem(
    val text: String,
) : ListItem5<TwoTextViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.view_headline

    /**
     * Identity and contents both compare only text, so changed text counts as a new item, never a
     * content update.
     */
    override fun areItemsTheSame(other: ListItem5<*>): Boolean {
        return other is HeadlineItem
                && other.text == text
    }

    override fun areContentsTheSame(other: ListItem5<*>): Boolean {
        return other is HeadlineItem
                && other.text == text
    }

    override fun createViewHolder(itemView: View): TwoTextViewHolder {
        val headline = itemView as TextView
        // The single TextView fills both holder slots, so bindViewHolder writing secondaryText
        // sets the headline.
        return TwoTextViewHolder(headline, headline)
    }

    override fun bindViewHolder(holder: TwoTextViewHolder, position: Int) {
        holder.secondaryText.setText(text)
    }
}
