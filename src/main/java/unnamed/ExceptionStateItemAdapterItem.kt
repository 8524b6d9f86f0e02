package unnamed

import android.view.View
import androidx.core.view.isGone
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R

/**
 * A state row of the exception states sheet (ExceptionStateBottomSheetFragment): the state's icon,
 * its name and, when there is one, its description.
 */
data class ExceptionStateItemAdapterItem(
    val item: ExceptionStateItem
) : BindableItem<ItemExceptionStateBinding>() {

    override fun getLayout() = R.layout.item_exception_state

    override fun bind(holder: ItemExceptionStateBinding, position: Int) {
        holder.stateIcon.setImageResource(item.iconRes)
        holder.stateName.setText(item.stateNameRes)
        holder.stateDescription.text = item.descriptionString
        // A state without a description shows its name alone.
        holder.stateDescription.isGone = item.descriptionString == null
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ExceptionStateItemAdapterItem && other.item == item
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ExceptionStateItemAdapterItem && other.item.stateNameRes == item.stateNameRes
    }

    override fun initializeViewBinding(view: View): ItemExceptionStateBinding =
        ItemExceptionStateBinding.bind(view)
}
