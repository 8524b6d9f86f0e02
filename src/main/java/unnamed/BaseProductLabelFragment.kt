/*
 * Implements the product-label view callbacks shared by its subclasses. Each call writes one value
 * to the subclass-supplied product label or toolbar, or shows a snackbar. Subclasses provide
 * toolbar and productLabel, and binding setup hides the serial-number actions and wires the copy
 * click.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.snackbar.InfoSnackbar

abstract class BaseProductLabelFragment<P : MessageView2, B : androidx.viewbinding.ViewBinding> : BindingFragment4<P, B>(),
    ViewCallbacks4 {
    abstract val toolbar: Toolbar
    abstract val productLabel: ComponentSettingsProductLabel

    final override fun showTitle(title: String?) {
        with(binding) { productLabel.deviceProductType = title }
    }

    final override fun showSubtitle(serialNumber: String) {
        with(binding) { productLabel.deviceSerialNumber = serialNumber }
    }

    /**
     * Shows the string as a snackbar only when the binding root is a ViewGroup; otherwise the call
     * does nothing.
     */
    final override fun showIcon(@StringRes textId: Int) {
        (binding.root as? ViewGroup)?.let { rootViewGroup ->
            InfoSnackbar.Builder.createWithText(rootViewGroup, getString(textId)).show()
        }
    }

    /**
     * The message becomes the toolbar title, not text on the label.
     */
    final override fun showMessage(message: String) {
        with(binding) { toolbar.title = message }
    }

    /**
     * Unlike the other callbacks this one is open, and it is the only one in this class that makes
     * the label visible. It fills the serial number, name and image in one call.
     */
    override fun showDetails(image: Int, serialNumber: String?, deviceName: String) {
        with(productLabel) {
            visibility = View.VISIBLE
            deviceSerialNumber = serialNumber
            this.deviceName = deviceName
            deviceImageRes = image
        }
    }

    /**
     * Only the image changes; the name and serial number keep their previous values.
     */
    final override fun showProgress(image: Int) {
        with(binding) { productLabel.deviceImageRes = image }
    }

    final override fun showError(deviceName: String) {
        with(binding) { productLabel.deviceName = deviceName }
    }

    // The presenters pass (false, hasDeviceSerialNumber): the first flag is the edit action, the
    // second the copy action of the serial number.
    final override fun setButtonsEnabled(isEditable: Boolean, isCopyable: Boolean) {
        productLabel.setSerialNumberActionsVisible(isEditable, isCopyable)
    }

    /**
     * Both action buttons start hidden until setButtonsEnabled runs; copy clicks go to
     * ClickActionHandler kind 0.
     */
    override fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
        with(productLabel) {
            setSerialNumberActionsVisible(false, false)
            // ClickActionHandler kind 0 is the copy click of this label and fragment.
            setOnCopySerialNumberClickListener(ClickActionHandler(0, this, this@BaseProductLabelFragment))
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
