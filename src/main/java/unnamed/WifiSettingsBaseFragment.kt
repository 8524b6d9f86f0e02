/*
 * Base for Wi-Fi settings fragments whose presenter must be a WifiSettingsPresenter, because both
 * button handlers cast to it. The content step wires the Wi-Fi settings button to the presenter
 * and shows it only from Android Q, and onAction2 opens the system Wi-Fi panel on those same
 * versions. The view step wires the OK button: an online installation pops back to Wi-Fi setup,
 * and anything else restarts the boot flow in a fresh task.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button

import com.zenbetor.vicare.R

abstract class WifiSettingsBaseFragment<P : RetryAction2, B : ViewBinding> : ContentFragment<B, P>(),
    ActionListener5 {

    final override fun onAction2() {
        // Settings.Panel exists only from API 29, so older devices do nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireContext().startActivity(Intent(Settings.Panel.ACTION_WIFI))
        }
    }

    override fun onContentBound(
        binding: B,
        savedState: Bundle?
    ) {
        // If the layout has no buttonWifiSettings, nothing is wired and no error is reported.
        binding.root.findViewById<Button>(R.id.buttonWifiSettings)?.run {
            (presenter as WifiSettingsPresenter).let { presenter ->
                setOnSafeClickListener(presenter::navigateWifiSettings)
            }
            visibility = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    final override fun onViewBound(
        binding: ToolbarLayoutBinding,
        savedState: Bundle?
    ) {
        super.onViewBound(binding, savedState)

        // Without buttonOk the lookup yields null, and an error is reported instead of thrown.
        binding.rootLayout.findViewById<Button>(R.id.buttonOk)?.apply {
            setOnSafeClickListener {
                // isOnline must return true; a null installation model counts as offline.
                if ((presenter as WifiSettingsPresenter).installationModel?.isOnline() == true) {
                    popBackToWifiSetup()
                } else {
                    // NEW_TASK together with CLEAR_TASK clears the current task before boot
                    // starts, so back cannot return to these screens.
                    val externalNavigationFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    navigationManager.goToBoot(flags = externalNavigationFlags)
                }
            }
        } ?: ErrorReporter.reportError("Missing @+id/buttonOk in content. Please add this id to layout. ")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
