/*
 * Drives a consent screen for software updates, keeping all screen flags in an immutable viewState
 * that each handler replaces with a changed copy and that saveState hands back for restoring.
 * Sending consent chains the legal-document consent with an optional firmware consent for the
 * chosen installations. Installations are loaded into a selectable list whose picks come back
 * through onResult. Subscriptions are tied to the stop lifecycle through disposeOnStop.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentScreen
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType

import io.reactivex.Completable
import unnamed.CompletableTransformers.applySchedulers

internal class SoftwareUpdateConsentPresenter(
    private val installationRepository: InstallationRepository,
    view: ListScreenView2,
    private val settingsRepository: NavigationManager,
    private val legalDocumentRepository: LegalDocumentRepository,
    private val consentRepository: FirmwareUpdateApi,
    var viewState: SoftwareUpdateConsentScreen.ViewState,
    private val resources: Resources,
    internal val countryCode: String,
    private val softwareUpdateId: String,
    private val consentRequired: Boolean,
    private val analyticsTracker: ActionHandler2) : AbstractScreenPresenter<ListScreenView2>(view), ViewCallbacks5 {

    /**
     * getTitle returns this fixed key, not a localized resource string.
     */
    private val screenName = "software_update_consent"

    override fun onLoad() {
        // Each load resets these three flags whatever state was restored; every other field,
        // including selectedInstallations, carries over unchanged from the existing viewState.
        viewState = viewState.copy(showInstallationSelection = false, isSoftwareUpdateAccepted = true, saveButtonEnabled = false)
        view.setEnabled(true)
        view.setLoading(false)
    }

    override fun getTitle(): String = screenName

    /**
     * The returned viewState is the state the presenter later restores from, so anything kept
     * outside it is lost on recreation.
     */
    override fun saveState(): Parcelable? {
        return viewState
    }

    /**
     * Builds one Completable chain: the legal-document consent first, then, only when accepted,
     * the firmware consent followed by a further step.
     */
    fun sendConsent(isSoftwareUpdateAccepted: Boolean) {
        val sendConsentToLegalDocumentApi = legalDocumentRepository.getConsentDocuments(countryCode, isSoftwareUpdateAccepted)
        val sendDeviceSelection: Completable = if (isSoftwareUpdateAccepted) {
            // An empty selection becomes null, so no firmware request is made and this step
            // completes at once.
            val selectedInstallations = viewState.selectedInstallations.takeIf { it.isNotEmpty() }
            val consentFirmwareUpdate: Completable = selectedInstallations?.let {
                consentRepository.fetchInfos(it.toList())
            } ?: Completable.complete()
            // andThen subscribes the next step only after the firmware consent completes without
            // error.
            consentFirmwareUpdate.andThen(ActionRunnable10(this, 7))
        } else {
            Completable.complete()
        }
        // concatWith starts the device step only after the legal-document call completes, so an
        // error there skips the firmware consent entirely.
        Completable.wrap(applySchedulers(sendConsentToLegalDocumentApi.concatWith(sendDeviceSelection))).subscribe(SafeCompletableObserver().also {
            it.addDisposableConsumer(this::disposeOnStop)
            it.addCompleteAction(ConsentFailureHandler(this, isSoftwareUpdateAccepted, 2))
            it.addErrorConsumer(ConsumerTask(this, 22))
        })
    }

    fun loadInstallations() {
        installationRepository.getInstallations()
            .subscribe(SafeSingleObserver<List<Installation>>().also {
                it.addDisposableConsumer(this::disposeOnStop)
                it.addSuccessConsumer { installations ->
                    val installationSelectionItems = installations.mapTo(ArrayList()) { installation ->
                        InstallationSelectionItem(viewState.selectedInstallations.contains(installation.id), installation.description, installation.id)
                    }
                    // More than one installation picks the plural heading, while zero or one picks
                    // the singular; for example, 3 installations use common_installations.
                    val installationStringResource = when(installationSelectionItems.size > 1) {
                        true -> R.string.common_installations
                        false -> R.string.common_installation
                    }
                    view.showUrl(resources.getString(installationStringResource))
                    // The question text is chosen by the raw installation count, so 1 and 5
                    // resolve to different plural forms.
                    view.showMessage(resources.getQuantityString(R.plurals.software_updates_installation_list_question_decolored, installations.size))
                    view.showItems(installationSelectionItems)
                }
            })
    }

    override fun onClose() {
        // Closing while accepted submits the consent; otherwise the screen closes without sending
        // anything.
        when(viewState.isSoftwareUpdateAccepted) {
            true -> sendConsent(true)
            else -> view.navigateBack()
        }
    }

    /**
     * Retry repeats the send with whatever acceptance flag the state currently holds.
     */
    override fun onRetry() = sendConsent(viewState.isSoftwareUpdateAccepted)

    /**
     * Each call flips acceptance and saveButtonEnabled; starting from onLoad's state (accepted,
     * save off), one call gives declined with setLoading(true), and a second gives accepted,
     * reloads installations and calls setLoading(false).
     */
    override fun onError() {
        if(viewState.isSoftwareUpdateAccepted) {
            viewState = viewState.copy(saveButtonEnabled = !viewState.saveButtonEnabled, showInstallationSelection = false, isSoftwareUpdateAccepted = false)
            view.hideProgress()
            view.setEnabled(false)
        } else {
            viewState = viewState.copy(saveButtonEnabled = !viewState.saveButtonEnabled, showInstallationSelection = true, isSoftwareUpdateAccepted = true)
            loadInstallations()
            view.setEnabled(true)
        }
        view.setLoading(viewState.saveButtonEnabled)
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        // Reapplies the flags from viewState on every visibility change, so the view matches
        // restored state.
        view.setEnabled(viewState.isSoftwareUpdateAccepted)
        view.setLoading(viewState.saveButtonEnabled)

        if (isVisible) {
            // Only when becoming visible is the XOTA legal document fetched and mapped before
            // delivery.
            legalDocumentRepository.getLegalDocument(LegalDocumentType.XOTA).map(ViewModelActionHandler(this, 3)).subscribe(SafeSingleObserver<Any>().also {
                it.addDisposableConsumer(PresenterConsumer2(this, 9))
                it.addSuccessConsumer(CallbackConsumer(this, 19))
                it.addErrorConsumer(DispatchingConsumer(this, 24))
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the list on start only while it is shown, such as after restoring with
        // showInstallationSelection set.
        if(viewState.showInstallationSelection) {
            loadInstallations()
        }
    }

    override fun onResult(item: InstallationSelectionItem) {
        // The item's selected flag decides whether its id is added or removed; removing an absent
        // id leaves the selection unchanged.
        viewState = if (!item.isSelected) {
            viewState.copy(selectedInstallations = viewState.selectedInstallations - item.id)
        } else {
            viewState.copy(selectedInstallations = viewState.selectedInstallations + item.id)
        }
    }
}
