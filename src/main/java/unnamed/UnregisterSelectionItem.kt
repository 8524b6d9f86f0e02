/*
 * Groupie list row that shows one unregister option as a radio button and reports taps with its
 * model. The view binding is built by hand from the inflated layout and kept in
 * UnregisterSelectionHolder.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel

class UnregisterSelectionItem(
    val model: UnregisterSelectionModel,
    val onClick: (UnregisterSelectionModel) -> Unit,
) : BindableItem<UnregisterSelectionHolder>() {

    override fun getLayout(): Int =
        R.layout.item_unregister_selection

    /**
     * Identity rests only on the checked flag: any two rows with the same checked state count as
     * the same item, whatever their ids.
     */
    override fun isSameAs(s: Item<*>): Boolean {
        return s is UnregisterSelectionItem && s.model.isChecked == model.isChecked
    }

    /**
     * Content equality rests only on the model id, so a changed name or checked state with the
     * same id is seen as equal content.
     */
    override fun hasSameContentAs(s: Item<*>): Boolean {
        return s is UnregisterSelectionItem && s.model.id == model.id
    }

    override fun bind(viewBinding: UnregisterSelectionHolder, position: Int) {
        // The listener sits on the container, so a tap anywhere on the row passes the bound model;
        // each bind replaces the previous listener.
        viewBinding.container.setOnClickListener { onClick(model) }

        val view = viewBinding.radioButton
        view.text = model.name
        view.isChecked = model.isChecked
    }

    override fun initializeViewBinding(view: View): UnregisterSelectionHolder {
        // A layout without radioButton throws a NullPointerException that names the missing id.
        val materialRadioButton = ViewBindings.findChildViewById(view, R.id.radioButton) as MaterialRadioButton?
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.radioButton)
            )

        // The root is cast to FrameLayout, so the layout's root must be one, or a
        // ClassCastException follows.
        return UnregisterSelectionHolder(view as FrameLayout, materialRadioButton, view)
    }
}
