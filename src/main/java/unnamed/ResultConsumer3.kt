/*
 * A single RxJava Consumer that serves many presenter callbacks, chosen by caseId. Each case casts
 * target to the class it expects and value to the payload that callback takes, such as a
 * Throwable, Boolean, Disposable, list, Pair or Triple. It then updates presenter state and drives
 * the presenter's view, navigator or logger. If caseId, target and value do not agree, accept
 * throws ClassCastException. A caseId outside 0 to 12 clears emailIntentData on an
 * EmailIntentPresenter.
 */
package unnamed

import android.util.Log
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.exception.NotAuthorizedException
import com.zenbetor.platform.auth.exception.UserNotVerifiedException
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsContract.DhwDetailsView
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.activationconfirmation.ContractorActivationConfirmationPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.vicare.view.savings.tip.SavingsTipsPresenter
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import java.util.Optional
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * target and caseId are fixed at construction and must match the cast made in the corresponding
 * case of accept.
 */
class ResultConsumer3(
    private val target: Any,
    private val caseId: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {

        when (caseId) {
            0 -> {
                val presenter = target as ChooseContractorPresenter
                val it = value as Throwable
                presenter.logger.error("Error occurred during fetching place result", it)
            }

            // true opens the heating contractor root and pops back to the contractor chooser;
            // false opens the contractor start screen.
            1 -> {
                val presenter = target as ContractorActivationConfirmationPresenter
                val shouldShowInfoScreen = value as Boolean
                val navigator = presenter.navigator
                if (shouldShowInfoScreen) {
                    navigator.openHeatingContractorRoot(popToChooseContractor = true)
                } else {
                    navigator.openContractorStart(true)
                }
            }

            // Loading is hidden before the firmware-update info is opened through
            // demoScreenSource.
            2 -> {
                val presenter = target as DemoSelectionPresenter
                val it = value as Throwable
                Log.e("DemoSelectionPresenter", "Error fetching installations", it)
                presenter.view.showLoading(false)
                presenter.demoScreenSource.openSrcFirmwareUpdateInfo()

            }

            3 -> {
                val presenter = target as DhwDetailsPresenter
                val it = value as Throwable
                (presenter.view as DhwDetailsView).onDeactivateBoostFailed()
                presenter.logger.error("Deactivate boost failed: $it", it)
            }

            // The subscription's Disposable is handed to the presenter's disposables, which then
            // owns its disposal.
            4 -> {
                val presenter = target as RoomTypePresenter
                val it = value as Disposable
                presenter.disposables.add(it)
            }

            // The value is ignored; the feature manager runs a SwitchCallable2 built with itself
            // and 0 through runAndTrack.
            5 -> {
                val featureManager = target as FeatureManager
                featureManager.runAndTrack(SwitchCallable2(featureManager, 0))

            }

            // Value is a Triple of heating circuits, pumps and an Optional installation. Both
            // lists are stored on the presenter before the view is touched.
            6 -> {
                val presenter = target as GeofencingSettingsOwnerPresenter
                val result = value as Triple<*, *, *>
                val heatingCircuits = result.first as List<*>
                val pumps = result.second as List<*>
                val inst = result.third as Optional<*>


                presenter.heatingCircuits = heatingCircuits

                val view = presenter.view
                presenter.pumps = pumps
                if (!inst.isPresent) {
                    view as GeofencingSettingsOwnerView
                    view.showNoInstallation(true)
                } else {
                    val pumpCount = pumps.size
                    val selectedPumpCount = presenter.settings.dhwCirculationPumpIdentifiers.size
                    val heatingCircuitCount = heatingCircuits.size
                    val selectedHeatingCircuitCount = presenter.settings.heatingCircuitIdentifiers.size
                    view as GeofencingSettingsOwnerView

                    // A toggle is enabled only when more than one item exists and at least one is
                    // selected. For example, 3 circuits with 0 selected stay disabled, and 1
                    // circuit is disabled whatever is selected.
                    view.setHeatingCircuitsEnabled(heatingCircuitCount > 1 && selectedHeatingCircuitCount != 0)

                    view.setPumpsEnabled(pumpCount > 1 && selectedPumpCount != 0)

                    view.showPumpSelection(selectedPumpCount, pumpCount, pumps.isNotEmpty())

                    view.showPumpsSelected(selectedPumpCount > 0)

                    // the heating circuit selection is only shown when pumps exist
                    if (pumps.isNotEmpty()) {
                        view.showHeatingCircuitSelection(
                            selectedHeatingCircuitCount,
                            heatingCircuitCount,
                            heatingCircuits.isNotEmpty()
                        )
                        view.showHeatingCircuitsSelected(selectedHeatingCircuitCount > 0)
                    }

                    val faqLink = presenter.resources.getString(R.string.faq_geofencing_link)
                    // The FAQ option is offered only when the link string is not blank. Both
                    // feature flags are read through presenter.errorHandler.
                    val hasFaqLink = !StringUtils.isBlank(faqLink)
                    val featureFlags = presenter.errorHandler
                    view.showHelpOptions(
                        hasFaqLink,
                        featureFlags.getBooleanValue(FeatureFlag.FeedbackFunctionFlag.INSTANCE),
                        featureFlags.getBooleanValue(FeatureFlag.ShowHelpCenterFlag.INSTANCE)
                    )
                }

            }

            7 -> {
                val presenter = target as HeatingContractorPresenter
                val contractors = value as List<Contractor>
                // Passes null when no contractor in the list has the presenter's contractorId.
                presenter.updateContractor(contractors.firstOrNull { it.id == presenter.contractorId })
            }

            8 -> {
                val presenter = target as ImportScheduleSourcePresenter
                val it = value as List<*>
                presenter.fetchedSchedules = it
                val view = presenter.view
                // The view is disabled before the fetched schedules are shown.
                view.setEnabled(false)
                view.showSchedules(it)
            }

            // Handles login failures by exception type. Authorization, verification and network
            // errors stop loading and update the view directly; any other error triggers a status
            // fetch.
            9 -> {
                val presenter = target as LoginScreenPresenter
                val it = value as Throwable
                val view = presenter.view
                val logger = presenter.logger
                Analytics.endEvents(ErrorEvents.eventKey)
                if (it is NotAuthorizedException) {
                    presenter.setLoading(false)
                    logger.verbose("Account data is invalid")
                    // Every third NotAuthorizedException in a row shows the empty state and resets
                    // the counter. For example, attempts 1 and 2 navigate back, and attempt 3
                    // shows the empty state and returns to 0.
                    presenter.attempts++
                    if (presenter.attempts == 3) {
                        (view as GeofencingSettingsView).showEmptyState()
                        presenter.attempts = 0
                    } else {
                        (view as GeofencingSettingsView).navigateBack()
                    }
                } else if (it is UserNotVerifiedException) {
                    presenter.setLoading(false)
                    logger.verbose("Account not verified")
                    (view as GeofencingSettingsView).dismissDialog()
                } else if (it is NetworkException) {
                    presenter.setLoading(false)
                    logger.logException(LoggingException("Network failed"))
                    (view as GeofencingSettingsView).showSpinner()
                } else {
                    // Loading stays on while the status is fetched. The success consumer receives
                    // the original error, and the disposable and error consumers are built with
                    // cases 5 and 15.
                    val statusSingle = presenter.statusService.fetchStatus(presenter.environmentProvider.getEnvironment())
                    val observer = SafeSingleObserver()
                    observer.addDisposableConsumer(PresenterConsumer(presenter, 5))
                    observer.addSuccessConsumer(ErrorStatusConsumer(presenter, it))
                    observer.addErrorConsumer(ResultDispatcher2(presenter, 15))
                    statusSingle.subscribe(observer)
                }
            }

            10 -> {
                val presenter = target as OnboardingPresenter
                // The second element is a string resource id, resolved here into the finish button
                // text.
                val viewState = value as Pair<List<OnboardingPage>, Int>
                presenter.displayedPages = viewState.first
                presenter.finishButtonText = presenter.resources.getString(viewState.second)
                presenter.view.run {
                    showPages(presenter.displayedPages)
                    setFinishButtonText(presenter.finishButtonText)
                    selectPage(presenter.viewState.currentPage, false)
                    setContentVisible(true)
                }
            }

            // Delegates the banner list to the view's own handler.
            11 -> PromotionalBannerView.onBannersReceived(target as PromotionalBannerView, value as List<*>)
            12 -> {
                val presenter1 = target as SavingsTipsPresenter
                val list = value as List<*>
                val isEmpty = list.isEmpty()
                val view1 = presenter1.view
                // A non-empty list sets the tips and then calls hideTips; an empty list shows the
                // empty state and clears the tips.
                if (!isEmpty){
                    view1.setTips(list)
                    view1.hideTips()
                }else{
                    view1.showEmpty()
                    view1.setTips(emptyList())
                }
            }

            else -> (target as EmailIntentPresenter).emailIntentData = null
        }
    }
}
