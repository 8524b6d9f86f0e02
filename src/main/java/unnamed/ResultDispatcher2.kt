/*
 * Routes each value that an RxJava stream emits to one of twenty-two handlers, chosen by the
 * integer kind fixed at construction. Each branch casts target to the object it drives and casts o
 * to the payload that stream yields, such as a loaded model, a Throwable, a Disposable or a
 * Boolean. It then updates presenter views, Rx subjects or relays, or stores subscriptions. A kind
 * paired with the wrong target, or a payload of the wrong type, fails with ClassCastException.
 */
package unnamed

import com.zenbetor.platform.http.exception.BadRequestException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager as SavingsOverviewViewModel
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import com.zenbetor.viconnect.logic.user.value.Address
import java.util.Optional
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * kind must match the runtime type of target. Any kind outside 0 to 20, including negative values,
 * falls to the final SmartChargingModePresenter branch.
 */
class ResultDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) :
    Consumer<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val callback = target as GatewayCallback
                callback.onSuccess(o as GatewayModel)
            }

            1 -> {
                val model = target as AccountEditNameViewModel
                o as Throwable
                // Locking on the model keeps reading the current state and publishing its copy
                // together, so another synchronized update cannot slip in between.
                synchronized(model) {
                    val state = model.getViewState() as AccountEditName.ScreenState
                    model.stateProcessor.onNext(state.copy())
                }
            }

            2 -> {
                val presenter = target as AddOtherRoomPresenter
                val e = o as Throwable
                // Only a BadRequestException whose message is exactly "VALIDATION_ERROR" becomes
                // the name-not-unique field error. Other bad requests and all other errors go to
                // the navigator.
                if (e is BadRequestException && e.message == "VALIDATION_ERROR") {
                    presenter.view.showNameError(R.string.screen_edit_other_room_name_error_not_unique)
                } else {
                    presenter.navigator.handleError(e)
                }
            }

            3 -> {
                val manager = target as AnalysisTilesManagerImpl
                val resource = o as Resource<List<AnalysisTilesManagerImpl.TileResult>>
                // The raw resource is published first, and the tile list derived from it is
                // published after.
                manager.resultsSubject.onNext(resource)
                if (resource is Resource.Success<*>) {
                    val results = resource.data as Iterable<AnalysisTilesManagerImpl.TileResult>
                    val list = mutableListOf<PurchaseTile>()

                    for (it in results) {
                        // Only Available results supply a tile. For example, [Available(tileA),
                        // another result, Available(null)] reduces to [tileA].
                        val tile = (it as? AnalysisTilesManagerImpl.TileResult.Available)?.tile

                        tile?.let {
                            list.add(it)
                        }
                    }

                    // This flag only feeds the log line below. any already returns false for an
                    // empty list.
                    val financeTilePresent = list.isNotEmpty() && list.any { it is PlanDetails }
                    AnalysisTilesManagerImpl.LOG.verbose("FinanceTileDiagnostics: publishing tiles, financeTilePresent=%s", financeTilePresent)

                    manager.tilesSubject.onNext(Resource.Success(list))
                } else if (resource is Resource.Loading) {
                    // Loading is re-emitted with its own error, so an error attached to a loading
                    // state reaches tile observers.
                    val throwable = resource.error
                    manager.tilesSubject.onNext(Resource.Loading(throwable))
                } else if (resource !is Resource.Failure) {
                    ErrorReporter.throwNoWhenBranchMatched()
                }
            }

            4 -> {
                val presenter = target as AutomaticAddressDetectionPresenter
                val address = o as Address
                // The address is stored on the presenter before it is shown, so the presenter
                // keeps the latest detected value.
                presenter.address = address
                presenter.view.showAddress(address)
            }

            5 -> {
                val presenter = target as ComparisonWizardReferencePickerPresenter

                val configuration = o as ComparisonConfiguration
                val timeFrame = configuration.referenceTimeFrame
                val view = presenter.view as ScheduleListener2
                // Both dates use the time frame's own time zone and the same format argument, so
                // start and end render consistently.
                view.showStartDate(DateFormats.formatDate(timeFrame.timeZone, timeFrame.start, 3))
                view.showEndDate(DateFormats.formatDate(timeFrame.timeZone, timeFrame.end, 3))
            }

            6 -> {
                val presenter = target as CongratulationsPresenter
                val e = o as Throwable
                // Even after the fetch fails, the flow continues through onFirstAction once the
                // error is logged.
                presenter.logger.error("The app couldn't fetch installation", e)
                (presenter.view as DashboardCallbacks).onFirstAction()
            }

            7 -> {
                val presenter = target as ScreenInteractorPresenter
                // The interactor sees the error before the view switches to its error state.
                presenter.interactor.handleError(o as Throwable)
                presenter.view.showErrorState()
            }

            8 -> {
                val presenter = target as DoIpWifiSetupPresenter
                val list = o as List<*>
                presenter.showNetworks(list)
            }

            9 -> {
                val presenter = target as EcoGazSignalsPresenter
                o as Throwable

                val view = presenter.view
                // The text comes from the mapper's resources, not from the Throwable, so every
                // failure shows the same service-unavailable message.
                val message = presenter.signalsMapper.resources.getString(R.string.weather_error_service_not_available)

                view.showErrorMessage(message)
                // Loading stops only after the message is shown.
                view.stopLoading()
            }

            10 -> {
                val presenter = target as RoomTypePresenter
                val e = o as Throwable
                presenter.navigator.handleError(e)
            }

            11 -> {
                val manager = target as FirmwareUpdateManager
                // The subscription is kept on the manager, replacing whatever reference it held
                // before.
                manager.updateStatusDisposable = o as Disposable
            }

            12 -> {
                val presenter = target as NetworkUpdatePresenter
                // Adding the subscription to the presenter's container lets a later clear or
                // dispose on that container cancel it.
                presenter.disposables.add(o as Disposable)
            }

            13 -> {
                val presenter = target as GeofencingManageDevicesPresenter
                val booleanValue = o as Boolean

                val view = presenter.view as GeofencingView
                // true calls onGeoEnabled and false calls onGeoDisabled.
                if (booleanValue) {
                    view.onGeoEnabled()
                } else {
                    view.onGeoDisabled()
                }
            }

            14 -> {
                val manager = target as InstallationManagerImpl
                // An empty Optional logs a null id.
                InstallationManagerImpl.LOG.debug("onActiveInstallationChanged: id: %s", (o as Optional<Installation>).map<String> { it.id }
                    .orElse(null))

                // The manager's connection monitor must be a ConnectionStatusManager. An empty
                // Optional sets activeInstallation to null before the status is recomputed.
                val statusManager = manager.connectionMonitor as ConnectionStatusManager
                val installation = o.orElse(null)
                ConnectionStatusManager.LOG.debug("onActiveInstallationSnapshot: installation: %s", installation)
                statusManager.activeInstallation = installation
                // The recompute runs after the assignment, so it sees the new installation.
                statusManager.recomputeStatus()
            }

            15 -> {
                val presenter = target as LoginScreenPresenter
                presenter.onLoginError(o as Throwable)
            }

            16 -> {
                val manager = target as OutsideTemperatureManagerImpl
                val history = o as TemperatureHistory
                val relay = manager.stateRelay
                val current = relay.value
                // A history update needs a state already in the relay. The copy keeps all other
                // fields, switches to Ready and attaches the history. With no state,
                // throwIllegalState is called.
                if (current != null) {
                    relay.accept(current.copy(state = OutsideTemperatureManager.State.Ready, history = history))
                } else {
                    ErrorReporter.throwIllegalState("Required value was null.")
                }
            }

            17 -> {
                val presenter = target as PrimaryEnergyFactorPresenter
                o as Throwable
                // Any error clears every subscription held in the presenter's disposables.
                presenter.disposables.clear()
            }

            18 -> {
                val viewModel = target as SavingsOverviewViewModel
                val e = o as Throwable
                val relay = viewModel.dataRelay
                // The error is wrapped as a state, so observers of dataRelay receive it as a value
                // rather than as a stream error.
                relay.accept(SavingsOverviewState.Error(e))
            }

            19 -> {
                val presenter = target as SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter

                val map = o as Recommendations
                val list = mutableListOf<Recommendation>()
                // All entries' recommendation lists are flattened into one list in the map's
                // iteration order.
                for (entry in map.entries) {
                    list.addAll(entry.value as Iterable<Recommendation>)
                }

                val matching = mutableListOf<Recommendation>()
                for (item in list) {
                    val recommendation = item as Recommendation
                    // recommendationTypes.value is read for each item. A recommendation is kept
                    // only when its type is in that set.
                    if ((presenter.recommendationTypes.value as Set<*>).contains(recommendation.type)) {
                        matching.add(recommendation)
                    }
                }

                // One match is picked at random. For example, with three matches each has a
                // one-in-three chance. With none, randomOrNull yields null and the view is passed
                // null.
                val picked = matching.randomOrNull()
                presenter.view.showRecommendation(picked)
            }

            20 -> {
                val presenter = target as CircuitOperatingModeViewModel

                val throwable = o as Throwable

                // After logging the reset failure, the view is still moved on through onStarted.
                presenter.logger.error("Failed to reset schedule", throwable)
                (presenter.view as ViewCallbacks11).onStarted()
            }

            else -> {
                val presenter = target as SmartChargingModePresenter
                o as Throwable

                val icons = presenter.formatter as ChargingStationIcons
                // The dialog text comes from the formatter's resources, so it shows the generic
                // saving error whatever the Throwable was.
                presenter.view.showDialog(
                    AlertDialogFragmentParams(
                        htmlMessage = icons.resources.getString(R.string.common_generic_error_saving),
                        positiveButtonName = icons.resources.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
        }
    }
}
