/*
 * A Groupie list item that shows a titled string picker for choosing an operating mode.
 * initializeViewBinding binds the layout's picker and headline into a PickerViewHolder. bind then
 * sets the headline to name, fills the picker with the mode names in list order, and preselects
 * selectedMode by name. Value changes go to a FunctionWrapper3 bound to this item with case 9.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.StringPicker

data class OperatingModePickerItem(
    val model: OperatingModeSource,
    val modes: ArrayList<OperatingModeItem>,
    val selectedMode: OperatingModeItem,
    val name: String,
    val onItemSelectionListener: (SelectedOperatingModeModel) -> Unit
) : BindableItem<PickerViewHolder>() {

    override fun getLayout(): Int =
        R.layout.item_operating_mode_chooser_item

    override fun initializeViewBinding(view: View): PickerViewHolder {
        // Tracks the first required view not yet found, so the exception names exactly that id.
        var missingId = R.id.modesPicker
        val picker = ViewBindings.findChildViewById(view, R.id.modesPicker) as StringPicker?
        if (picker != null) {
            missingId = R.id.operatingModelName
            val headline = ViewBindings.findChildViewById(view, R.id.operatingModelName) as HeadlineView?
            if (headline != null) {
                return PickerViewHolder(view as LinearLayout, picker, headline)
            }
        }
        // Reached when either view is absent: a missing picker reports modesPicker, a missing
        // headline reports operatingModelName.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bind(viewHolder: PickerViewHolder, position: Int) {
        viewHolder.headline.setTitle(name)
        viewHolder.picker.setValues(modes.map { it.name })
        viewHolder.picker.setOnValueChangedListener(FunctionWrapper3(this, 9))
        // Selection is by name, so two modes sharing a name cannot be told apart here.
        viewHolder.picker.setCurrentValue(selectedMode.name)
    }

}
