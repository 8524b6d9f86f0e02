/*
 * Shows one geofencing circuit as a Groupie list row. The row has a radio button for the checked
 * state, the circuit's display name, and one secondary line per room name. A click is handed to
 * `BindingClickListener`. `initializeViewBinding` builds the binding that `bind` later receives
 * and casts. List diffing matches rows by circuit equality and compares content by identifier.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R

/**
 * A list item for displaying a [GeofencingCircuitViewModel].
 *
 * @property circuit The [GeofencingCircuitViewModel] model to display.
 * @property callback The listener of this item.
 * @constructor Creates an instance from the parameters.
 */
class GeofencingCircuitItem(
    val circuit: GeofencingCircuitViewModel,
    val callback: SelectionListener,
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int =
        R.layout.item_geofencing_circuit

    override fun initializeViewBinding(view: View): ViewBinding {
        // `missingId` always holds the view currently being looked up, so the exception names the
        // first one absent. For example, if the checkbox is found but the content view is not, it
        // reports `R.id.content`.
        var missingId = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById(view, R.id.checkbox) as MaterialRadioButton?
        if (checkbox != null) {
            missingId = R.id.content
            // `content` is only checked for presence; the binding does not keep it.
            if ((ViewBindings.findChildViewById(view, R.id.content) as LinearLayout?) != null) {
                missingId = R.id.namesContainer
                val namesContainer = ViewBindings.findChildViewById(view, R.id.namesContainer) as LinearLayout?
                if (namesContainer != null) {
                    // The root must be a `LinearLayout`; any other root type fails here with a
                    // ClassCastException.
                    return GeofencingCircuitBinding(view as LinearLayout, checkbox, namesContainer)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        viewHolder as GeofencingCircuitBinding
        val circuit = circuit
        viewHolder.checkbox.setChecked(circuit.isChecked)
        viewHolder.namesContainer.run {
            // Recycled rows still hold the views from an earlier bind, so they are cleared first;
            // otherwise name and room lines would pile up.
            removeAllViews()
            val context = viewHolder.root.context
            val double = circuit.displayName
            val text = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setTextAppearance(R.style.LabelL8)
                val attrValue = TypedValue()
                // The theme attribute is resolved with references followed, and its `data` is used
                // directly as the text color.
                context.theme.resolveAttribute(R.attr.colorOnBackground, attrValue, true)
                setTextColor(ColorStateList.valueOf(attrValue.data))
                text = double
            }
            addView(text)
            // Each room adds one line below the name, spaced by the `margin_0_5x` top margin. An
            // empty room list leaves only the name.
            for (room in circuit.roomNames) {
                val text2 = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.margin_0_5x), 0, 0)
                    }
                    setTextAppearance(R.style.LabelL9)
                    val attrValue2 = TypedValue()
                    context.theme.resolveAttribute(
                        android.R.attr.textColorSecondary, attrValue2, true
                    )
                    setTextColor(ColorStateList.valueOf(attrValue2.data))
                    this.text = room
                }
                addView(text2)
            }
        }
        // The listener is set again on every bind, so the click always refers to this item and
        // this binding.
        viewHolder.root.setOnClickListener(BindingClickListener(2, viewHolder, this))
    }

    /**
     * Items count as the same row only when their whole circuit models are equal.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is GeofencingCircuitItem && other.circuit == circuit
    }

    /**
     * Content is judged by the circuit identifier's `matches`, not by full model equality.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is GeofencingCircuitItem && other.circuit.identifier.matches(circuit.identifier)
    }

    /**
     * Equality also includes the callback, so two items for the same circuit with different
     * listeners are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeofencingCircuitItem) {
            return false
        }
        if (circuit != other.circuit) {
            return false
        }
        return callback == other.callback
    }

    /**
     * Combines the same two fields as `equals`, so equal items hash alike.
     */
    override fun hashCode(): Int = 31 * circuit.hashCode() + callback.hashCode()

    override fun toString(): String = "GeofencingCircuitListItem(circuit=$circuit, callback=$callback)"
}
