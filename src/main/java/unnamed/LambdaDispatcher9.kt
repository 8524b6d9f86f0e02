/*
 * Runs many unrelated one-argument callbacks through one Function1. caseId picks a branch, which
 * casts the stored receiver and the argument to that branch's types and runs its body. Branches
 * update view state under a lock on the receiver, log errors, build Rx Single, Completable or
 * Observable pipelines for the caller to subscribe, turn installations into chooser items, or
 * query a database. A receiver or argument of the wrong type makes the cast throw
 * ClassCastException. Any caseId outside 0 to 28 runs the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.api.everest.geofencing.GeofencingFenceChangedException
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotActiveException
import com.zenbetor.platform.http.exception.NotFoundException
import io.reactivex.Completable as CompletableFactory
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserPresenter
import com.zenbetor.vicare.screen.dashboard.installations.list.GatewayChooserItem
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem
import com.zenbetor.vicare.screen.helpcenter.HelpCenter
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewModel
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.value.Duration as InstallationDuration
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.user.value.UserRole

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleFlatMap

import java.util.Optional

import kotlin.Pair
import kotlin.time.Duration
import kotlin.time.DurationUnit
import io.reactivex.disposables.Disposable

/**
 * Shared callback implementation; [caseId] selects which callback body runs for [receiver].
 */
