/*
 * Shows one PickHmiType as a card item in a Groupie list, with a title, a subtitle and an icon.
 * initializeViewBinding finds the three child views and wraps them with the card root in an
 * ItemE3HmiTypeBinding; bind then fills them from the type. Identity and equality both rest only
 * on the type.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiType
import com.zenbetor.vicare.util.branding.EmptyStringLocator

class E3HmiTypeItem(val type: PickHmiType) : BindableItem<ViewBinding>() {
    override fun bind(binding: ViewBinding, position: Int) {
        val binding = binding as ItemE3HmiTypeBinding
        val description = binding.description
        val title = binding.title
        val stringLocator = type.title
        val resources = binding.root.resources
        title.text = stringLocator.getString(resources)
        // The values 8 and 0 are View.GONE and View.VISIBLE, so the title is hidden only when its
        // locator is EmptyStringLocator.
        title.visibility = if (type.title == EmptyStringLocator) 8 else 0
        val stringLocator2 = type.subtitle
        val resources2 = binding.root.resources
        description.text = stringLocator2.getString(resources2)
        // The subtitle uses the same rule with the condition reversed: it is visible unless its
        // locator is EmptyStringLocator.
        description.visibility = if (type.subtitle != EmptyStringLocator) 0 else 8
        binding.image.setImageDrawable(binding.root.context.getDrawable(this.type.iconRes))
    }

    override fun getLayout(): Int {
        return R.layout.item_e3_hmi_type
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is E3HmiTypeItem && other.type == this.type
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Any two items of this class count as having the same content, so a match in isSameAs
        // alone decides whether an item is unchanged.
        return other is E3HmiTypeItem
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // id tracks the view currently being looked up, so the failure message names the first
        // view that is missing.
        var id = R.id.description
        val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
        if (description != null) {
            id = R.id.image
            val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
            if (image != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                if (title != null) {
                    return ItemE3HmiTypeBinding(image, description, title, view as MaterialCardView)
                }
            }
        }
        // fail throws, so nothing is returned for a missing view.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is E3HmiTypeItem) {
            return false
        }
        return this.type == other.type
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return "E3HmiTypeListItem(type=" + this.type + ")"
    }
}
