package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class GeoWizardHomePresenter(installationModelManager: InstallationModelManager,
                             connectionManager: ConnectionManager,
                             screen: ScreenView,
                             geofencingRepository: GeofencingRepository) :
        ScreenViewModelBase<GeoWizardHomeView>(installationModelManager,
                connectionManager, screen as GeoWizardHomeView), GeofencingOnboardingPresenter {

    override val descriptionKey: String? = "geo_wizard_mode_description_home"
    /**
     * view holds the geofencing repository, not a screen view.
     */
    private val view = geofencingRepository

    override fun onBackPressed() {
        model.navigateBack()
    }

    override fun onStart() {
        super.onStart()

        // Loads the home location on every start. Any successful result, true or false, moves on
        // to timeframe selection. Errors set the page's home-mode description (ScreenResultConsumer2 case 5). The subscription is disposed on stop.
        view.loadHomeLocation()
                .subscribe(SafeSingleObserver<Boolean>().apply {
                    addSuccessConsumer { triggerTimeframeSelection() }
                    addErrorConsumer(ScreenResultConsumer2(this@GeoWizardHomePresenter, 5))
                    addDisposableConsumer(this@GeoWizardHomePresenter::disposeOnStop)
                })
    }

    /**
     * The continue button of the home page: goes on to the timeframe selection, as a loaded home
     * location does (onStart).
     */
    override fun onContinue() {
        triggerTimeframeSelection()
    }

    /**
     * The home location is known: the wizard moves on to the warmup step
     * (GeofencingOnboardingHomeFragment.reset).
     */
    fun triggerTimeframeSelection() {
        (model as ProgressListener2).reset()
    }
}
