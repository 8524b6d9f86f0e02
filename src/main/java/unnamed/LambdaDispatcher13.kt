/*
 * Runs one of thirty callbacks chosen by functionIndex, and each branch first casts the captured
 * object and the argument to the types it needs. Several branches handle a Throwable by logging,
 * reporting, navigating or pushing a new view state. The others map a value, register an observer,
 * adjust a graphics layer or pointer change, or show a dialog. Branches that change state read the
 * current state, copy it with changed fields and push it to a processor or subject, some inside a
 * synchronized block on the view model. The caller must pair each index with a captured object and
 * argument of the matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.ui.input.pointer.PointerInputChange as GesturePoint
import coil3.disk.DiskLruCache
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsViewModel
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticPresenter
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.SavingsAssistantDataSource
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker
import com.zenbetor.viconnect.logic.analytics.AnalyticsImpl
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import java.io.IOException
import java.util.Objects
import kotlin.collections.AbstractMap
import androidx.compose.foundation.layout.PaddingValues
import unnamed.PackageDetailsSections as PackageSectionsBuilder
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope

/**
 * A captured object or argument of the wrong type for the chosen branch fails with
 * ClassCastException when invoke runs, not at construction.
 */
class LambdaDispatcher13(private val captured: Any?, private val functionIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches 0, 12, 14, 20, 21, 22, 27 and the fallback return a computed value, and every
        // other branch returns Unit. Any index outside 0 to 28, negative ones included, lands in
        // the fallback branch.
        return when (functionIndex) {
            // Formats one map entry as key=value and writes "(this Map)" wherever the key or value
            // is the map itself, so a map that contains itself does not recurse forever while
            // printing. Example: key "a" with value 1 gives "a=1", and key "a" whose value is the
            // map gives "a=(this Map)".
            0 -> {
                val captured0 = captured as AbstractMap<*, *>
                val p1f1 = p1 as Map.Entry<*, *>

                (if (p1f1.key === captured0) "(this Map)" else p1f1.key).toString() + '=' + if (p1f1.value === captured0) "(this Map)" else p1f1.value
            }
            1 -> {
                val captured0 = captured as ActivateFullPotentialOverviewViewModel
                val p1f1 = p1 as Throwable

                captured0.log.error("Unable to prefetch full potential task details", p1f1)
                Unit
            }

            2 -> {
                val captured0 = captured as AirConditioningDetailsSettingsViewModel
                val p1f1 = p1 as Throwable

                captured0.log.error("Failed to set child lock", p1f1)
                // Locking the view model makes reading viewState, copying it and pushing the copy
                // one step against other code that locks the same object. Without the lock, a
                // concurrent update could be replaced by a copy made from stale state.
                synchronized(captured0) {
                    captured0.stateProcessor.onNext(
                        captured0.viewState.copy(
                            shouldQuitScreen = true,
                        )
                    )
                }
                Unit
            }
            3 -> {
                // The argument is ignored, and whatever arrives, the presenter's view switches to
                // its empty state.
                val captured1 = (captured as AirQualitySensorStatisticsPresenter).view

                captured1.showEmptyState()
                Unit
            }
            4 -> {
                val captured0 = captured as AnalyticsImpl
                val p1f1 = p1 as InstallationModelManager

                // Each manager passed in gets the analytics installation listener added as an
                // observer, so passing the same manager twice calls addObserver twice.
                p1f1.addObserver(captured0.installationListener)
                Unit
            }
            5 -> {
                val captured0 = captured as ValueHolder7<*>
                val p1f1 = p1 as LayerScope

                // The holder's value may be any Number. It is converted to Float and used as the
                // layer's alpha, so 1 becomes 1.0f. A value that is not a Number fails with
                // ClassCastException.
                val width = (captured0.value as Number).toFloat()
                p1f1.alpha = width
                Unit
            }
            6 -> {
                val captured0 = captured as AssignVentilationUnitViewModel
                val p1f1 = p1 as Throwable

                // Unlike branch 2, this branch pushes the state before logging, and the same copy
                // both hides the progress dialog and asks the screen to quit.
                synchronized(captured0) {
                    captured0.stateSubject.onNext(
                        captured0.currentState().copy(isShowProgressDialog = false, shouldQuitScreen = true)
                    )
                }
                captured0.log.error("Failed to assign remote controller", p1f1)
                Unit
            }
            7 -> {
                val captured0 = captured as LayerHolder
                val p1f1 = p1 as LayerDrawScope

                val childDS = p1f1
                // The double-bang makes a missing graphicsLayer throw NullPointerException, so the
                // holder's layer must be set before this draw runs.
                GraphicsLayerUtils.drawLayer(childDS, captured0.graphicsLayer!!)
                Unit
            }
            8 -> {
                val captured0 = captured as DiskLruCache
                val p1f1 = p1 as IOException

                // The IOException is not inspected, and any such failure only sets the cache's y
                // field to true.
                captured0.y = true
                Unit
            }
            9 -> {
                val captured0 = captured as Function2<GesturePoint, Float, Any?>
                val p1f1 = p1 as GesturePoint

                // The upper 32 bits of the packed offset are read back as a Float, which in
                // Compose's Offset packing is the x delta, so only horizontal movement reaches the
                // callback. The change is consumed only after the callback has run.
                val offset = PointerChangeUtils.positionChange(p1f1, false)
                captured0.invoke(p1f1, java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                p1f1.consume()
                Unit
            }
            10 -> {
                val captured0 = captured as DynamicAssistantInsightsViewModel
                val p1f1 = p1 as DynamicAssistantInsightsViewModel.DataHolder2

                val resources = captured0.resources

                val hasTariff = p1f1.hasTariff
                val isOptimizationOn = p1f1.isOptimizationOn
                val isFallbackActive = p1f1.isFallbackActive
                val isPro = p1f1.isPro

                // Only one warning is chosen, in priority order: a missing tariff wins over
                // optimization being off, which wins over the Pro note, and if none applies the
                // warning stays null. Example: hasTariff true, isOptimizationOn false and isPro
                // true give the SETTINGS warning and no upgrade note.
                var warning: DynamicAssistantInsights.Warning? = null
                when {
                    !hasTariff -> {
                        val title = resources.getString(R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_title)
                        // The description is formatted with the title as its argument.
                        val description = StringFormatter.format(
                            R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_description,
                            resources,
                            title
                        )
                        val actionTitle = Objects.requireNonNull(
                            resources.getString(R.string.tariffs_add)
                        )

                        warning = DynamicAssistantInsights.Warning(
                            title,
                            description,
                            actionTitle,
                            DynamicAssistantInsights.Warning.ActionType.SETUP_TARIFF
                        )
                    }
                    !isOptimizationOn -> {
                        val title = resources.getString(R.string.hems_tariffs_configuration_note_optimization_off_title)
                        val description = StringFormatter.format(
                            R.string.hems_tariffs_configuration_note_optimization_off_description,
                            resources,
                            title
                        )
                        val actionTitle = Objects.requireNonNull(
                            resources.getString(R.string.common_go_to_settings)
                        )

                        warning = DynamicAssistantInsights.Warning(
                            title,
                            description,
                            actionTitle,
                            DynamicAssistantInsights.Warning.ActionType.SETTINGS
                        )
                    }
                    isPro -> {
                        // Here the title string is formatted with the dynamic assistant Pro
                        // package title as its argument, and all three strings come from
                        // getStringSafe rather than getString.
                        val title = ResourceStrings.getStringSafe(
                            resources,
                            R.string.monetization_plan_switch_note_title,
                            resources.getString(R.string.monetization_package_dynamicAssistantPro_title)
                        )
                        val description = ResourceStrings.getStringSafe(
                            resources, R.string.monetization_plan_switch_note_description_pro
                        )
                        val actionTitle = ResourceStrings.getStringSafe(
                            resources, R.string.common_learn_more
                        )

                        warning = DynamicAssistantInsights.Warning(
                            title,
                            description,
                            actionTitle,
                            DynamicAssistantInsights.Warning.ActionType.UPGRADE_PLAN
                        )
                    }
                }
                // isFallbackActive goes to the reducer whether or not a warning was chosen.
                captured0.updateViewState(StateReducer(captured0, warning, isFallbackActive, 0))
                Unit
            }
            11 -> {
                val captured0 = captured as AddressEditViewModel
                val p1f1 = p1 as Throwable

                captured0.log.error("Cannot update address", p1f1)
                val navigationManager = captured0.navigationManager
                // requireNonNull throws if errorMessageProvider is null, which stops the branch
                // before navigation and before isUpdateFailed is set.
                Objects.requireNonNull(captured0.errorMessageProvider)
                navigationManager.navigateWithIds(R.string.common_generic_error)
                synchronized(captured0) {
                    captured0.stateProcessor.onNext(captured0.viewState.copy(isUpdateFailed = true))
                }
                Unit
            }
            12 -> {
                val captured0 = captured as SchedulerCallAdapterFactory.SchedulerCallAdapter
                val p1f1 = p1 as Throwable

                // Returns the mapped error directly instead of Unit, so the caller receives
                // whatever toError produces for the mapped throwable.
                return captured0.errorMapper.map(p1f1).toError()
            }
            13 -> {
                val captured0 = captured as GatewayDescriptionChangeViewModel
                val p1f1 = p1 as String?

                synchronized(captured0) {
                    // A null description becomes the empty string, and description and
                    // initialDescription get the same value, so the two start out equal. Any error
                    // that was shown is cleared.
                    captured0.stateProcessor.onNext(
                        captured0.viewState.copy(
                            showError = false,
                            description = p1f1 ?: "",
                            initialDescription = p1f1 ?: ""
                        )
                    )
                }
                Unit
            }
            14 -> {
                val captured0 = captured as GeofencingSettingsNotificationsWorker
                val p1f1 = p1 as Boolean

                // This branch returns a SingleMap instead of Unit. Its mapper captures the Boolean
                // argument and runs on the settings result only when something subscribes.
                val settings = captured0.phoneSettingsManager.loadSettings()
                io.reactivex.internal.operators.single.SingleMap(
                    settings,
                    SwitchingAdapter(
                        DispatchFunction8(p1f1, 19),
                        3
                    )
                )
            }
            15 -> {
                val captured0 = captured as GeofencingSettingsPhoneAdvancedViewModel
                val p1f1 = p1 as Map<GeofencingPhoneSettingsManager.SettingType?, GeofencingPhoneSettingsManager.SettingState?>

                // Location counts as enabled only for SettingState.Fulfilled. A missing key or a
                // null value counts as not enabled.
                val enabledLocation = p1f1[GeofencingPhoneSettingsManager.SettingType.Location] == GeofencingPhoneSettingsManager.SettingState.Fulfilled
                // The full settings map is handed on together with the derived location flag.
                captured0.updateViewState(GeofencingPhoneScreenStateMapper(captured0, p1f1, enabledLocation))
                Unit
            }
            16 -> {
                val captured0 = captured as HeatPumpDiagnosticPresenter
                val p1f1 = p1 as Throwable

                captured0.log.error("Failed to fetch materials for installation", p1f1)
                Unit
            }
            17 -> {
                val captured0 = captured as HeatingCircuitFragment
                // The fragment's presenter must be a HeatingDetailsPresenter, and any other type
                // throws ClassCastException before the value reaches it.
                val p1f1 = p1 as Float

                (captured0.presenter as HeatingDetailsPresenter).onValueChanged(p1f1)
                Unit
            }
            18 -> {
                val captured0 = captured as HelpCenterViewModel
                val p1f1 = p1 as Throwable

                // The throwable goes into the message text through its toString rather than as a
                // cause. The view state is then rebuilt from an empty HelpCenterData.
                captured0.log.logException(LoggingException("Error while fetching user $p1f1"))
                captured0.updateViewState(
                    MultiCaseFunction13(
                        9,
                        HelpCenterViewModel.HelpCenterData(),
                        captured0
                    )
                )
                Unit
            }
            19 -> {
                val captured0 = captured as InstallationGeneralPresenter
                val p1f1 = p1 as String

                val newValue = p1f1
                captured0.installationName = newValue
                Unit
            }
            20 -> {
                val captured0 = captured as InstallationHeaderMapper
                val p1f1 = p1 as Pair<Installation, Gateway>

                val (installation, gateway) = p1f1
                // The title uses the installation's first gateway, or a null serial when the
                // installation has none, while the device name comes from the gateway in the pair.
                // If no primary device is found, the group falls back to DeviceGroup.Unknown. The
                // result is a Pair of title and device name.
                val title = captured0.titleResolver.resolveTitle(installation.description, installation.getGateways().firstOrNull()?.serial)
                val deviceGroup = DeviceFinder.findPrimaryDevice(gateway.devices)?.group() ?: DeviceGroup.Unknown
                val deviceName = captured0.deviceGroupUi.getDeviceName(deviceGroup)

                title to deviceName
            }
            21 -> {
                val captured0 = captured as ContractDataViewModel
                val p1f1 = p1 as ContractEntry

                // Returns the repository's result for the entry's contract id.
                captured0.contractRepository.fetchDetails(p1f1.contractId)
            }
            22 -> {
                val captured0 = captured as ModalBottomSheetDialogWrapper

                // The sheet is shown first and then wrapped, so the returned disposable refers to
                // a dialog already on screen. The argument is ignored.
                captured0.show()
                return BottomSheetDisposable(captured0)
            }
            23 -> {
                val captured0 = captured as BundleDetailsViewModel
                val p1f1 = p1 as List<*>

                val captured1 = captured0.args2
                val captured2 = captured0.locator

                // Plans without resources are dropped, so the title list can be shorter than the
                // plan list: three plans with one unresolved give two titles.
                val plansList = captured1.plans.mapNotNull { plan ->
                    MonetizationLocator.getPlanResources(plan)?.let {
                        captured2.getString(it.titleRes)
                    }
                }
                captured0.updateViewState(ScreenStateReducer(captured0, p1f1, plansList, 0))
                Unit
            }
            24 -> {
                val captured0 = captured as NavigationManager
                val p1f1 = p1 as Throwable

                // The error is reported before navigation, and navigation to the discovery channel
                // happens whatever the error was.
                ErrorReporter.instance.report(p1f1)
                captured0.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                Unit
            }
            25 -> {
                val captured0 = captured as PaddingValues
                val p1f1 = p1 as StateHolder4

                val scope = p1f1
                // Stores the captured padding under the key paddingValues in the scope's lock,
                // where the scope is the argument and the padding is fixed at construction.
                scope.lock.set(captured0, "paddingValues")
                Unit
            }
            26 -> {
                val captured0 = captured as PowerLimitationDetailsViewModel
                val p1f1 = p1 as Throwable

                captured0.log.error("Cannot fetch information to display a screen", p1f1)
                Unit
            }
            27 -> {
                val captured0 = captured as PurchasePackageViewModel
                val p1f1 = p1 as PurchasePackage.ScreenState

                val resources = captured0.resources
                val err = MonetizationError.RestoreError
                // Builds from the view model's current viewState and does not read the argument,
                // adding a RestoreError title and message. The copy is returned, not pushed.
                captured0.viewState.copy(
                    monetizationError = PurchasePackage.Error(
                        MonetizationMessages.getErrorTitle(resources, err),
                        MonetizationMessages.getErrorMessage(resources, err)
                    )
                )
            }
            28 -> {
                val captured0 = captured as RoomTile
                val p1f1 = p1 as InstallationModelItem

                // Only room, Mergeable, InstallationDevice2 and room device items refresh the
                // tile, which reapplies its current room and settings. Any other item type is
                // ignored.
                if (p1f1 is RoomModel || p1f1 is Mergeable || p1f1 is InstallationDevice2 || p1f1 is RoomDeviceModel) {
                    captured0.updateRoom(captured0.room, captured0.settings)
                }
                Unit
            }
            else -> {
                val captured0 = captured as SavingsAssistantDataSource
                val p1f1 = p1 as Pair<PlanViewModel, List<PackageDetails.DataSection>>

                val plan = p1f1.first
                val sections = p1f1.second
                // The indexes depend on which sections exist: a MessageCard moves the help card
                // from 1 to 2, and a TopColoredLabel moves the explainer one further. Example:
                // both present give explainerIndex 3, only the label gives 2, and neither gives 1.
                val helpCardIndex = if (sections.any { it is PackageDetails.DataSection.MessageCard }) 2 else 1
                val explainerIndex = helpCardIndex + if (sections.any { it is PackageDetails.DataSection.TopColoredLabel }) 1 else 0
                val sectionsList = PackageSectionsBuilder.buildInstallationMaybe(captured0.pricingHelper, captured0.installationModelManager, plan, sections, explainerIndex)
                return sectionsList
            }
        }
    }
}
