package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.view.HtmlTextView

/**
 * Binds the views of layout item_add_component: the card with the component type's icon, title
 * and description (AddComponentListItem looks them up in that order).
 */
class AddComponentViewHolder(
    card: MaterialCardView,
    @JvmField val icon: ImageView,
    @JvmField val textDescription: TextView,
    @JvmField val textTitle: HtmlTextView,
) : ViewBinding {

    @JvmField
    val view: MaterialCardView = card

    override fun getRoot(): MaterialCardView = view
}
