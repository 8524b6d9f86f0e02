/*
 * Presenter that records which home tab, EnergyManagement or ComfortAndControl, is the default and
 * shows the stored choice on its bottom-sheet view. Both save methods write a HomeTabView value
 * through HomeViewPreferences. refreshDefaultState runs the base refresh first and then reads that
 * value back to choose a view call.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class HemsHomeDefaultPresenter(
    private val defaultViewStore: HomeViewPreferences,
    navigationManager: NavigationManager,
    view: BottomSheetCallbacks,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager
) : GatewayModelPresenter<BottomSheetCallbacks>(
    installationModelManager,
    connectionManager,
    view
), HemsHomeDefaultContract {
    /**
     * Fixed key, used here only as the result of getViewKey.
     */
    private val defaultViewKey: String = "hems_home_default_view"

    override fun saveEnergyManagementDefault() {
        val energyManagement = HomeTabView.EnergyManagement.value
        defaultViewStore.saveDefaultHomeView(energyManagement)
    }

    override fun getViewKey(): String = defaultViewKey

    override fun refreshDefaultState(isDelayed: Boolean) {
        super.refreshDefaultState(isDelayed)
        val storedView = defaultViewStore.getDefaultHomeView(HomeTabView.EnergyManagement.value)
        // Only a stored EnergyManagement value leads to dismiss10. A stored ComfortAndControl, or
        // any other value, leads to showComfortAndControlSelected.
        val isDefault = HomeTabView.EnergyManagement.value == storedView
        if (isDefault) {
            view.dismiss10()
        } else {
            view.showComfortAndControlSelected()
        }
    }

    override fun saveComfortAndControlDefault() {
        val energyManagement = HomeTabView.ComfortAndControl.value
        defaultViewStore.saveDefaultHomeView(energyManagement)
    }
}