class LambdaDispatcher9(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * What is returned depends on the branch: Unit for side effects only, a Boolean, an Rx source,
     * a list, a typeface result, or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as ActivateFullPotentialViewModel // receiver - Any?
                val value = p1 as Optional<PotentialSettings> // p1 - Any?
                // An empty Optional becomes null, which the copy below turns into isEnabled false
                // and showError true. A present value with bannerVisible true gives isEnabled true
                // and no error.
                val settings = value.orElse(null)
                // Locking on the receiver keeps the read of viewState and the emitted copy
                // together, so two concurrent updates cannot both copy the same old state and lose
                // a change.
                synchronized(receiver) {
                    receiver.stateProcessor.onNext(
                        (receiver.viewState as ActivateFullPotentialSettings.ScreenState)
                            .copy(
                                isLoading = false,
                                isEnabled = settings?.bannerVisible ?: false,
                                showError = settings == null,
                            )
                    )
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as MutableValue<InstallationDuration> // receiver - Any?
                val value = p1 as Duration // p1 - Any?
                // Fractional minutes are dropped and the result is clamped into the Int range. For
                // example, 90 seconds becomes 1 minute, and 3,000,000,000 minutes becomes
                // 2,147,483,647.
                val intMinutes = value.toLong(DurationUnit.MINUTES)
                    .coerceIn(Integer.MIN_VALUE.toLong(), Integer.MAX_VALUE.toLong())
                    .toInt()
                val newValue = InstallationDuration(intMinutes)
                receiver.setValue(newValue)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as DiscoveryChannelPresenter // receiver - Any?
                val value = p1 as MonetizationFeatureDetailsParams // p1 - Any?
                // Navigation goes through the screen held by the presenter's navigator, and the
                // params are passed on unchanged.
                val screen = receiver.navigator.screen
                screen.openFeatureDetails(value)
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as AnalysisReportsPresenter // receiver - Any?
                val value = p1 as Installation // p1 - Any?
                // The load result is flat-mapped through MultiCaseFunction13, built with id 1 and
                // the incoming installation. The resulting Single is returned unsubscribed for the
                // caller to chain.
                val installations = receiver.installationModels.load()
                val multiCaseFunction = MultiCaseFunction13(1, receiver, value)
                val lambdaAdapter = LambdaAdapter(multiCaseFunction, 4)
                return SingleFlatMap(installations, lambdaAdapter)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as AppSettingsViewModel // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                // The message and the throwable are only logged. Nothing else in this branch
                // reacts to the failure.
                receiver.log.error("Failed to check consent status: ${value.message}", value)
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as HemsTariffRepository // receiver - Any?
                val value = p1 as Tariff // p1 - Any?
                // The tariff fetch is combined with tariffsSubject through refreshAfterFetch, and
                // its result is flat-mapped into a Completable by a TariffMapper that carries the
                // incoming tariff.
                val selfUpdate = HemsTariffRepository.refreshAfterFetch(receiver.fetchTariffs(), receiver.tariffsSubject)
                val function = TariffMapper(value, 0)
                return FlatMapCompletable(selfUpdate, function, null)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as androidx.compose.ui.layout.Placeable // receiver - Any?
                val value = p1 as androidx.compose.ui.layout.Placeable.PlacementScope // p1 - Any?
                // place needs the PlacementScope as its receiver, and the placeable is put at the
                // origin with no offset.
                with(value) { receiver.place(0, 0) }
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as TextFieldSemanticsModifier // receiver - Any?
                val value = p1 as MutableList<Any?> // p1 - Any?
                // With no current layout the branch adds nothing and returns false. Otherwise the
                // layout's range is appended to the caller's list and the branch returns true.
                receiver.textLayout.current()?.run { value.add(this.range()) } ?: return false
                return true
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as CtaManagerImpl // receiver - Any?
                val value = p1 as Pair<Gateway, UserRole> // p1 - Any?
                // The gateway and the role from the pair go into the task, which runs only when
                // the returned Completable is subscribed.
                val runnable =
                    CtaStateTask(0, value.component1(), receiver, value.component2())
                val runnableCompletable = io.reactivex.Completable.fromAction(runnable)
                // Functions.alwaysTrue makes every error from the task complete the stream
                // normally, so a failing task never sends an error downstream.
                return io.reactivex.internal.operators.completable.CompletableOnErrorComplete(runnableCompletable, Functions.alwaysTrue())
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as DashboardPresenter // receiver - Any?
                val value = p1 as KeyedItem // p1 - Any?
                // Only these two flag keys are acted on, and any other key returns Unit with no
                // effect. The help-center toggle reads the flag's current state rather than
                // assuming it was switched on.
                if (value == FeatureFlag.ShowHelpCenterFlag.INSTANCE) {
                    receiver.view.setHelpCenterEnabled(
                        receiver.featureToggles.isEnabled(FeatureFlag.ShowHelpCenterFlag.INSTANCE)
                    )
                } else if (value == FeatureFlag.MultiInstallationFlag.INSTANCE) {
                    receiver.loadInstallationName()
                }
                return Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as AnalysisDatePickerBottomSheet // receiver - Any?
                val value = p1 as FragmentHemsEnergyBottomSheetDateBinding // p1 - Any?
                val picker = value.datePicker
                // The listeners are attached before the constraints check, so the done button and
                // the tabs are wired even when no TimeConstraints argument is present.
                value.done.setOnClickListener(DatePickerClickListener(receiver, value, 0))
                value.tabLayout.addOnTabSelectedListener(TabSelectionListener3(receiver, value.tabLayout))
                val serializableArg =
                    receiver.getArgumentsOrCreate().getSerializable("TimeConstraints")
                // A missing argument, or one of another type, yields null, and the picker keeps
                // its existing zone and bounds.
                val constraints =
                    if (serializableArg is TimeConstraints) serializableArg else null
                constraints ?: return Unit
                picker.zoneId = constraints.zoneId
                // Each boundary is set only when present. Constraints with only a start leave the
                // upper bound as it was.
                constraints.startInstant?.run { picker.lowerBoundaryDate = this }
                constraints.endInstant?.run { picker.upperBoundaryDate = this }
                return Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as String // receiver - Any?
                val value = p1 as DatabaseConnection // p1 - Any?
                // The query yields 1 when the work spec has no dependency row whose prerequisite
                // workspec has a state other than 2, and 0 otherwise.
                val prepareStatement =
                    value.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    // Parameter indices start at 1, and the receiver string is bound as
                    // work_spec_id.
                    prepareStatement.bindString(1, receiver)
                    // A step that produces no row returns false, and a nonzero first column
                    // returns true.
                    return if (prepareStatement.step()) {
                        prepareStatement.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    // Closing in finally releases the statement on both return paths and also when
                    // binding or stepping throws.
                    prepareStatement.close()
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as DisplayBrightnessPresenter // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                // The order is: log, hide the router's progress, then clear isLoading under the
                // receiver lock, leaving every other state field as it was.
                receiver.log.logError("Error happened while setting brightness", value)
                receiver.router.hideProgress()
                synchronized(receiver) {
                    receiver.stateProcessor.onNext(
                        receiver.viewState.copy(
                            isLoading = false,
                        )
                    )
                }
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as DoIpWifiSetupPresenter // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                receiver.logger.error("Failed to check if device is a lag device", value)
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as EcoWattSignalsTodayPresenter // receiver - Any?
                val value = p1 as Disposable // p1 - Any?
                (receiver.view as EcoWattSignalsView).setLoading(true)
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as TariffSummaryPresenter3 // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                // Only errors recognized by isTariffException trigger a reload. Any other
                // throwable leads to no action here.
                if (isTariffException(value)) {
                    receiver.tariffSaver.reload()
                }
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as EverestLiveUpdateChannel // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                // The throwable is handed to destroySocket, so the socket teardown receives the
                // cause.
                receiver.destroySocket(value)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as FinanceAnalysisPresenter // receiver - Any?
                val value = p1 as Resource<*> // p1 - Any?
                // Loading keeps its data, and Failure is wrapped with Boolean::class.java. Success
                // loads reports for its events and maps them into an Observable, while both other
                // states emit a single BooleanResult.
                when (value) {
                    is Resource.Loading -> {
                        return io.reactivex.Observable.just(BooleanResult(Resource.Loading(value.data)))
                    }
                    is Resource.Failure -> {
                        return io.reactivex.Observable.just(BooleanResult(Resource.Failure(Boolean::class.java)))
                    }
                    is Resource.Success<*> -> {
                        val reports = receiver.dataProvider.loadForEvents(value.events as List<Nothing>)
                        return io.reactivex.internal.operators.single.SingleMap(
                            reports,
                            ContentDescriptionProvider(MappingFunction9(8), 21)
                        ).toObservable()
                    }
                    else -> {
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as androidx.compose.ui.text.font.e // receiver - Any?
                val value = p1 as TypefaceQuery // p1 - Any?
                // A non-null result from this lookup on the receiver's members is returned
                // directly, skipping resolution from the font family.
                val cachedTypeface =
                    receiver.d.a(value, receiver.a, ResultMapper6(10), receiver.f)
                if (cachedTypeface == null) {
                    // Not cached: resolve the platform typeface directly from the requested family
                    val typefaceFactory = receiver.e.a
                    val family = value.fontFamily
                    val style = value.fontStyle
                    val weight = value.fontWeight
                    // A null or default family uses the platform default with the requested weight
                    // and style. A named family is resolved by its name, and a loaded family
                    // reuses its own typeface. Any other kind of family yields null.
                    val result = when {
                        family == null || family is DefaultFamily -> {
                            androidx.compose.ui.text.font.TypefaceResult.Immutable(
                                TypefaceFactory.create(null, weight, style),
                                true
                            )
                        }
                        family is NamedFamily -> {
                            androidx.compose.ui.text.font.TypefaceResult.Immutable(
                                TypefaceFactory.create(family.familyName, weight, style),
                                true
                            )
                        }
                        family is LoadedFamily -> {
                            androidx.compose.ui.text.font.TypefaceResult.Immutable(family.typeface.nativeTypeface, true)
                        }
                        else -> {
                            null
                        }
                    }
                    if (result != null) {
                        return result
                    }
                    // Reached only for a family kind not matched by the cases above.
                    CrashlyticsBuildIdParser.throwIllegalState("Could not load font")
                    return null
                }
                return cachedTypeface
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as GeofencingAssistantCircuitListPresenter // receiver - Any?
                val value = p1 as Map<String, List<Device>> // p1 - Any?
                // Clearing before putAll replaces the map instead of merging into it, so gateways
                // missing from the new map keep no old circuits.
                receiver.circuitsByGateway.clear()
                receiver.circuitsByGateway.putAll(value)
                return Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as GeofencingAssistantDeviceCompletedPresenter // receiver - Any?
                val value = p1 as GeofencingDevice // p1 - Any?
                (receiver.model as CompletedDeviceView).returnToFriendSettings(value)
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as GeofencingManagerImpl // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                // A changed fence, an inactive fence and a not-found error all recover by
                // refreshing the fences. Any other throwable is re-emitted as an error
                // Completable, so it still propagates.
                when (value) {
                    is GeofencingFenceChangedException -> {
                        return receiver.refreshFences()
                    }
                    is GeofencingNotActiveException -> {
                        return receiver.refreshFences()
                    }
                    is NotFoundException -> {
                        return receiver.refreshFences()
                    }
                    else -> {
                        return CompletableFactory.error(value)
                    }
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as GeofencingOnboardingWarmupPresenter // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                (receiver.model as SettingsCallbacks).onDismiss()
                return Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as HeatingCurveViewModel // receiver - Any?
                val value = p1 as Throwable // p1 - Any?
                receiver.log.error("Couldn't change the smart heating curve state", value)
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as HelpCenterViewModel // receiver - Any?
                val value = p1 as List<Nothing> // p1 - Any?
                // The new item list is copied into the state and emitted under the receiver lock,
                // like the other state updates in this class.
                synchronized(receiver) {
                    val newState =
                        (receiver.viewState as HelpCenter.ScreenState).copy(securePairingItems = value)
                    receiver.stateProcessor.onNext(newState)
                }
                return Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as InstallationChooserPresenter // receiver - Any?
                val value = p1 as List<Installation> // p1 - Any?
                // Read once before the loop, so every installation and gateway is compared against
                // the same selected gateway id.
                val selectedGatewayId = receiver.installationRepository.gatewayId
                val resourceProvider = receiver.resourceProvider
                val settingsStore = receiver.settingsStore
                val installationList = ArrayList<InstallationChooserItem>(
                    CollectionUtils.sizeOrDefault(value, 10)
                )
                for (installation in value) {
                    // The title comes from the description plus the first gateway's serial, which
                    // is null for an installation with no gateways.
                    val installationTitle = settingsStore.resolveTitle(
                        installation.description,
                        installation.gateways.firstOrNull()?.serial
                    )
                    val installationSerial = installation.id
                    // An installation starts expanded when any of its gateways is the selected
                    // one. With no gateways it stays collapsed.
                    val isExpanded = installation.gateways.any { it.id == selectedGatewayId }
                    val gateways = ArrayList<GatewayChooserItem>(
                        CollectionUtils.sizeOrDefault(installation.gateways, 10)
                    )
                    for (gateway in installation.gateways) {
                        val isSelected = gateway.id == selectedGatewayId
                        // The name and the icon both come from the group of the primary device,
                        // with DeviceGroup.Unknown when no primary device is found.
                        val deviceName = DeviceNameFormatter.getDeviceName(
                            resourceProvider,
                            (DeviceFinder.findPrimaryDevice(gateway.devices)?.group() ?: DeviceGroup.Unknown),
                            null,
                            6
                        )
                        val drawableRes = DeviceNameFormatter.getDeviceIcon(
                            resourceProvider,
                            (DeviceFinder.findPrimaryDevice(gateway.devices)?.group() ?: DeviceGroup.Unknown),
                            4
                        )
                        // WorksProperly and Unknown show no status line. NbIotConnected, Offline
                        // and RemoteDiagnosticSession share the offline text, Maintenance shows
                        // the warning text and Error shows the issue text.
                        val statusDescription: String? = when (gateway.aggregatedStatus) {
                            AggregatedStatus.WorksProperly, AggregatedStatus.Unknown -> {
                                null
                            }
                            AggregatedStatus.NbIotConnected -> {
                                resourceProvider.context.getString(R.string.installation_chooser_gateway_offline)
                            }
                            AggregatedStatus.Offline -> {
                                resourceProvider.context.getString(R.string.installation_chooser_gateway_offline)
                            }
                            AggregatedStatus.RemoteDiagnosticSession -> {
                                resourceProvider.context.getString(R.string.installation_chooser_gateway_offline)
                            }
                            AggregatedStatus.Maintenance -> {
                                resourceProvider.context.getString(R.string.installation_chooser_gateway_warning)
                            }
                            AggregatedStatus.Error -> {
                                resourceProvider.context.getString(R.string.installation_chooser_gateway_issue)
                            }
                            else -> {
                                ErrorReporter.noWhenBranchMatched()
                                return null
                            }
                        }
                        val gatewaySerial = gateway.serial
                        gateways.add(
                            GatewayChooserItem(
                                iconId = drawableRes,
                                description = deviceName,
                                error = statusDescription,
                                installationId = installationSerial,
                                gatewayId = gatewaySerial,
                                isActive = isSelected,
                            )
                        )
                    }
                    // Every installation uses the house icon, and its gateway items keep their
                    // original order.
                    installationList += InstallationChooserItem(
                        description = installationTitle,
                        iconId = R.drawable.ic_house,
                        installationId = installationSerial,
                        isExpanded = isExpanded,
                        gateways = gateways,
                    )
                }
                return installationList
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver =
                    this.receiver as InstallationGeneralPresenter // receiver - Any?
                val value = p1 as Pair<Installation, UserRole> // p1 - Any?
                // True only for the Owner role with the OTA update flag enabled. For example, an
                // owner with the flag off gets false, and any other role gets false.
                return value.component2() == UserRole.Owner &&
                        receiver.settingsStore.isEnabled(FeatureFlag.XOtaUpdateFlag.INSTANCE)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as PinnedItem2 // receiver - Any?
                val value = p1 as PinnedItemScope // p1 - Any?
                // A new callback bound to the receiver is returned on each call, and the scope
                // argument does not affect it.
                return PinnedItemCallback(receiver, 1)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as LegalNotesSettingsFactory // receiver - Any?
                val value = p1 as String // p1 - Any?
                // Notes are fetched for the current user id and the given string. The Single is
                // mapped through ErrorMapper2 before it is returned to the caller.
                val legalNotes = receiver.settingsStore.fetch(
                    receiver.session.currentUserId(),
                    value
                )
                return io.reactivex.internal.operators.single.SingleMap(
                    legalNotes,
                    ErrorMapper2(ResultMapper(16), 7)
                )
            }
            else -> {
                // This branch serves every caseId other than 0 to 28. It starts the gateway
                // verification and returns Unit at once instead of the verification result.
                @Suppress("UNCHECKED_CAST")
                val receiver = this.receiver as ManualCodeEntryPresenter // receiver - Any?
                val value = p1 as Unit // p1 - Any?
                // The serial and password are taken from the presenter state as it stands at the
                // moment of the call.
                val verification = receiver.commissioningView.verifyGateway(
                    receiver.state.gatewaySerial,
                    receiver.state.gatewayPassword
                )
                // The disposable, success and error consumers are all registered before
                // subscribing, so no event from the verification arrives without a handler.
                val singleObserver = SafeSingleObserver<Any?>()
                singleObserver.addDisposableConsumer(CallbackConsumer(receiver, 14))
                singleObserver.addSuccessConsumer(DispatchingConsumer(receiver, 19))
                singleObserver.addErrorConsumer(
                    CallbackConsumer2(
                        receiver,
                        18
                    )
                )
                verification.subscribe(singleObserver)
                return Unit
            }
        }
    }
}
