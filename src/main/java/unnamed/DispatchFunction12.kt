/*
 * Runs many unrelated one-argument callbacks through a single Function1 class. Each instance
 * stores an integer selector and one captured object. `invoke` casts both the captured object and
 * its argument to the types that selector's branch expects, then runs that branch. The selector is
 * never checked against the captured type, so whoever builds an instance must pair them correctly,
 * or a cast throws ClassCastException when the callback runs. Branches return a computed value,
 * Unit when only a side effect matters, or null where a case is rejected. Selectors outside 0 to
 * 28, including negative ones, all fall into the outside-temperature mapping branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Looper
import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter as DeviceRenameViewModel
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.vicare.service.onboarding.OnboardingConfig
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.monthlypdfreports.MonthlyPdfReportsManagerImpl
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.processors.BehaviorProcessor
import java.util.Optional
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter
import unnamed.FunctionalHelper as MessageConcat
import unnamed.ThermalPropertyMaps as SensorMaps

/**
 * Shared [Function1] for several lambdas; [classId] selects the body to run and
 * [captured] holds the value that body captured.
 */
class DispatchFunction12 : Function1<Any?, Any?> {
    /**
     * Selector read on every call to invoke. Values 0 to 28 each pick a dedicated branch, and any
     * other value runs the final else branch.
     */
    @JvmField
    val classId: Int

