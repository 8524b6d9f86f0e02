/*
 * Represents a single text instruction as a Groupie list row that fills a bullet-point layout.
 * Groupie uses getLayout and initializeViewBinding to create the row and bind to fill it.
 * Identity, content comparison and hashing all depend only on the instruction string.
 */
package unnamed

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

class ErrorInstructionItem(val instruction: String) : BindableItem<ItemBulletpointTextBinding>() {
    override fun bind(viewBinding: ItemBulletpointTextBinding, position: Int) {
        viewBinding.title.text = instruction
    }

    /**
     * Lets Groupie's diffing treat two items with the same instruction as unchanged, so their row
     * is not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ErrorInstructionItem && other.instruction == instruction
    }

    override fun getLayout(): Int = R.layout.item_bulletpoint_text

    override fun initializeViewBinding(view: View): ItemBulletpointTextBinding {
        // The view with ID content becomes the binding's title. A missing view fails with its
        // resource name.
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.content)
            )

        return ItemBulletpointTextBinding(view as LinearLayout, title)
    }

    override fun toString(): String {
        return "ErrorInstructionItem(instruction=$instruction)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInstructionItem) return false

        if (instruction != other.instruction) return false

        return true
    }

    override fun hashCode(): Int {
        return instruction.hashCode()
    }
}
