/*
 * Shows one fixed illustration drawable in a Groupie list row inflated from
 * item_hems_analysis_drawable, and bind never reads the wrapped item. Any two DrawableItem
 * instances count as the same row, but their content matches only when the wrapped items are
 * equal.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

class DrawableItem(val item: EnvironmentIllustrationItem) : BindableItem<DrawableViewHolder>() {

    override fun bind(binding: DrawableViewHolder, i: Int) {
        val holder = binding
        val imageView = holder.image
        imageView.setImageResource(R.drawable.ic_illustration_environment)
    }

    override fun getLayout(): Int {
        return R.layout.item_hems_analysis_drawable
    }

    override fun hasSameContentAs(listItem5: Item<*>): Boolean {
        return listItem5 is DrawableItem && listItem5.item == item
    }

    override fun initializeViewBinding(view: View): DrawableViewHolder {
        val imageView = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
        if (imageView != null) {
            return DrawableViewHolder(view as ConstraintLayout, imageView)
        }
        // fail must not return, because no holder is produced after it; the message names the
        // missing view id.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
    }

    override fun isSameAs(listItem5: Item<*>): Boolean {
        return listItem5 is DrawableItem
    }
}
