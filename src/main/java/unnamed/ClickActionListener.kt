/*
 * Routes one click by kind: kind 0 hides the keyboard for the name input and cancels through the
 * fragment's presenter, and any other kind sets the header view model's settings link to the given
 * item.
 */
package unnamed

import android.view.View
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader

class ClickActionListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // first and second must match kind, or these casts throw ClassCastException at
                // click time.
                val binding = first as FragmentEditNameBinding
                val fragment = second as AbstractEditNameFragment
                StringResources2.hideKeyboard(binding.nameInput)
                val presenter = fragment.presenter as AccessPointView
                presenter.onCancel()
            }
            else -> {
                val header = first as UCSecondLayerHeader
                val item = second as HeaderLinkItem
                header.viewModel.setSettingsLink(item)
            }
        }
    }
}
