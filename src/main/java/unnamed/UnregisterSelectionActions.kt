package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel

/**
 * What the unregister selection screen asks of its presenter (UnregisterSelectionPresenter implements it): load the
 * installations and gateways to choose from, select one, and unregister the selected installation or gateway.
 */
interface UnregisterSelectionActions {
    /** Loads the installations and gateways to choose from and shows them. */
    fun loadSelections()

    /** Unregisters the selected installation. */
    fun unregisterInstallation()

    /** Makes model the selected item and shows the list again. */
    fun showSelection(model: UnregisterSelectionModel)

    /** The unregister button: hands the selected installation or gateway to the view's confirmation. */
    fun onUnregisterClick()

    /** Unregisters the selected gateway. */
    fun unregisterGateway()
}
