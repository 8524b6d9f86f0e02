/*
 * Shows one AddComponentSrcType as a card row in a Groupie list. initializeViewBinding finds the
 * icon, description and title views and wraps them with the root card in an
 * AddComponentViewHolder, and bind fills those views from type. Two rows count as the same item
 * when their type values are equal.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType
import com.zenbetor.vicare.util.branding.EmptyStringLocator
import com.zenbetor.vicare.view.HtmlTextView

data class AddComponentListItem(val type: AddComponentSrcType) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_add_component

    /**
     * Looks the children up in a fixed order and reassigns id before each lookup, so the exception
     * names the first view the layout lacks. The root view must itself be a MaterialCardView, or
     * the cast fails.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (icon != null) {
            id = R.id.textDescription
            val textDescription = ViewBindings.findChildViewById<TextView>(view, id)
            if (textDescription != null) {
                id = R.id.textTitle
                val textTitle = ViewBindings.findChildViewById<HtmlTextView>(view, id)
                if (textTitle != null) {
                    return AddComponentViewHolder(
                        card = view as MaterialCardView,
                        icon = icon,
                        textDescription = textDescription,
                        textTitle = textTitle
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun bind(holder: ViewBinding, position: Int) {
        // Only bindings made by initializeViewBinding are expected here; any other ViewBinding
        // throws ClassCastException.
        holder as AddComponentViewHolder
        val card = holder.view
        val textTitle = holder.textTitle

        textTitle.setHtmlText(type.title)

        // A subtitle equal to EmptyStringLocator hides the description with GONE, so it takes no
        // space. Any other subtitle is resolved against the card's resources and shown.
        val textDescriptionIsBlank = type.subtitle == EmptyStringLocator
        holder.textDescription.apply {
            visibility = if (textDescriptionIsBlank) View.GONE else View.VISIBLE
            if (!textDescriptionIsBlank) {
                text = type.subtitle.getString(card.resources)
            }
        }

        holder.icon.setImageDrawable(card.context.getDrawable(type.iconResId))
    }

    override fun isSameAs(other: Item<*>) = other is AddComponentListItem && other.type == type

    override fun hasSameContentAs(other: Item<*>) = other is AddComponentListItem
}
