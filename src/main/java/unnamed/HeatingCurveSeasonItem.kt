/*
 * Shows one heating-curve season as a Groupie list row with a radio button, a title and a
 * description. The checked state is read from isItemChecked, and toggles are reported through
 * onItemChecked. initializeViewBinding finds the three child views once per view, then bind fills
 * them each time the row is shown, so the check state is stored outside the item. Identity and
 * content comparisons both look only at the season.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason

class HeatingCurveSeasonItem(
    val item: HeatingCurveSeasonItem2,
    val isItemChecked: (HeatingCurveSeason) -> Boolean,
    val onItemChecked: (HeatingCurveSeason, Boolean) -> Unit
) : BindableItem<HeatingCurveSeasonBinding>() {

    override fun getLayout(): Int = R.layout.item_heating_curve_season

    /**
     * Because only the season is compared, a new title or description for the same season counts
     * as unchanged content, and the row is not rebound for it.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HeatingCurveSeasonItem && other.item.season == item.season
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is HeatingCurveSeasonItem && other.item.season == item.season
    }

    override fun initializeViewBinding(view: View): HeatingCurveSeasonBinding {
        // Id of the view that is reported when a lookup fails
        var missingId = R.id.checkbox
        // Views are looked up in the order checkbox, name, subName. missingId moves forward before
        // each lookup, so the error names the first view that is absent.
        val checkbox = ViewBindings.findChildViewById(view, R.id.checkbox) as MaterialRadioButton?
        if (checkbox != null) {
            val root = view as ConstraintLayout
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
            if (name != null) {
                missingId = R.id.subName
                val subName = ViewBindings.findChildViewById(view, R.id.subName) as TextView?
                if (subName != null) {
                    return HeatingCurveSeasonBinding(root, checkbox, name, subName)
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null!!
    }

    override fun bind(viewHolder: HeatingCurveSeasonBinding, position: Int) {
        val holder = viewHolder as HeatingCurveSeasonBinding
        val checkbox = holder.checkbox
        val entry = item
        
        // The old listener is removed before isChecked is set, so restoring state on a recycled
        // view does not report a toggle to onItemChecked.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = isItemChecked(entry.season)
        holder.name.text = entry.title
        holder.subName.text = entry.description
        
        // The callback reads item.season when it fires and forwards the new checked value.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            onItemChecked(item.season, isChecked)
        }
        
        holder.root.setOnClickListener(IndexedClickListener(holder, 14))
    }

    override fun toString(): String {
        return "HeatingCurveSeasonListItem(heatingCurveSeason=" + item + ", isItemChecked=" + isItemChecked + ", onItemChecked=" + onItemChecked + ")"
    }

    override fun hashCode(): Int {
        val result = item.hashCode()
        val result1 = 31 * result + isItemChecked.hashCode()
        return 31 * result1 + onItemChecked.hashCode()
    }

    /**
     * The function members are compared with equals, so items with equal data but different lambda
     * instances usually compare unequal; the diff checks above ignore those lambdas.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatingCurveSeasonItem) return false
        if (item != other.item) return false
        if (isItemChecked != other.isItemChecked) return false
        if (onItemChecked != other.onItemChecked) return false
        return true
    }
}
