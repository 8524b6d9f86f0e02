package unnamed

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar

abstract class BaseScreenFragment<P : PresenterView4, B : androidx.viewbinding.ViewBinding> : BaseDeviceFragment<P, B>(), ToggleControl {
    /**
     * Never reassigned, so isSelectable is always true.
     */
    private val enabled = true

    final override fun isSelectable(): Boolean =
            enabled

    /**
     * Only toggles the headline's visibility; does nothing when a subclass provides no
     * headlineView.
     */
    final override fun setEnabled(enabled: Boolean) {
        getBinding()
        val view = headlineView ?: return
        view.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onViewCreated20(viewBinding: B, savedInstanceState: Bundle?) {
        super.onViewCreated20(viewBinding, savedInstanceState)
        // Runs after super, so the toolbar is bound to navigation clicks once the base setup is
        // done.
        ToolbarBindings.bindNavigationClick(toolbar, this)
    }

    // The device-card calls of ViewCallbacks4 (through ToggleControl) fill the product label and
    // the toolbar, as on the product-label screens (BaseProductLabelFragment); on a screen with no
    // label or toolbar they do nothing.
    override fun showTitle(title: String?) {
        productLabel?.deviceProductType = title
    }

    override fun showSubtitle(subtitle: String?) {
        productLabel?.deviceSerialNumber = subtitle
    }

    /**
     * Shows the text as a snackbar on the binding root.
     */
    override fun showIcon(icon: Int) {
        InfoSnackbar.Builder.createWithText(binding.root, getString(icon)).show()
    }

    /**
     * The message becomes the toolbar title.
     */
    override fun showMessage(message: String?) {
        toolbar?.title = message
    }

    /**
     * Makes the product label visible before filling it: image, serial number and device name.
     */
    override fun showDetails(id: Int, title: String?, text: String?) {
        productLabel?.apply {
            visibility = View.VISIBLE
            deviceSerialNumber = title
            deviceName = text
            deviceImageRes = id
        }
    }

    override fun showProgress(progress: Int) {
        productLabel?.deviceImageRes = progress
    }

    /**
     * The error path only updates the device name on the label.
     */
    override fun showError(error: String?) {
        productLabel?.deviceName = error
    }

    /**
     * The first flag is the edit action, the second the copy action of the serial number.
     */
    override fun setButtonsEnabled(firstEnabled: Boolean, secondEnabled: Boolean) {
        productLabel?.setSerialNumberActionsVisible(firstEnabled, secondEnabled)
    }

    internal open val headlineView: HeadlineView?
        get() = null
}
