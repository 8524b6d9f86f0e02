package unnamed

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.view.HeadlineView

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

    internal open val headlineView: HeadlineView?
        get() = null
}
