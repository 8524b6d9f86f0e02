package unnamed

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * Makes the peace-of-mind full screen's presenter (PeaceOfMindFragment) from what
 * DaggerListScreenComponent hands it: the screen as view, the installation's model manager, the
 * app's connection manager and navigator, and the note's data.
 */
class ListViewPresenterFactory(
    val view: PeaceOfMindView,
    val modelManager: InstallationModelManager,
    val connectionManager: ConnectionManager,
    val navigator: NavigationManager,
    val peaceOfMindData: PeaceOfMindData
) {

    val presenter: ViewCallbacks
        get() = PeaceOfMindFullPresenter(view, modelManager, connectionManager, navigator, peaceOfMindData)

    /**
     * What PeaceOfMindFragment's buttons and close action ask of its presenter.
     */
    interface ViewCallbacks : PresenterView4 {
        fun optimizeVsConsentState(consent: Boolean)

        fun track(event: AnalyticsEvent.ButtonEvent)

        fun onSmartNoteAction(intro: Boolean)

        fun dismiss()
    }
}
