package unnamed

import android.view.View

/**
 * Click listener for a bound list row; type picks the branch, and holder and target must be the
 * classes that branch casts to. Case 2 is built by GeofencingCircuitItem for the row's root: a tap
 * reports the circuit to the item's callback with the selection the radio button does not show
 * yet. SliderWithButtons builds this class as (binding, 21); that shape is not written here.
 */
class BindingClickListener(
    private val type: Int,
    private val holder: Any,
    private val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            2 -> {
                val binding = holder as GeofencingCircuitBinding
                val item = target as GeofencingCircuitItem
                item.callback.onSelectionChanged(item.circuit.identifier, !binding.checkbox.isChecked)
            }
        }
    }
}
