/*
 * Presents a list of general information about an installation. When an installation is attached,
 * the injected InformationProvider loads the data, and the load is tied to disposeOnDetach. On
 * success each item is turned into rows with the ResourceLocator and the whole list goes to the
 * view in one call. A failed load, like a back press, leaves the screen through the
 * NavigationManager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import informationcontract.GeneralInformationContract
import informationprovider.GeneralInformation
import informationprovider.InformationProvider
import javax.inject.Inject

@ha.d_2
class GeneralInformationPresenter @Inject constructor(
    view: GeneralInformationContract.View,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
    private val navigationManager: NavigationManager,
    private val resourceLocator: ResourceLocator,
    private val generalInformationProvider : InformationProvider
) :
    BasePresenter<GeneralInformationContract.View>(
        installationModelManager,
        connectionManager,
        view
    ), GeneralInformationContract.Presenter {

    /**
     * This is a fixed identifier for the screen, not text shown to the user.
     */
    override fun getScreenId(): String =
        "general_information"

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled, because the presenter has already
        // navigated.
        navigateBack()
        return true
    }

    override fun navigateBack() {
        navigationManager.navigateBack()
    }

    override fun attachInstallation(installation: InstallationModel) {
        // The base class gets the installation before the load starts.
        super.attachInstallation(installation)

        generalInformationProvider.loadInformation(
            installation = installation,
            disposeOnDetach = disposeOnDetach,
            onError = { navigateBack() },
            onSuccess = { generalInformation -> showInformation(generalInformation) }
        )
    }

    private fun showInformation(generalInformation: GeneralInformation) {
        // The list is typed Any because toRows may return rows of different types. Rows keep the
        // order of the items, so items giving 3 and 2 rows produce 5 entries, first 3 then 2.
        val items = mutableListOf<Any>()
        generalInformation.items().forEach { schedule ->
            val scheduleItems = schedule.toRows(
                resourceLocator = resourceLocator
            )
            items.addAll(scheduleItems)
        }
        // The view gets the whole list in one call after every item has been converted.
        view.showItems(items)
    }

}
