package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zenbetor.vicare.view.MenuItemView

/**
 * The geofencing settings screen of the installation owner: the geofencing, heating and pump
 * switches with their summaries, the area, the entries to the assistants and the progress.
 */
interface GeofencingSettingsOwnerView : InstallationView {
    fun getToolbar(): Toolbar

    fun getContainerView(): ViewGroup

    fun getManageDevicesView(): MenuItemView

    fun getConfigurationsView(): MenuItemView

    fun setGeofencingEnabled(isEnabled: Boolean, isExpertAndOverlayGranted: Boolean)

    fun setHeatCircuitsChecked(checked: Boolean)

    fun setPumpsChecked(checked: Boolean)

    fun setGeofencingAreaVisible(visible: Boolean)

    fun setSwitchesEnabled(settingsEnabled: Boolean, heatingEnabled: Boolean, pumpsEnabled: Boolean)

    fun setCircuitsSummary(configured: Int, total: Int, heatingGeofencingEnabled: Boolean)

    fun setPumpsSummary(configured: Int, total: Int, pumpsGeofencingEnabled: Boolean)

    fun setLoaderVisible(visible: Boolean)

    fun showProgress()

    fun hideProgress()

    fun showReconfigureDialog()

    fun showFeedbackSection(geofencingToHeating: Boolean, heatingToGeofencing: Boolean, geofencingToPump: Boolean)

    fun navigateToOnboardingAway(defaultBackBehaviour: Boolean)

    fun openAssistant()

    fun openCircuitsAssistant()

    fun openPumpsScreen()
}
