/*
 * Shows one event as a list row. initializeViewBinding looks up the four child views a row needs
 * and wraps them in a holder. bind then fills that holder from the event view model: the title as
 * HTML, the time, the icon, the timeline stroke's visibility and an optional details badge. Both
 * the identity check and the content check compare only the wrapped event, so hideDetails and the
 * other view model fields play no part in diffing.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.EventHistoryDetailsView
import com.zenbetor.vicare.view.HtmlTextView

class NewsfeedMessageItem(val item: EventItemViewModel, val hideDetails: Boolean) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_newsfeed_message
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewsfeedMessageItem && other.item.event == item.event
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewsfeedMessageItem && other.item.event == item.event
    }

    /**
     * The exception here covers a null result from the lookup below.
     */
    override fun initializeViewBinding(view: View): ViewBinding =
        findViewBinding(view) ?: throw NullPointerException()

    /**
     * throwNullPointer always throws, so the nulls after it are never returned.
     */
    private fun findViewBinding(view: View): ViewBinding? {
        // Views are checked in the order eventDetails, eventIcon, textMessage, timelineStroke, and
        // the first missing one is named by its resource name in the message.
        val eventDetails: EventHistoryDetailsView? = ViewBindings.findChildViewById(view, R.id.eventDetails)
        if (eventDetails != null) {
            val eventIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.eventIcon)
            if (eventIcon != null) {
                val textMessage: HtmlTextView? = ViewBindings.findChildViewById(view, R.id.textMessage)
                if (textMessage != null) {
                    val timelineStroke: View? = ViewBindings.findChildViewById(view, R.id.timelineStroke)
                    if (timelineStroke != null) {
                        // The root view itself must be a LinearLayout.
                        return NewsfeedMessageHolder(view as LinearLayout, eventDetails, eventIcon, textMessage, timelineStroke)
                    }
                    CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.timelineStroke)))
                    return null
                }
                CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.textMessage)))
                return null
            }
            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.eventIcon)))
            return null
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.eventDetails)))
        return null
    }

    override fun bind(holder: ViewBinding, position: Int) {
        val newsfeedMessageHolder = holder as NewsfeedMessageHolder
        val textMessage = newsfeedMessageHolder.textMessage
        val item = item
        val title = item.title
        val badgeResId = item.badgeResId
        val description = item.description
        textMessage.setHtmlText(title)
        val eventDetails = newsfeedMessageHolder.eventDetails
        eventDetails.setText(item.time)
        val timelineStroke = newsfeedMessageHolder.timelineStroke
        val i4: Int
        // 4 is View.INVISIBLE, so hiding details keeps the stroke's space in the layout; 0 is
        // View.VISIBLE.
        if (hideDetails) {
            i4 = 4
        } else {
            i4 = 0
        }
        timelineStroke.setVisibility(i4)
        newsfeedMessageHolder.eventIcon.setImageResource(item.icon.drawableRes)
        // Details appear only when both description and badge are set and the description differs
        // from the localized other-device text; if either is null or the text matches, the content
        // is hidden.
        if (description != null && badgeResId != null) {
            val context = NodeUtils.getContext2(newsfeedMessageHolder)
            if (!description.equals(context.getString(R.string.common_other_device))) {
                eventDetails.showDetails(badgeResId, description)
                return
            } else {
                eventDetails.hideContent()
                return
            }
        } else {
            eventDetails.hideContent()
            return
        }
    }
}
