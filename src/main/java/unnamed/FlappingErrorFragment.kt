/*
 * Shows a smart-note detail screen for a DeviceError passed in the fragment arguments, setting its
 * icon, message, title and list adapter in bindContent.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import dagger.internal.Preconditions

class FlappingErrorFragment : BaseSmartNoteDetailsFragment<FlappingErrorDetailsPresenter>(), MvpView {
    /**
     * Resolved lazily on first access; it throws if the arguments bundle, or the DeviceError under
     * FLAPPING_DEVICE_ERROR_EXTRA, is missing.
     */
    internal val deviceError: DeviceError by lazy {
        requireNotNull(requireArguments().getParcelable(FLAPPING_DEVICE_ERROR_EXTRA))
    }

    public override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = appComponent
        val navigator = component.getNavigationManager()
        // Throws if the component supplied null, before the presenter is created.
        Preconditions.checkNotNullFromComponent(navigator)
        presenter = FlappingErrorDetailsPresenter(navigator, this)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        showIcon(R.drawable.ic_notifications_info)
        showMessage(
            getStringSafely(
                R.string.screen_flapping_error_title,
                deviceError.errorCode
            )
        )
        showTitle(getString(R.string.screen_flapping_error_description))

        setListAdapter(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAPPING_DEVICE_ERROR_EXTRA = "argDeviceError"
    }
}