    /**
     * Object the chosen branch casts to its own expected type. Nothing ties it to classId, so the
     * constructor caller must supply a value that fits the selector.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, classId: Int) {
        // This constructor takes the captured value first and the selector second, the reverse of
        // the three-argument form. Both leave the instance with the same two fields.
        this.classId = classId
        this.captured = captured
    }

    // The middle argument is not kept.
    constructor(classId: Int, ignored: Any?, captured: Any?) {
        this.classId = classId
        this.captured = captured
    }

    /**
     * Neither field is changed here, so one instance can be invoked any number of times with
     * different arguments.
     */
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val set = captured as Set<*>
                val calibration = obj as Calibration
                // The result of supportsAll for the captured set against the calibration is
                // returned directly as the callback's value.
                return calibration.supportsAll(set)
            }
            1 -> {
                val activateFullPotentialOverviewViewModel = captured as ActivateFullPotentialOverviewViewModel
                val sessionOptional = obj as Optional<*>
                // Only an empty Optional changes anything. A present value leaves the screen state
                // untouched, and the branch still returns Unit.
                if (!sessionOptional.isPresent) {
                    // Holding the view model's lock makes reading viewState and emitting the
                    // copied state one step, relative to other code that synchronizes on the same
                    // object.
                    synchronized(activateFullPotentialOverviewViewModel) {
                        activateFullPotentialOverviewViewModel.viewStates.onNext(
                            ActivateFullPotentialOverview.ScreenState.copy(
                                activateFullPotentialOverviewViewModel.viewState as ActivateFullPotentialOverview.ScreenState,
                                false, false, 0, null, null, null, null, null, null, true, 510
                            )
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val host = captured as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                val function = obj as Function0<*>
                val view = host.a
                val handler = view.handler
                // The function runs at once when the view's handler belongs to the calling
                // thread's looper. If the view has no handler and the calling thread has no
                // looper, both sides are null, and the function also runs at once.
                if (handler?.looper === Looper.myLooper()) {
                    function.invoke()
                } else {
                    // The handler is read again for posting. If it is null here, the function is
                    // dropped without running.
                    val postHandler = view.handler
                    if (postHandler != null) {
                        postHandler.post(DispatchRunnable(function, 0))
                    }
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val function1 = captured as Function1<String, Any?>
                val it2 = obj as String
                // Whatever the captured function returns is discarded, and this branch always
                // yields Unit.
                function1.invoke(it2)
                return Unit
            }
            4 -> {
                val handler = captured as PushNotificationHandler<*>
                val notification = obj as PushNotification
                // Both conditions must hold. Because && short-circuits, handledTypes is not
                // consulted at all when notifications are disabled in preferences.
                return handler.preferences.areNotificationsEnabled() && handler.handledTypes().contains(notification.type)
            }
            5 -> {
                val store = captured as TimeSeriesStore
                val key = obj as String
                // The key goes straight to the captured store, and its history result is returned
                // unchanged.
                return store.historyOf(key)
            }
            6 -> {
                val presenter = captured as ContractorDataProtectionDeclarationPresenter
                val value = obj as String
                // The document is requested for the current installation, with the string argument
                // and the privacy policy type. The result of toSingle is what the caller receives.
                return presenter.legalDocumentRepository.loadDocument(
                    presenter.installationRepository.currentInstallationId(), value, LegalDocumentType.PrivacyPolicy
                ).toSingle()
            }
            7 -> {
                val fragment = captured as CopyDayBaseFragment
                val day = obj as WeekDay
                val resources = fragment.resources
                // Resources are read from the fragment on every call, so the label follows the
                // fragment's current resources.
                return FormatUtils.formatWeekDay(day, resources)
            }
            8 -> {
                // The argument is ignored. This branch only re-enables the presenter's view.
                val presenter = captured as CopyScheduleDestinationPresenter
                (presenter.view as CopyScheduleDestinationView).setEnabled(true)
                return Unit
            }
            9 -> {
                val node = captured as TextFieldSemanticsModifier
                val text = obj as androidx.compose.ui.text.AnnotatedString
                TextFieldSemanticsModifier.maybeSetText(node.textLayout, text.text, node.readOnly, node.focused)
                // Returns true whatever maybeSetText did with the text.
                return true
            }
            10 -> {
                val presenter = captured as DashboardPresenter
                val state = obj as DemoSimulationController.DemoSimulationState
                val processor: BehaviorProcessor<ShowcaseData> = presenter.showcaseDataProcessor
                val current = presenter.currentShowcaseData()
                val installationId = state.installationId
                // Only the installation ID "HEMS" is handled. Every other ID is reported, and the
                // branch returns null instead of Unit.
                if (installationId == "HEMS") {
                    // Position inside the repeating demo loop.
                    val loopTime = state.elapsedTime % 120L
                    val firstPhase = DemoLoopSchedule.firstPhase
                    val firstStart = firstPhase.first
                    // Phases are tested in order, from first to fourth, with inclusive bounds on
                    // both ends, so a loop time inside two overlapping ranges takes the earlier
                    // phase. For example, an elapsed time of 250 gives a loop time of 10, which
                    // selects the first range that contains 10. Kotlin's % keeps the sign, so a
                    // negative elapsed time gives a negative loop time.
                    val list = if (loopTime <= firstPhase.last && firstStart <= loopTime) {
                        DemoLoopSchedule.itemsFor(14)
                    } else {
                        val secondPhase = DemoLoopSchedule.secondPhase
                        val secondStart = secondPhase.first
                        if (loopTime <= secondPhase.last && secondStart <= loopTime) {
                            DemoLoopSchedule.itemsFor(13)
                        } else {
                            val thirdPhase = DemoLoopSchedule.thirdPhase
                            val thirdStart = thirdPhase.first
                            if (loopTime <= thirdPhase.last && thirdStart <= loopTime) {
                                DemoLoopSchedule.itemsFor(11)
                            } else {
                                val fourthPhase = DemoLoopSchedule.fourthPhase
                                val fourthStart = fourthPhase.first
                                if (loopTime <= fourthPhase.last && fourthStart <= loopTime) {
                                    DemoLoopSchedule.itemsFor(7)
                                } else {
                                    // A loop time outside all four ranges is logged as an
                                    // exception. The branch then falls back to itemsFor(15)
                                    // instead of failing, so the processor still receives a list.
                                    DemoLoopSchedule.log.logException(LoggingException(StringBuilders.concat("Invalid loop time: ", loopTime)))
                                    DemoLoopSchedule.itemsFor(15)
                                }
                            }
                        }
                    }
                    // The current showcase data is copied with the chosen list and pushed to the
                    // processor. This is the only path in this branch that returns Unit.
                    processor.onNext(ShowcaseData.copy(current, false, list, 1))
                    return Unit
                } else {
                    // After the report, control continues to the null return below.
                    ErrorReporter.reportUnsupported(MessageConcat.concat("Not supported installation ID: ", installationId))
                }
                return null
            }
            11 -> {
                val viewModel = captured as DeviceRenameViewModel
                val state = obj as DeviceRename.ViewState
                // Builds a fresh view state from the incoming one and the view model's current
                // error dialog. The dialog value must be a non-null ErrorDialogState, or the cast
                // throws.
                return DeviceRename.ViewState.copy(
                    state, false, null, null, false, null,
                    viewModel.nameErrorDialog.value as DeviceRename.ErrorDialogState, 1022
                )
            }
            12 -> {
                val presenter = captured as DhwSettingsPresenter
                val error = obj as Throwable
                // The error is logged with its cause attached before the view shows its error. The
                // original throwable is kept in the log even though the view gets no details.
                presenter.log.logException(
                    LoggingException("Failed to get params for monetization feature details for Dhw Savings Calculator", error)
                )
                (presenter.view as DhwSettingsView).showError()
                return Unit
            }
            13 -> {
                val dataSource = captured as DynamicAssistantProViewStateDataSource
                val pair = obj as Pair<*, *>
                val model = pair.first as PlanViewModel
                val list = pair.second as List<*>
                // Nothing is computed in this branch. The plan model and list from the pair are
                // handed, with the data source, to a callable, which the returned DeferredValue
                // holds.
                val callable = DispatchCallable(list, model, dataSource, 1)
                return DeferredValue(callable)
            }
            14 -> {
                val presenter = captured as SettingsHotspotPresenter
                val value = obj as String
                // The string argument is passed straight to the presenter's hotspot portal
                // handler.
                presenter.onHotspotPortalChecked(value)
                return Unit
            }
            15 -> {
                val presenter = captured as NetworkUpdatePresenter
                // Wrapping the nullable Boolean in a one-element array means a null status is
                // passed as a single null argument, not as a null vararg array.
                val args = arrayOf<Any?>(obj as Boolean?)
                presenter.log.debug("Gateway online status is: %s", *args)
                return Unit
            }
            16 -> {
                val presenter = captured as GeofencingOnboardingWarmupPresenter
                (presenter.view as ClimateActionsView).onSettingsOpened()
                return Unit
            }
            17 -> {
                val geofencingSettingsPhoneAdvancedViewModel = captured as GeofencingSettingsPhoneAdvancedViewModel
                val it3 = obj as Throwable
                // The error is logged first. Then, under the view model's lock, the current screen
                // state is copied with the Error navigation direction and emitted.
                geofencingSettingsPhoneAdvancedViewModel.log.logException(it3)
                synchronized(geofencingSettingsPhoneAdvancedViewModel) {
                    geofencingSettingsPhoneAdvancedViewModel.stateProcessor.onNext(
                        (geofencingSettingsPhoneAdvancedViewModel.viewState as GeofencingSettingsPhoneAdvanced.ScreenState).copy(
                            navDirections = GeofencingSettingsPhoneAdvanced.NavDirections.Error
                        )
                    )
                }
                return Unit
            }
            18 -> {
                val smartNoteFlows = captured as SmartNoteFlows
                val it4 = obj as List<*>
                // The list is turned into notes of the holiday-mode type using
                // SmartNoteTipFactory, and the built result is returned.
                return smartNoteFlows.buildNotesSimple(
                    it4, BackendSmartNote.SmartNoteType.GeofencingSwitchToHolidayMode, SmartNoteTipFactory
                )
            }
            19 -> {
                val metadata = captured as MonetizationPackageMetadata
                val it5 = obj as SubscriptionData
                val task = SavingsOverviewTask(metadata, it5)
                // SingleCreate runs the task again for each subscriber, so no savings overview
                // work happens when this branch returns.
                return SingleCreate(task)
            }
            20 -> {
                val placeable = captured as androidx.compose.ui.layout.Placeable
                // Places the captured placeable at offset zero within the given placement scope.
                // placeRelative mirrors the x position in right-to-left layouts.
                with(obj as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            21 -> {
                val manager = captured as IamAuthManager
                val session = obj as ManagedSession
                // Success is logged before the session is stored, so the log line appears even if
                // updateSession then throws.
                IamAuthManager.logger.info("Session refreshed successfully")
                manager.updateSession(session)
                return Unit
            }
            22 -> {
                val includedGatewayDevicesConfigurationViewModel = captured as IncludedGatewayDevicesConfigurationViewModel
                val throwable = obj as Throwable
                includedGatewayDevicesConfigurationViewModel.log.error("Error updating geofencing heating circuits", throwable)
                // The locking and emission work as in the geofencing phone settings error branch,
                // here with this screen's Error navigation direction.
                synchronized(includedGatewayDevicesConfigurationViewModel) {
                    includedGatewayDevicesConfigurationViewModel.stateProcessor.onNext(
                        (includedGatewayDevicesConfigurationViewModel.viewState as IncludedGatewayDevicesConfiguration.ScreenState).copy(
                            navDirections = IncludedGatewayDevicesConfiguration.NavDirections.Error
                        )
                    )
                }
                return Unit
            }
            23 -> return uj8.K0(captured as oj8, obj as Int?)
            24 -> {
                val function = captured as Function0<*>
                // The argument is ignored, and the captured function's result is discarded.
                function.invoke()
                return Unit
            }
            25 -> {
                val manager = captured as MonetizationManager
                val list = obj as List<*>
                val iterable: Iterable<*> = list
                val filtered = ArrayList<Any?>()
                for (element in iterable) {
                    val bundle = element as BundleDetails
                    // The selected installation ID is read again for every element rather than
                    // once per list.
                    val selectedId = manager.installationInfo.getInstallationId()
                    // An element is kept when no installation is selected (null ID) or when its
                    // installationId equals the selected one. For example, a selected ID "a" keeps
                    // only bundles whose installationId is "a", while a null selection keeps every
                    // element.
                    if (if (selectedId != null) bundle.installationId.equals(selectedId) else true) {
                        filtered.add(element)
                    }
                }
                // A new list is returned in input order. An empty input gives an empty list.
                return filtered
            }
            26 -> {
                val manager = captured as MonthlyPdfReportsManagerImpl
                // The argument is ignored. Every call clears the manager's reports.
                manager.clearReports()
                return Unit
            }
            27 -> {
                val fragment = captured as MoveDeviceFragment
                val model = obj as SelectRoomModel
                (fragment.presenter() as MoveDevicePresenter).onRoomSelected(model)
                return Unit
            }
            28 -> {
                val manager = captured as OnboardingManagerImpl
                val config = obj as OnboardingConfig
                val action = DispatchAction(1, manager, config)
                // CompletableDefer calls the action on each subscription, so the onboarding work
                // for this config starts only when the returned Completable is subscribed to.
                return io.reactivex.internal.operators.completable.CompletableDefer(action)
            }
            else -> {
                val outsideTemperatureSource = captured as OutsideTemperatureSource
                val it7 = obj as AnalysisDataSet
                val origin = outsideTemperatureSource.sensorOrigin
                // SYSTEM and HEATING each select their own inverse sensor map. Any other origin is
                // reported, and the branch returns null without mapping the data set.
                val inverseMap = when (origin) {
                    OutsideTemperatureSource.SensorOrigin.SYSTEM -> SensorMaps.systemInverseMap
                    OutsideTemperatureSource.SensorOrigin.HEATING -> SensorMaps.heatingSensorsInverseMap
                    else -> {
                        ErrorReporter.reportUnknown()
                        return null
                    }
                }
                // The data set is mapped through the chosen inverse map, and the mapped result is
                // returned as the callback's value.
                return AnalysisMapper.map(it7, inverseMap)
            }
        }
    }
}
