/*
 * Supplies a Groupie list row that shows a geofencing circuit header: bind writes the item's
 * header text into the HeadlineView title, and getLayout names the row layout.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView

@ExcludeFromCoverageGeneratedReport
data class GeofencingCircuitHeaderItem(val item: CircuitHeaderData) : BindableItem<ItemGeofencingCircuitHeaderBinding>() {

    override fun bind(viewBinding: ItemGeofencingCircuitHeaderBinding, position: Int) {
        with(viewBinding as ItemGeofencingCircuitHeaderBinding) {
            headerView.setTitle(item.headerText)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_geofencing_circuit_header
    }

    /**
     * Two rows count as the same only when their whole data objects are equal, while content
     * equality needs only a matching headerId.
     */
    override fun isSameAs(listItem: Item<*>): Boolean {
        return listItem is GeofencingCircuitHeaderItem && listItem.item == item
    }

    override fun hasSameContentAs(listItem: Item<*>): Boolean {
        return listItem is GeofencingCircuitHeaderItem && listItem.item.headerId == item.headerId
    }

    override fun initializeViewBinding(view: View): ItemGeofencingCircuitHeaderBinding {
        // The row's root view is itself the HeadlineView, so it is passed as both the root and the
        // header view of the binding.
        val headlineView = view as HeadlineView
        return ItemGeofencingCircuitHeaderBinding(headlineView, headlineView)
    }
}
