/*
 * Bottom sheet that offers one action, reset to default. createContentView inflates the layout and
 * checks its required views. A tap on the reset row then posts Result.RESET_TO_DEFAULT as a
 * fragment result on the activity's fragment manager and closes the sheet. The presenter is
 * created during dependency injection.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions.VentilationDeviceActionBottomSheetScreen.Result
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions.VentilationDeviceActionBottomSheetScreen
import androidx.core.os.bundleOf
import javax.inject.Provider
import dagger.internal.DoubleCheck

class VentilationDeviceActionFragment :
    BaseViewBindingSheet<Releasable5, FragmentVentilationDeviceActionBinding>(),
    VentilationDeviceActionBottomSheetScreen {
    /**
     * Builds the binding only when the reset row, icon and text all exist. Only the root, cast to
     * LinearLayout, and the row go into the binding.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ventilation_device_action, container, false)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.resetToDefaultContent
        // missingId moves ahead before each lookup, so the report names the first view that was
        // absent.
        val resetToDefaultContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.resetToDefaultContent)
        if (resetToDefaultContent != null) {
            missingId = R.id.resetToDefaultIcon
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.resetToDefaultIcon) != null) {
                missingId = R.id.resetToDefaultText
                if (ViewBindings.findChildViewById<TextView>(view, R.id.resetToDefaultText) != null) {
                    return attachBinding(
                        FragmentVentilationDeviceActionBinding(view as LinearLayout, resetToDefaultContent)
                    )
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireBinding needs the binding attached in createContentView, so the listener is set
        // only once the view exists.
        requireBinding().resetToDefaultContent.setOnClickListener {
            sendResult(Result.RESET_TO_DEFAULT)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val fragmentInstance = InstanceFactory.of(this)
        // The DoubleCheck provider's get() is called at once, so a presenter is built on every
        // injection.
        presenter = DoubleCheck.provider(ProviderFactory30(fragmentInstance, 2)).get() as Releasable5
    }

    /**
     * Hands the chosen result back and closes the sheet, as the presenter's release() does.
     */
    private fun sendResult(result: Result) {
        // The result is posted before the sheet is dismissed.
        setResult(result)
        dismiss()
    }

    override fun setResult(result: Result) {
        // The result is posted on the activity's manager, so a listener must be registered there
        // under the same request key. The Result is stored under the result key.
        requireActivity().supportFragmentManager.setFragmentResult(
            "VentilationDeviceActionBottomSheetFragmentRequestKey",
            bundleOf("VentilationDeviceActionBottomSheetFragmentResultKey" to result)
        )
    }
}
