/*
 * Routes a single callback value to one of many unrelated app handlers, chosen by an integer case
 * id fixed at construction, so one class can serve as the lambda for many sites. Each instance
 * pairs a captured target with a case id. invoke casts the target and the incoming value to the
 * types that case expects, then runs the handler. Handlers that only cause side effects return
 * Unit. Others return a mapped value, a predicate result or a backend call's result. Any case id
 * outside 0 to 28 falls into the tariff contract-date handler at the end.
 */
package unnamed

import android.os.Bundle
import unnamed.LegalNotesSettingsFactory as LegalNotesSettingsFactoryImpl
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenter
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.scheduledetails.dhw.saving.DhwSavingScheduleDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.SubscriptionStatus
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.zenbetor.viconnect.logic.user.value.EmbargoList
import com.zenbetor.viconnect.logic.user.value.Region
import io.reactivex.subjects.CompletableSubject
import java.time.ZonedDateTime
import java.util.Date
import java.util.Optional
import java.util.TimeZone
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Single-argument callback that runs one of several handlers on [target], chosen by [caseId].
 */
class ResultDispatcher(@JvmField val target: Any?, @JvmField val caseId: Int) : (Any?) -> Any? {

    /**
     * Dispatches on caseId alone. If the target or value has the wrong class for the chosen case,
     * the cast throws ClassCastException before any handler work runs.
     */
    override fun invoke(value: Any?): Any? {
        val target = this.target
        when (caseId) {
            // Forwards the edited address text to the input listener's presenter. The value must
            // be a String.
            0 -> {
                val listener = target as AddressViewWidget.InputListener
                listener.presenter.onValueChanged(value as String)
                return Unit
            }
            // Error path: logs the standby-timer cancellation failure with the throwable, then
            // switches the screen to its error state.
            1 -> {
                val presenter = target as AirConditioningDetailsPresenter
                val error = value as Throwable
                presenter.log.error("Failed to cancel air conditioning standby timer", error)
                presenter.showErrorState()
                return Unit
            }
            // Ignores the value. It clears the paused flag and then hides the refresh indicator,
            // so a refresh that ended no longer shows as running.
            2 -> {
                val presenter = target as CommunicationModulePresenter
                presenter.isPaused = false
                presenter.view.showRefreshing(false)
                return Unit
            }
            // Maps a device list to a widget registry set to the group of the first device found
            // by AppFeatureFinder. An empty list, or no match, falls back to DeviceGroup.Unknown.
            3 -> {
                val presenter = target as DashboardPresenter
                val devices = value as List<Device>
                val widgetRegistry = presenter.widgetRegistry
                val device = AppFeatureFinder.findFirstDeviceOfType(devices)
                val group = device?.deviceGroup ?: DeviceGroup.Unknown
                return WidgetRegistry.withDeviceGroup(widgetRegistry, group, null, 6)
            }
            // Rebuilds every installation with a cleaned display name and the device's default
            // time zone. All other fields are copied across unchanged.
            4 -> {
                val client = target as DemoBackendClient
                val installations = value as List<Installation>
                val analysisApi = client.analysisApi
                val defaultName = analysisApi.sourceName
                return installations.map { installation ->
                    var name = installation.description
                    // Only a zero-length description falls back to the API source name. A
                    // description of spaces is kept and passed to the cleaner as it is.
                    if (name.length == 0) {
                        name = defaultName
                    }
                    val cleanedName = NameCleaner.DEFAULT.clean(name, CallbackDispatcher(analysisApi, 11))
                    Installation(
                        installation.id, cleanedName, installation.address, installation.accessLevel,
                        installation.gateways, installation.owner, installation.registeredAt,
                        TimeZone.getDefault(), installation.heatingType, false,
                        installation.brand, installation.servicedBy, installation.aggregatedStatus
                    )
                }
            }
            // Opens the DHW saving schedule details for the chosen week day, which is passed as a
            // serializable argument under "arg_week_day".
            5 -> {
                val presenter = target as PackageDetailsRouterImpl
                val item = value as WeekDayItem
                val weekDay: WeekDay = item.weekDay
                val navigator = presenter.navigator
                val activityProvider = navigator.activityProvider
                // The fragment can only be shown inside MainActivity. With any other current
                // activity, or none, the navigator's failure hook runs and nothing is opened.
                if (activityProvider.currentActivity is MainActivity) {
                    val activity: AppActivity = activityProvider.currentActivity as MainActivity
                    val fragment: AppFragment = DhwSavingScheduleDetailsFragment()
                    fragment.getOrCreateArguments().putSerializable("arg_week_day", weekDay)
                    activity.replaceFragment(fragment, "DhwSavingScheduleDetails")
                } else {
                    Navigator.onNavigationFailed()
                }
                return Unit
            }
            6 -> {
                // Finds the embargo region for the country in the address view state and copies
                // the state with that region's postal codes.
                val embargoList = target as EmbargoList
                val state = value as EditAddress.ViewState
                var region: Region? = null
                // Takes the first region whose country code equals the state's. Later duplicates
                // are ignored.
                for (candidate in embargoList.regions) {
                    if ((candidate as Region).countryCode == state.countryCode) {
                        region = candidate
                        break
                    }
                }
                // No matching region gives an empty postal-code list rather than null.
                val postalCodes = region?.postalCodes ?: emptyList()
                // The trailing mask marks which fields keep their current value.
                return EditAddress.ViewState.copyWith(
                    state, null, null, null, null, null, null, null, null, false, false,
                    null, postalCodes, 114687
                )
            }
            // Expects a pair of (installation id, installation name), both Strings. It returns the
            // backend's create call result directly to the caller.
            7 -> {
                val creator = target as InstallationEntryCreator
                val pair = value as Pair<*, *>
                val installationId = pair.first as String
                val installationName = pair.second as String
                return creator.backend.createInstallationEntry(installationId, installationName)
            }
            // Passes the screen model together with its resource's data to the presenter and
            // returns whatever handleResource produces.
            8 -> {
                val presenter = target as FinanceAnalysisPresenter
                val screenModel = value as FinanceAnalysisPresenter.FinanceAnalysisScreenModel
                return presenter.handleResource(screenModel, screenModel.resource.data)
            }
            // Maps an analysis item holder to the repository's observable series for that holder's
            // series id.
            9 -> {
                val repository = target as AnalysisDataRepository
                val holder = value as AnalysisItems.AnalysisItemHolder
                return repository.observeAnalysisSeries(holder.seriesId)
            }
            // Renders the general-information sections into a lazy list. The item count is the
            // number of section items, and the provider, list content and item composable all read
            // the same items list.
            10 -> {
                val state = target as GeneralInformation.ViewState
                val builder = value as LazyListBuilder
                val items: List<SectionItem> = state.items
                val keyFactory = ItemKeyFactory(4)
                val size = items.size
                val itemProvider = SectionItemProvider(keyFactory, items)
                val listContent = SectionListContent(items, 0)
                val itemContent = SectionItemComposable(items)
                builder.renderLayout(size, itemProvider, listContent, composableLambdaInstance(2039820996, true, itemContent))
                return Unit
            }
            // Predicate that is true for devices whose mobile id differs from the captured device.
            // Used as a filter, it drops entries that match that device.
            11 -> {
                val device = target as GeofencingDevice
                val other = value as GeofencingDevice
                return other.mobileId != device.mobileId
            }
            // On failure it logs the exception and emits a copy of the current screen state with
            // Error navigation directions.
            12 -> {
                val viewModel = target as GeofencingSettingsPhoneAdvancedViewModel
                val error = value as Throwable
                viewModel.log.logException(error)
                // Locks the view model so that reading viewState, copying it and emitting it
                // happen as one step against other blocks synchronized on the same view model.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.viewState as GeofencingSettingsPhoneAdvanced.ScreenState).copy(
                            navDirections = GeofencingSettingsPhoneAdvanced.NavDirections.Error
                        )
                    )
                }
                return Unit
            }
            // A list of exactly one element navigates back. Any other size, including empty, emits
            // a copied screen state under the view-model lock instead.
            13 -> {
                val viewModel = target as GeofencingStatusViewModel
                if ((value as List<*>).size == 1) {
                    viewModel.onBack()
                } else {
                    synchronized(viewModel) {
                        viewModel.stateProcessor.onNext(
                            GeofencingStatus.ScreenState.copyWith(
                                viewModel.viewState, false, null, false, false, false, null,
                                true, 111
                            )
                        )
                    }
                }
                return Unit
            }
            // Completes the captured subject and ignores the value, so subscribers waiting on it
            // proceed.
            14 -> {
                (target as CompletableSubject).onComplete()
                return Unit
            }
            15 -> {
                val action = target as CompleteAction
                val filter = value as DeviceFilter
                return filter.index != action.selectedIndex
            }
            // Toggles demo mode from the latest overlay view state: it stops the demonstration
            // when demo mode is on and starts it otherwise.
            16 -> {
                val holder = target as ScenarioSwitcherHolder
                val overlayManager = holder.overlayManager
                // Without an overlay manager, or with no latest view state yet, nothing happens.
                if (overlayManager != null) {
                    val state: ScenarioSwitcherViewState? = overlayManager.viewStates.latest()
                    if (state != null) {
                        val isDemoMode = state.isDemoMode
                        val viewModel = overlayManager.viewModel
                        if (isDemoMode) {
                            viewModel.stopDemonstration()
                        } else {
                            viewModel.startDemonstration()
                        }
                    }
                }
                return Unit
            }
            // Exchanges the incoming authorization code string for an access token and returns the
            // backend's result.
            17 -> {
                val authManager = target as IamAuthManager
                return authManager.backend.getAccessTokenWithAuthorizationCodeGrant(value as String)
            }
            // Delegates the integer value to the holder's resolve and returns its result.
            18 -> return (target as IntegerHolder).resolve(value as Int)
            // Ignores the value and, under the view-model lock, emits a copy of the current
            // change-name view state.
            19 -> {
                val viewModel = target as ChangeNameViewModel
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        LeakageSensorChangeName.ViewState.copyWith(
                            viewModel.viewState as LeakageSensorChangeName.ViewState,
                            true, null, null, null, null, false, false, 126
                        )
                    )
                }
                return Unit
            }
            // Looks up the accessibility-statement legal document for the session's environment
            // and the given key, and returns the repository's result.
            20 -> {
                val factory = target as LegalNotesSettingsFactoryImpl
                val documentKey = value as String
                return factory.documentRepository.findDocument(factory.session.environment, documentKey, LegalDocumentType.AccessibilityStatement)
            }
            // True when the bundle has no entry for the given key, so it can select keys that are
            // still missing.
            21 -> {
                val bundle = target as Bundle
                return !bundle.containsKey(value as String)
            }
            // Stores the delivered smart note on the holder. A null value is stored as well and
            // clears any earlier note.
            22 -> {
                (target as NewsfeedEventHolder).smartNote = value as BackendSmartNote?
                return Unit
            }
            // Uses reference identity (===), not equals, so a purchase state only matches when it
            // carries the very same plan object.
            23 -> {
                val viewModel = target as PackageDetailsViewModel
                val purchaseState = value as MonetizationManager.PurchaseState
                return purchaseState.plan === viewModel.plan
            }
            // Registers the setup's listener on each installation model manager it receives. No
            // duplicate check is done here.
            24 -> {
                val setup = target as AnalyticsSetup
                val manager = value as InstallationModelManager
                manager.addListener(setup.listener)
                return Unit
            }
            // Handles a finished purchase given a pair of (package information, already-owned
            // flag).
            25 -> {
                val viewModel = target as PurchasePackageViewModel
                val navigator = viewModel.navigator
                val pair = value as Pair<*, *>
                val packageInformation = pair.first as MonetizationPackageInformation
                val alreadyOwned = pair.second as Boolean
                val subscription = packageInformation.monetizationPackage.subscription
                // A package counts as a voucher only when it has a subscription whose status is
                // Voucher. A missing subscription gives null, which is not Voucher.
                val isVoucher = (if (subscription != null) subscription.details.status else null) === SubscriptionStatus.Voucher
                val plan: MonetizationPlan = viewModel.plan
                // Opens the discovery tab before any other check, so this happens even for
                // vouchers and when no plan matches.
                navigator.openMainScreenTab(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                if (!isVoucher) {
                    var selectedPlan: PurchasePackage.BasePlan? = null
                    // Finds the base plan whose subscription id and offer token both equal the
                    // selected subscription's. With no selection, the ids compare against null.
                    for (candidate in (viewModel.viewState as PurchasePackage.ScreenState).basePlans) {
                        val basePlan = candidate as PurchasePackage.BasePlan
                        val subscriptionId = basePlan.subscriptionId
                        val selected = (viewModel.viewState as PurchasePackage.ScreenState).selectedSubscription
                        if (subscriptionId != selected?.subscriptionId) {
                            continue
                        }
                        val offerToken = basePlan.offerToken
                        val selectedAgain = (viewModel.viewState as PurchasePackage.ScreenState).selectedSubscription
                        if (offerToken == selectedAgain?.offerToken) {
                            selectedPlan = basePlan
                            break
                        }
                    }
                    // The congratulations screen opens only for a non-voucher purchase with a
                    // matching base plan.
                    if (selectedPlan != null) {
                        // The assistant hint is shown only for a newly bought plan that the
                        // resolver reports as a dynamic assistant plan.
                        val showAssistantHint = if (!alreadyOwned) {
                            MonetizationManager.PlanResolver.isDynamicAssistantPlan(plan)
                        } else {
                            false
                        }
                        // The trial flag is set whenever the matched base plan has any trial
                        // duration, zero included.
                        val hasTrial = selectedPlan.trialDuration != null
                        navigator.openPurchaseSuccessfulCongratulations(
                            PurchaseSuccessfulCongratulationsScreen.Args(
                                PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan(plan),
                                hasTrial, showAssistantHint
                            )
                        )
                    }
                }
                return Unit
            }
            // Runs the deferred action, ignores the value and returns the action's result.
            26 -> return (target as DeferredAction).invoke()
            // On an installation-data error it logs the throwable and clears the cached
            // observable, so that field is null afterwards.
            27 -> {
                val viewModel = target as SettingsViewModel
                val error = value as Throwable
                viewModel.log.error("Error occurred during fetching installation data", error)
                viewModel.appInstallationObservable = null
                return Unit
            }
            28 -> {
                val viewModel = target as SoftwareUpdateNoticeViewModel
                val optional = value as Optional<*>
                // The notice text and the agreement revision id come from the same optional document. An empty optional, or a
                // document missing either field, shows the fetching-failure dialog.
                val document = optional.orElse(null) as LegalDocument?
                val title = document?.notice
                val contentDocument = optional.orElse(null) as LegalDocument?
                val content = contentDocument?.revisionId
                if (title != null && content != null) {
                    // On success both fields go into the copied view state and the failure dialog
                    // is cleared. The lock keeps the read-copy-emit sequence together.
                    synchronized(viewModel) {
                        viewModel.stateProcessor.onNext(
                            SoftwareUpdateNotice.ViewState.copy(
                                viewModel.viewState as SoftwareUpdateNotice.ViewState,
                                title, content, false, null, 99
                            )
                        )
                    }
                } else {
                    synchronized(viewModel) {
                        viewModel.stateProcessor.onNext(
                            SoftwareUpdateNotice.ViewState.copy(
                                viewModel.viewState as SoftwareUpdateNotice.ViewState,
                                null, null, false,
                                SoftwareUpdateNotice.NoticeFailureDialogType.NoticeFetchingFailure, 63
                            )
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Handles the date picked for a tariff contract. What it does depends on the
                // presenter's screen mode.
                val presenter = target as TariffsContractDataPresenter
                val tariffId = presenter.tariffId
                val tariffData = presenter.tariffData
                val date = value as Date
                val screenMode = presenter.screenMode
                val navigation = presenter.navigation
                when (screenMode) {
                    // Input mode saves the contract with no end date first, then moves on. It goes
                    // to the volume-price editor when the tariff state needs one, otherwise to
                    // base-price details.
                    TariffsContractData.ScreenMode.INPUT -> {
                        presenter.saveContract(date, null)
                        if (tariffData.stateFor(tariffId).needsVolumePrice()) {
                            val router = navigation.router()
                            // A missing router skips navigation, but the contract has already been
                            // saved.
                            if (router != null) {
                                val mode = TariffsBasePriceDetails.ScreenMode.INPUT
                                val startedFrom = EditVolumePriceScreenStartedFrom.DEFAULT
                                router.navigateTo(TariffsNavigationArgs(mode, startedFrom, tariffId))
                            }
                        } else {
                            val router = navigation.router()
                            if (router != null) {
                                emptyMap<Any?, Any?>()
                                // Navigates to the base-price action with an empty argument bundle
                                // and no navigation options.
                                router.navigate(R.id.action_basePrice, Bundles.of(*arrayOf<Pair<String, Any?>>()), null)
                            }
                        }
                    }
                    // Edit mode ends the contract just before the next upcoming tariff, then hides
                    // the pending overlay after saving.
                    TariffsContractData.ScreenMode.EDIT -> {
                        val tariffs = presenter.tariffs
                        val currentTariff = tariffData.currentTariff
                        val currentId = currentTariff?.id
                        val tariffType: TariffType = presenter.tariffType
                        // Use the time zone of the first tariff that has one, else the device's.
                        val zoneTariff = tariffs.firstOrNull { it.validFrom?.zone != null }
                        val timeZone = zoneTariff?.validFrom?.zone?.let { TimeZone.getTimeZone(it) }
                            ?: TimeZone.getDefault()
                        val upcomingTariffs = ArrayList<Tariff>()
                        // A tariff counts as upcoming only if it is not archived, is not the
                        // current tariff, has the presenter's tariff type and starts strictly
                        // after the picked date in the chosen zone. A tariff starting at that
                        // exact instant is excluded.
                        for (tariff in tariffs) {
                            if (!tariff.isArchived && tariff.id != currentId && tariff.type == tariffType) {
                                val validFrom = tariff.validFrom
                                if (validFrom != null && validFrom.isAfter(
                                        ZonedDateTime.ofInstant(date.toInstant(), timeZone.toZoneId())
                                    )
                                ) {
                                    upcomingTariffs.add(tariff)
                                }
                            }
                        }
                        // Takes the first upcoming tariff in SortOrderComparator order. With no
                        // upcoming tariff the contract is saved without an end date.
                        val nextTariff = upcomingTariffs.sortedWith(SortOrderComparator(2)).firstOrNull()
                        // The contract ends the day before the next tariff of the same type starts.
                        var validUntil: ZonedDateTime? = null
                        if (nextTariff != null) {
                            val nextStart = nextTariff.validFrom
                            if (nextStart != null) {
                                // For example, a next tariff starting on the 10th, at its own time
                                // of day, gives a valid-until on the 9th at that same time of day.
                                validUntil = nextStart.minusDays(1L)
                            }
                        }
                        presenter.saveContract(date, validUntil)
                        navigation.hideTariffPendingOverlay()
                    }
                    else -> {
                        // Any other screen mode saves nothing and throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Reached only after input or edit mode, because the other branch throws.
                return Unit
            }
        }
    }
}
