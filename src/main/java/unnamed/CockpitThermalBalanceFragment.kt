/*
 * Supplies the thermal side of the energy cockpit balance screen: it builds its presenter from the
 * session's installation model manager and the app-wide connection manager and navigator, and
 * picks the heading string for the input or output column.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.cockpit.CockpitBalanceFragment
import com.zenbetor.vicare.screen.analysis.cockpit.thermal.CockpitThermalBalancePresenter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

internal class CockpitThermalBalanceFragment :
    CockpitBalanceFragment<CockpitThermalBalancePresenter>() {
    /**
     * Runs the base injection first, then builds the presenter from the installation component's
     * model manager and the app component's connection manager and navigator, passing this fragment.
     */
    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val appComponent = appComponent()
        // The model manager comes from the current session context rather than the app component,
        // so the presenter works on that session's installation.
        val installationModelManager: InstallationModelManager = currentSessionContext.installationModelManager
        val connectionManager: ConnectionManager = appComponent.connectionManager
        presenter = CockpitThermalBalancePresenter(
            installationModelManager, connectionManager,
            this, appComponent.navigationManager
        )
    }

    /**
     * Returns a string resource id rather than a count: true gives the heading for what goes in,
     * false the heading for what comes out.
     */
    override fun getColumnCount(isInput: Boolean): Int {
        return if (isInput) {
            R.string.energy_cockpit_thermal_what_goes_in
        } else {
            R.string.energy_cockpit_thermal_what_comes_out
        }
    }
}
