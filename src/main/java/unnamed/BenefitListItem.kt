/*
 * Groupie list row that shows a BenefitFromPvItem in a card, filling the layout's two text views
 * with the item's title and description. Any two BenefitListItem rows count as the same row, so a
 * diff only looks at whether their wrapped items are equal.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

class BenefitListItem(val item: BenefitFromPvItem): BindableItem<ViewBinding>() {
  override fun getLayout(): Int = R.layout.item_finance_analysis_benefit_from_pv

  override fun initializeViewBinding(view: View): ViewBinding {
    // Holds the ID of the view being looked up, so the thrown message names the first required
    // view that is absent.
    var missingId = R.id.benefit_description
    val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.benefit_description)
    if (descriptionView != null) {
      missingId = R.id.benefit_value
      val valueView = ViewBindings.findChildViewById<TextView>(view, R.id.benefit_value)
      if (valueView != null) {
        // The root view must be a CardView, or this cast throws ClassCastException.
        return BenefitViewHolder((view as CardView), descriptionView, valueView)
      }
    }
    throw ErrorReporter.newNullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }

  override fun isSameAs(other: Item<*>): Boolean = other is BenefitListItem

  override fun hasSameContentAs(other: Item<*>): Boolean =
      (other is BenefitListItem) && other.item == item

  override fun bind(viewBinding: ViewBinding, position: Int) {
    with(viewBinding as BenefitViewHolder) {
      descriptionView.setText(item.title)
      valueView.setText(item.description)
    }
  }
}
