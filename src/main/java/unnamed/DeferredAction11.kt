/*
 * Packs many unrelated deferred actions into one function object: id picks a branch in invoke,
 * which casts target to the type that branch expects. The branch then either performs a side
 * effect or builds and returns a value such as a dialog, descriptor, list or DAO. Both target and
 * id are fixed at construction, so an instance runs the same branch on every call. The file-level
 * suppression lets the code reach members that Kotlin visibility rules would otherwise reject. Ids
 * 0 to 28 have their own branches, and every other id, negative ones included, lands in the final
 * dialog branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.graphics.Rect
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import androidx.work.impl.WorkDatabase_Impl
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchFragment
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView
import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.vicare.view.ScheduleLevelPicker
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockModePicker
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.user.value.UserRole
import java.lang.reflect.Modifier
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnError as SingleSideEffect

/**
 * Runs one of several deferred actions on [target], selected by [id].
 */
class DeferredAction11(val target: Any?, val id: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch uses a plain as cast, so a target of the wrong runtime type makes the chosen
        // branch throw ClassCastException instead of returning null.
        return when (id) {
            // Branches 0, 1, 2, 6, 8 and 24 run only for their side effect and end with Unit, so
            // invoke still hands the caller a non-null value.
            0 -> {
                (target as SimpleActionView).refreshList()
                Unit
            }
            1 -> {
                (target as FhtRoomAssignPresenter).controller.refresh()
                Unit
            }
            2 -> {
                (target as AutopilotEventHistoryState).reload()
                Unit
            }
            3 -> {
                val qrScanFragment = target as QrScanFragment<*>
                // This branch only creates the dialog, passing null where other branches pass a
                // title string; nothing here shows it, so the returned value must be shown by the
                // caller. The same holds for every other AlertDialogFragment branch.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        null,
                        qrScanFragment.getString(R.string.screen_srcCommissioning_qrScan_noPermission_dialog_message),
                        qrScanFragment.getString(R.string.common_yes),
                        qrScanFragment.getString(R.string.common_no)
                    )
                )
            }
            4 -> {
                val component = target as CheckBoxWithLinksComponent
                // getDimensionPixelOffset truncates each dimension to whole pixels, and two
                // separate resources let the first gap differ from the following ones.
                val dimensionPixelOffset = component.resources.getDimensionPixelOffset(R.dimen.check_box_link_divider_height_first)
                val dimensionPixelOffset1 = component.resources.getDimensionPixelOffset(R.dimen.check_box_link_divider_height_next)
                SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset1)
            }
            5 -> CoilDecoders.create(target as coil3.decode.b.a)
            6 -> {
                val activityProvider = (target as PowerLimitationCardPresenter).dependencies.activityProvider
                // Navigation happens only when the current activity is a MainActivity, because
                // replaceFragment belongs to that class. Any other activity, or none at all, since
                // null fails the is check, goes to logNavigationFailure. A later lookup of this
                // fragment by tag has to use the same tag string.
                if (activityProvider.currentActivity is MainActivity) {
                    val activity = activityProvider.currentActivity
                    (activity as MainActivity).replaceFragment(PowerLimitationDetailsFragment(), "PowerLimitationFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
                Unit
            }
            7 -> {
                val dhwSavingCalculatorFragment = target as DhwSavingCalculatorFragment
                // The dialog offers save and discard choices for leaving the calculator.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        dhwSavingCalculatorFragment.getString(R.string.dhw_savings_calculator_leaving_alert_title),
                        dhwSavingCalculatorFragment.getString(R.string.dhw_savings_calculator_leaving_alert_message),
                        dhwSavingCalculatorFragment.getString(R.string.common_save),
                        dhwSavingCalculatorFragment.getString(R.string.common_discard)
                    )
                )
            }
            8 -> {
                (target as PriceTrendDetailsView).showContent()
                Unit
            }
            // The description text is resolved through the target's string provider rather than a
            // Context.
            9 -> (target as EnergyManagementDescriptions).stringProvider.getString(R.string.energy_management_pv_power_prioritization_description)
            10 -> {
                val evOperatingModeFeature = target as EvOperatingModeFeature
                val property = evOperatingModeFeature.getProperty()
                // The values of the property's "mode" enum constraint are mapped one to one into
                // operating modes, keeping their order. A feature with no property yields an empty
                // list rather than null.
                if (property != null) {
                    (property.getConstraint("mode", "enum") as List<String>).map { evOperatingModeFeature.toOperatingMode(it) }
                } else {
                    emptyList()
                }
            }
            11 -> (target as SmartNoteDetailsPresenter).smartNoteDetails.type.name
            12 -> {
                val howToSwitchFragment = target as HowToSwitchFragment
                // A generic error dialog with one OK button; both the first and the fourth
                // arguments are null.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        null,
                        howToSwitchFragment.getString(R.string.common_generic_error),
                        howToSwitchFragment.getString(R.string.common_ButtonTitleOK),
                        null
                    )
                )
            }
            13 -> {
                val installationSettingsTabViewModel = target as InstallationSettingsTabViewModel
                val repository = installationSettingsTabViewModel.settingsRepository
                val settingsMapper = repository.settingsMapper
                val currentUser = settingsMapper.getCurrentUser()
                // Each of the four sources gets the same treatment. SingleDoOnError runs a
                // consumer when that source fails and passes the error on, and onErrorReturnItem
                // then replaces the error with a fallback, so one failing source cannot fail the
                // zip. The fallbacks are UserRole.Unknown, the default installation,
                // NotAvailablePlanAccess and an empty feature list.
                val refreshAction = DispatchFunction4(25)
                val consumerAdapter4 = ConsumerAdapter4(10, refreshAction)
                val userRole = SingleSideEffect(currentUser, consumerAdapter4).onErrorReturnItem(UserRole.Unknown)
                // firstOrError keeps only the first emitted installation. An observable that
                // completes without emitting produces an error instead, which then falls back to
                // the default installation.
                val provideInstallation = settingsMapper.observeInstallation().firstOrError()
                val apiMapper = ApiMapper(20)
                val loggerAction = IndexedConsumer2(apiMapper, 8)
                val installation = SingleSideEffect(provideInstallation, loggerAction).onErrorReturnItem(Installation.defaultInstallation)
                val planAccessSource = repository.freemiumGate.getPlanAccess(
                    MonetizationFeature.Geofencing,
                    emptyArray<MonetizationFeatureConfigurationState>(),
                    false
                )
                val valueMapper7 = ValueMapper7(18)
                val loggerAction2 = SwitchConsumer(11, valueMapper7)
                val planAccess = SingleSideEffect(planAccessSource, loggerAction2)
                    .onErrorReturnItem(FreemiumManager.PlanAccess.NotAvailablePlanAccess)
                val toggles = repository.featureToggles.getAll()
                val valueMapper = ValueMapper(28)
                val convert = FunctionAdapter2(valueMapper, 9)
                // The toggle list is mapped before its error handling is attached, so a failure
                // inside the mapping also falls back to the empty list.
                val flatMap = io.reactivex.internal.operators.single.SingleMap(toggles, convert)
                val valueMapper8 = ValueMapper8(21)
                val consumerAdapter = ConsumerAdapter(5, valueMapper8)
                val featureList = SingleSideEffect(flatMap, consumerAdapter).onErrorReturnItem(emptyList())
                val installationSettingsBuilder = InstallationSettingsBuilder(repository)
                // Single.zip waits until all four sources succeed and passes their values in this
                // order to the combining function built around InstallationSettingsBuilder.
                // Reordering the sources would change which argument each value lands in.
                val settingsSingle = AppUtils2.doFinallySingle(
                    Single.zip(userRole, installation, planAccess, featureList, ForwardingCallback(installationSettingsBuilder, 3)),
                    installationSettingsTabViewModel.refCountedDisposable
                )
                val settings = BannerMapper(installationSettingsTabViewModel, 23)
                val loggerAction3 = DelegatingConsumer2(8, settings)
                val refreshAction2 = LambdaDispatcher12(installationSettingsTabViewModel, 26)
                // Nothing in the chain is subscribed before this call. The success value goes to
                // DelegatingConsumer2 and any remaining error to ErrorCallbackAdapter, and the
                // result of subscribe is what invoke returns for this id.
                settingsSingle.subscribe(loggerAction3, ErrorCallbackAdapter(refreshAction2, 14))
            }
            14 -> {
                val maintenanceTimebasedV2Fragment = target as MaintenanceTimebasedV2Fragment
                val parcelable = maintenanceTimebasedV2Fragment.getOrCreateArguments()
                    .getParcelable<Parcelable>("arg_maintenance_timebased_v2_data")
                // A missing entry is reported through ErrorReporter.fail, and if that call
                // returns, this branch yields null. A present entry of another type makes the cast
                // below throw.
                if (parcelable != null) {
                    parcelable as MaintenanceTimebasedV2Data
                } else {
                    ErrorReporter.fail("Required value was null.")
                    null
                }
            }
            15 -> {
                val valueSerializer = target as ValueSerializer<*>
                // Unit is described as an object-kind structure named "kotlin.Unit" with an empty
                // type-parameter array, and the final argument is built from the target
                // serializer.
                BuiltInSerializer.buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    emptyArray<SerialDescriptor>(),
                    MultiCaseFunction(valueSerializer, 29)
                )
            }
            16 -> {
                val commissioningOverviewFragment = target as CommissioningOverviewFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        commissioningOverviewFragment.getString(R.string.contractor_invitation_error_no_installation_title),
                        commissioningOverviewFragment.getString(R.string.contractor_invitation_error_no_installation_description),
                        commissioningOverviewFragment.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
            17 -> {
                val electricityConsumptionPresenter = target as ElectricityConsumptionPresenter
                val heatingSeries = electricityConsumptionPresenter.heatingSeries
                val dhwSeries = electricityConsumptionPresenter.dhwSeries
                val coolingSeries = electricityConsumptionPresenter.coolingSeries
                // The cooling series is only shown when cooling is available.
                val series = if (electricityConsumptionPresenter.dataProvider.hasCooling()) coolingSeries else null
                // The list always holds three entries, in the order heatingSeries, dhwSeries,
                // cooling. Without cooling, the third slot is null rather than dropped, so
                // positions stay stable for whoever reads them.
                listOf(heatingSeries, dhwSeries, series)
            }
            18 -> {
                // This branch checks that FoldingFeature, loaded through the validator's class
                // loader, has a public getBounds returning Rect and public getType and getState
                // returning int. Int::class.java is the primitive int type, so methods returning
                // Integer fail the check. A missing class or method does not give false: loadClass
                // or getMethod throws out of invoke.
                val foldingFeatureClass = (target as WindowExtensionsValidator).classLoader
                    .loadClass("androidx.window.extensions.layout.FoldingFeature")
                val getBoundsMethod = foldingFeatureClass.getMethod("getBounds")
                val getTypeMethod = foldingFeatureClass.getMethod("getType")
                val getStateMethod = foldingFeatureClass.getMethod("getState")
                getBoundsMethod.returnType == Rect::class.java && Modifier.isPublic(getBoundsMethod.modifiers) &&
                    getTypeMethod.returnType == Int::class.java && Modifier.isPublic(getTypeMethod.modifiers) &&
                    getStateMethod.returnType == Int::class.java && Modifier.isPublic(getStateMethod.modifiers)
            }
            19 -> AnalysisDateBottomSheetScreen.newInstance(target as AnalysisDateBottomSheetParams)
            20 -> {
                val scheduleBlockModePicker = target as ScheduleBlockModePicker
                ScheduleLevelPicker.LevelFormatter.ResourceLevelFormatter(
                    scheduleBlockModePicker.resources,
                    scheduleBlockModePicker.locators
                )
            }
            21 -> {
                // This branch adds up the main-axis sizes of all visible items, counting partly
                // visible ones in full, so the total can exceed the viewport. For items of 120,
                // 120 and 60 pixels the result is 300, and no visible items give 0.
                var i = 0
                for (item in (target as LazyListState).layoutInfo.visibleItemsInfo) {
                    i += item.size
                }
                i
            }
            22 -> {
                val summaryFragment = target as SummaryFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        summaryFragment.getString(R.string.add_system_maximum_reached_title),
                        FragmentUtils.getStringSafely(
                            summaryFragment,
                            R.string.add_src_device_maximum_reached_description_brand_any,
                            AppUtils2.getAppNameSmartClimate(summaryFragment.resources)
                        ),
                        summaryFragment.getString(android.R.string.ok)
                    )
                )
            }
            23 -> {
                val abstractTariffScreen = target as AbstractTariffScreen<*, *>
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        abstractTariffScreen.resources.getString(R.string.dialog_tariff_unsupported_country_title),
                        abstractTariffScreen.resources.getString(R.string.dialog_tariff_unsupported_country_message),
                        abstractTariffScreen.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
            24 -> {
                val viewModel = target as TariffsCardComponent.ViewModel
                // The click is forwarded with the model's own itemId, so the callback identifies
                // the tariff without any view lookup.
                viewModel.callback.onTariffClicked(viewModel.itemId)
                Unit
            }
            25 -> {
                val selectionStaticTextDelegate = target as SelectionStaticTextDelegate
                // The pending selection is cleared first, so the measurement, layer and semantics
                // invalidations that follow are recomputed without it. The branch reports true to
                // its caller.
                selectionStaticTextDelegate.pendingSelection = null
                LayoutNodeAccess.requireLayoutNode(selectionStaticTextDelegate).invalidateMeasurements()
                LayoutNodeAccess.requireLayoutNode(selectionStaticTextDelegate).invalidateLayer()
                SemanticsInvalidation.invalidate(selectionStaticTextDelegate)
                true
            }
            26 -> {
                val invalidTimeFragment = target as InvalidTimeFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        invalidTimeFragment.getString(R.string.screen_errorView_defaultTitle),
                        invalidTimeFragment.getString(R.string.screen_heatingTimeAssistant_timeInvalidDialogText),
                        invalidTimeFragment.getString(R.string.screen_timeTableEdit_setNewTime),
                        null
                    )
                )
            }
            // tryReceive runs without suspending, because invoke is not a suspend function. A null
            // from getOrNull passes the nullable cast, but a value of another type makes the cast
            // throw.
            27 -> ChannelResults.getOrNull((target as BufferedChannel2<*>).tryReceive()) as androidx.compose.foundation.gestures.q.a?
            28 -> WorkDaoImpl(target as WorkDatabase_Impl)
            else -> {
                // Reached for id 29 and for any value outside 0 to 28, so the target must then be
                // a ZigbeeDeviceInfoFragment or the cast throws.
                val zigbeeDeviceInfoFragment = target as ZigbeeDeviceInfoFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        zigbeeDeviceInfoFragment.getString(R.string.screen_src_device_settings_moveTrvWithoutHc_title),
                        zigbeeDeviceInfoFragment.getString(R.string.screen_src_device_settings_moveTrvWithoutHc_message),
                        zigbeeDeviceInfoFragment.getString(android.R.string.ok)
                    )
                )
            }
        }
    }
}
