/*
 * Runs as an RxJava Consumer: each value it receives goes to one handler, picked by the integer id
 * fixed at construction. The handler casts both the stored target and the value to the types it
 * expects. Many handlers react to a Throwable by logging it, showing error UI or forwarding it.
 * Others push new state into processors and relays, update views or call managers. The id and the
 * target must belong together, because a mismatched pair fails with a ClassCastException at the
 * first cast once a value arrives. Any id other than 0 to 22 falls to the last branch, which
 * treats the target as an ErrorForwarder.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.platform.api.everest.installation.InvalidInstallationAddressException
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReportStatus
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager as SavingsOverviewViewModel
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.feature.model.exception.FeatureInstallationModelException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsDisplayState
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayScreen
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit
import com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue.EditNumericValuePresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.vicare.screen.warning.boilererror.page2.BoilerErrorPage2Presenter
import io.reactivex.functions.Consumer
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter
import unnamed.FeatureInstallationModelManager as InstallationModelManager
import unnamed.SoftwareUpdateConsentView as AgreementView
import unnamed.SoftwareUpdateConsentPresenter as AgreementPresenter

// Shared consumer; [id] selects which handler runs against [target].
class ConsumerTask(@JvmField val target: Any, @JvmField val id: Int) : Consumer<Any> {

    /**
     * The unchecked casts are those to List<MonthlyPdfReport> and to Function1, whose type
     * arguments cannot be checked at run time because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        val target = this.target
        when (id) {
            // An SCU gateway that is not connected gets the FAILURE result status shown directly;
            // any other gateway, or a connected SCU, passes the error to handleError.
            0 -> {
                val presenter = target as AbstractGatewayVerificationPresenter<*>
                val e = value as Throwable
                val gateway = presenter.gateway
                if (gateway.gatewayGroup() == GatewayGroup.Scu && !gateway.isConnected()) {
                    (presenter.view as CommissioningResultView).showResultStatus(ScuCommissioningResultStatus.FAILURE)
                } else {
                    presenter.handleError(e)
                }
            }
            1 -> {
                val presenter = target as AccountDetailPresenter
                val event = value as ScreenEvent
                presenter.events.emit(event)
            }
            2 -> {
                val model = target as AccountEditViewModel
                val user = value as User
                // Locks the model while the new state is built and pushed, so the step cannot
                // interleave with other code that locks the same model.
                synchronized(model) {
                    val processor = model.stateProcessor
                    val state = model.viewState as AccountEdit.ScreenState
                    val name = AccountEditViewModel.formatUserName(user)
                    // The new screen state carries the received user and the name formatted from
                    // it, and it replaces the previous state in the processor.
                    processor.onNext(AccountEdit.ScreenState(user, name))
                }
            }
            3 -> {
                val presenter = target as BoilerErrorPage2Presenter
                val e = value as Throwable
                // Only logs the error; the view is not touched.
                presenter.logger.error("Something went wrong", e)
            }
            4 -> {
                val presenter = target as ChooseContractorPresenter
                val e = value as Throwable
                // Clears the contractor list in the view state before the loading indicator is
                // hidden, so no stale contractors remain after a failure.
                presenter.viewState = presenter.viewState.copy(emptyList())
                val view = presenter.view
                view.hideContractorsLoading()
                // An invalid installation address gets its own message; every other error gets the
                // generic one.
                if (e is InvalidInstallationAddressException) {
                    view.showInvalidAddressError()
                } else {
                    view.showGenericError()
                }
            }
            5 -> {
                val presenter = target as TimeProgramPresenter
                val check = value as TimeSlotCheck
                val view = presenter.view
                // Only the ten-minute-rule result is tracked and reported to the warning listener;
                // every result then refreshes the view.
                if (check == TimeSlotCheck.TEN_MINUTE_RULE) {
                    AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied")
                    presenter.warningListener.onTenMinuteRuleApplied()
                }
                val timeProgramView = view as TimeProgramView
                timeProgramView.setSavingInProgress(false)
                // The view gets the entries for the selected day as a list copied from the program
                // entries.
                timeProgramView.showEntries(presenter.selectedDay, presenter.program.entries.toList())
            }
            6 -> {
                val presenter = target as DhwDetailsPresenter
                val e = value as Throwable
                // The error is logged with its text, and the user sees a localized error message.
                presenter.logger.logException(LoggingException("Couldn't set dhw target temperature: " + e))
                presenter.messages.showError(presenter.resources.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText))
            }
            7 -> {
                val presenter = target as EntrySelectionPresenter
                val pair = value as Pair<*, *>
                val list = pair.component1() as List<*>
                val booleanValue = pair.component2() as Boolean
                // Marks loading as done before the view is updated.
                presenter.loaded.set(true)
                val view = presenter.view
                view.finishLoading()
                // The size check and the empty check together mean exactly one entry. For example,
                // one entry with the flag false opens that entry directly, while zero entries, two
                // entries, or one entry with the flag true shows all entries.
                if (list.size <= 1 && !list.isEmpty() && !booleanValue) {
                    view.openEntry((list[0] as SelectableEntry).item.id)
                } else {
                    view.showAllEntries()
                }
            }
            8 -> {
                val presenter = target as DoIpWifiSetupPresenter
                val booleanValue = value as Boolean
                val networkCommissioning = presenter.networkCommissioning
                val view = presenter.view
                // The update-required title is shown whatever the boolean is.
                if (networkCommissioning.isUpdateRequired()) {
                    (view as WifiSetupScreen.View)
                        .showTitle(R.string.screen_wifiConfiguration_doip_connection_update_required_title)
                }
                // True starts Wi-Fi setup; false leaves the screen in the LAN_ENABLED state.
                if (booleanValue) {
                    presenter.startWifiSetup()
                } else {
                    (view as WifiSetupScreen.View).showState(WifiSetupScreen.View.State.LAN_ENABLED)
                }
            }
            // The received value is ignored: any emission clears the view state, hides the signals
            // and shows the service-not-available message.
            9 -> {
                val presenter = target as EcoWattSignalsTodayPresenter
                presenter.viewState = EcoWattSignalsTodayScreen.ViewState(null)
                val view = presenter.view
                view.hideSignals()
                val string = presenter.resourceProvider.context.getString(R.string.weather_error_service_not_available)
                view.showErrorMessage(string)
            }
            10 -> {
                // The target is used through its BaseValuePresenter type, whose error handler gets
                // the error.
                val presenter: BaseValuePresenter = target as ValueDetailPresenter
                val e = value as Throwable
                presenter.errorHandler.onError(e)
            }
            11 -> {
                // The target is used through its EditNumericValuePresenter type, whose error
                // reporter gets the error.
                val presenter: EditNumericValuePresenter = target as NumericValueEditPresenter
                val e = value as Throwable
                presenter.errorReporter.report(e)
            }
            12 -> {
                val manager = target as InstallationModelManager
                val model = value as GatewayModel
                try {
                    InstallationModelManager.LOG.debug("trackConfigurationChanges: Notifying listeners to reattach installation")
                    // Listeners are told of a detach and then an attach, so they reattach to the
                    // model. If either call throws, the manager pauses with the wrapped cause, and
                    // a throwing detach means attach never runs.
                    manager.notifyInstallationDetached(model)
                    manager.notifyInstallationAttached(model)
                } catch (e: Throwable) {
                    manager.pauseWithCause(FeatureInstallationModelException.from(e))
                }
            }
            13 -> {
                val presenter = target as GeofencingAssistantDeviceCompletedPresenter
                val user = value as User
                (presenter.view as CompletedDeviceView).showTitle(user.firstname)
            }
            14 -> {
                val presenter: BaseGeofencingPresenter = target as GeofencingOnboardingWarmupPresenter
                (presenter.screen as WarmupView).setActionText(R.string.common_finish)
            }
            15 -> {
                val presenter = target as HeatingCircuitDetailsPresenter
                val e = value as Throwable
                presenter.logger.logException(LoggingException("showTargetTemperatureChangeFailed, cause: " + e))
                // The failure is always logged, but the error message is shown only while the view
                // is active.
                if (presenter.isViewActive()) {
                    presenter.messages.showError(presenter.resources.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText))
                }
            }
            16 -> {
                val presenter = target as HeatingContractorPresenter
                val invitation = value as Invitation
                // Accepts the received invitation by passing true with its id.
                presenter.invitationManager.respondToInvitation(invitation.id(), true)
            }
            17 -> {
                val presenter = target as MonthlyPdfReportsPresenter
                val list = value as List<MonthlyPdfReport>
                val displayState = presenter.viewState.displayState
                // The comparison runs only if the previous state was DataFetched, so the first
                // fetch never shows the message. For example, a report Pending before and
                // Completed now triggers the message, while a report id absent from the previous
                // list does not.
                if (displayState is MonthlyPdfReportsDisplayState.DataFetched) {
                    val reports: List<MonthlyPdfReport> = displayState.reports
                    // Notify once when a report that was not completed before is completed now.
                    if (list.any { report ->
                            val previous = reports.firstOrNull { it.reportId() == report.reportId() }
                            previous != null &&
                                previous.status != MonthlyPdfReportStatus.Completed &&
                                report.status == MonthlyPdfReportStatus.Completed
                        }
                    ) {
                        presenter.view.showReportReadyMessage()
                    }
                }
                // The state is replaced only after the comparison, because the check has to read
                // the reports that were fetched before. The replacement happens whether or not the
                // message was shown.
                presenter.updateViewState(
                    presenter.viewState.copy(displayState = MonthlyPdfReportsDisplayState.DataFetched(list))
                )
            }
            18 -> {
                val tracker = target as InstallationTracker
                val installation = value as Installation
                // Only the installation id is passed on to the relay.
                tracker.relay.accept(installation.id)
            }
            19 -> {
                val viewModel = target as SavingsOverviewViewModel
                val e = value as Throwable
                val stateRelay = viewModel.dataRelay
                // The error is wrapped in an Error state and pushed to the chart data relay.
                stateRelay.accept(SavingsOverviewState.Error(e))
            }
            20 -> {
                val function = target as Function1<GatewayModel, *>
                val model = value as GatewayModel
                // The target function is applied to the gateway model, and its result is
                // discarded.
                function.invoke(model)
            }
            21 -> {
                val presenter = target as SettingTogglePresenter
                (presenter.view as SettingToggleView).setProgressVisible(false)
            }
            22 -> {
                val presenter = target as AgreementPresenter
                val e = value as Throwable
                // The error is logged, and the view shows its error state.
                presenter.logger.error("Failed to change agreement", e)
                (presenter.view as AgreementView).showError()
            }
            else -> {
                // Every id not matched above is handled here as an error to forward.
                val forwarder = target as ErrorForwarder
                val e = value as Throwable
                forwarder.errors.forward(e)
            }
        }
    }
}
