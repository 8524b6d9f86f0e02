/*
 * Shows one heating circuit as a checkable row in a Groupie list. bind displays the circuit's name
 * and checked state, and sends both checkbox changes and row taps to onItemChecked with the
 * circuit's index. Checked state is not stored in the item; it is read from isItemChecked on each
 * bind, so the owner of the callbacks keeps the selection.
 */
package unnamed

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel

data class HeatingCurveCircuitListItem(
    val heatingCurveCircuit: HeatingCurveCircuitViewModel,
    val isItemChecked: (Int) -> Boolean,
    val onItemChecked: (Int, Boolean) -> Unit
) : BindableItem<ItemHeatingCurveCircuitBinding>() {

    override fun getLayout(): Int = R.layout.item_heating_curve_circuit

    override fun bind(viewHolder: ItemHeatingCurveCircuitBinding, position: Int) {
        val builder = viewHolder
        // The old listener is removed before isChecked is restored, so rebinding a recycled view
        // does not report a change the user never made.
        builder.checkBox.setOnCheckedChangeListener(null)
        builder.checkBox.isChecked = isItemChecked(heatingCurveCircuit.index)
        builder.name.text = heatingCurveCircuit.displayName
        builder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onItemChecked(heatingCurveCircuit.index, isChecked)
        }
        builder.root.setOnClickListener {
            builder.checkBox.performClick()
        }
    }

    override fun initializeViewBinding(view: View): ItemHeatingCurveCircuitBinding {
        return ItemHeatingCurveCircuitBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is HeatingCurveCircuitListItem) && (other.heatingCurveCircuit == this.heatingCurveCircuit)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is HeatingCurveCircuitListItem) && (other.heatingCurveCircuit.index == this.heatingCurveCircuit.index)
    }
}
