/*
 * Runs one of 29 unrelated actions, chosen by the integer selector fixed at construction, each
 * time the object is called as a zero-argument function. Every branch first casts target to the
 * type it expects. A mismatched target or selector therefore fails with ClassCastException instead
 * of being ignored. Branches that produce something return it, such as a dialog fragment, a view
 * binding, a width or chart entries. Branches that only cause side effects return Unit or true.
 * The caller must pair each selector with its matching target, because nothing else links them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.RemoteAction
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.CheckBox
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.internal.AnchoredDraggableState
import coil3.RealImageLoader
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import androidx.savedstate.Recreator as SavedStateObserver
import unnamed.AppUtils2.getAppName
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.commissioning.device.impl.GatewayQRCodeScannerFragment
import com.zenbetor.vicare.screen.dashboard.shortcut.widget.HeatingCircuitItemWidget
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListHelpBottomSheetDialogFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootFragment
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

/**
 * Neither field changes after construction, so every invoke on one instance repeats the same
 * branch against the same target.
 */
class ActionInvoker2(
    val target: Any?,
    val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Negative selectors and every value above 28 reach the else branch, which expects an
        // EnergyBalanceChartModel.
        return when (selector) {
            // Passes null in the first and third parameter slots, the missing-app message second,
            // and the OK label last.
            0 -> AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    (target as WebPageScreen<*, *, *>).getString(R.string.missing_external_app_error),
                    null,
                    target.getString(R.string.common_ButtonTitleOK)
                )
            )

            // The span count is read from resources on every call, so it follows the current
            // configuration.
            1 -> (target as AnalysisDashboardFragment).resources.getInteger(R.integer.dashboard_span_count)
            2 -> (target as AnchoredDraggableState<*>).e()
            3 -> {
                val fragment = target as BaseZigbeeCommissioningErrorFragment<*, *>
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch only works between view creation and view destruction.
                ZigbeeCommissioningErrorBinding.bind(fragment.requireView())
            }

            4 -> AnalysisDateBottomSheetScreen.newInstance(target as AnalysisDateBottomSheetParams)
            5 -> {
                (target as TextFieldSemanticsModifier).selectionManager.copy(true)
                true
            }
            6 -> {
                // Attaches a ripple while a configuration is provided and removes it otherwise.
                val node = target as RippleModifierNode
                // containedViewLayoutInfo holds the ripple attached earlier, so its null or
                // non-null value records whether one is present.
                val resolvedRipple =
                    CompositionLocalReader.currentValueOf(node, RippleConfigurationLocal.local) as RippleConfig?
                val rippleAlpha =
                    node.containedViewLayoutInfo
                if (resolvedRipple == null) {
                    if (rippleAlpha != null) {
                        node.disposePlatformRipple(rippleAlpha)
                    }
                    node.containedViewLayoutInfo = null
                } else {
                    // A ripple is built only when none is stored, so repeated calls while the
                    // configuration stays non-null never attach a second one.
                    if (rippleAlpha == null) {
                        val rippleAlpha2 = DefaultingLongSource(node)
                        val position =
                            DispatchFunction3(
                                node,
                                3
                            )
                        val interactionSource = node.interactionSource
                        val bounded = node.bounded
                        val radius = node.rootView
                        val color = RippleAnimationSpecs.floatSpec

                        val newRipple = InteractionRippleNode(
                            interactionSource,
                            bounded,
                            radius,
                            rippleAlpha2,
                            position
                        )
                        node.attachPlatformRipple(newRipple)
                        // Storing the instance lets the removal path dispose exactly this ripple
                        // later and then clear the field.
                        node.containedViewLayoutInfo = newRipple

                    }
                }
                Unit
            }

            // Each call wraps the current result in a new state holder, so later width changes do
            // not update a state returned earlier.
            7 -> androidx.compose.runtime.mutableStateOf(isWidthAtLeastMedium(target as WindowSizeClassValue))
            8 -> (target as StringProvider).strings.getString(R.string.energy_management_tariff_data_usage_description)
            9 -> {
                val fragment =
                    target as FirmwareUpdateErrorFragment
                (fragment.presenter as FirmwareUpdateErrorView).onPrimaryAction()
                Unit
            }

            10 -> {
                val fragment = target as GatewayQRCodeScannerFragment
                // Builds a dialog with no title, the scan-failure message, a retry label and a
                // manual-entry label, in that order.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        null,
                        fragment.getString(R.string.screen_srcCommissioning_qrScan_dialog_message),
                        fragment.getString(R.string.screen_commissioning_qrCodeScanningFailed_retryButton),
                        fragment.getString(R.string.screen_commissioning_qrCodeScanningFailed_manualEntryButton)
                    )
                )
            }

            11 -> {
                val fragment =
                    target as GeofencingAssistantCircuitListHelpBottomSheetDialogFragment
                // The result goes to the parent's fragment manager under a fixed key with an empty
                // bundle, so only a listener registered there for that key receives it. The result
                // is posted before the sheet dismisses itself.
                fragment.parentFragmentManager.setFragmentResult("OpenLearnMoreResultKey", Bundle())
                fragment.dismiss()
                Unit
            }

            12 -> {
                val fragment =
                    target as GeofencingSettingsPhoneAdvancedFragment
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:" + fragment.requireContext().packageName)
                // If no activity handles the app-details screen for this package, the general
                // app-management settings screen opens instead.
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                } else {
                    fragment.startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
                }
                Unit
            }

            13 -> {
                val viewModel =
                    target as GeofencingSettingsPhoneAdvancedViewModel
                // Locking the view model keeps another block synchronized on it from changing
                // state between reading the current state and pushing the copy with the Next
                // navigation direction.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.getViewState() as GeofencingSettingsPhoneAdvanced.ScreenState).copy(
                            navDirections = GeofencingSettingsPhoneAdvanced.NavDirections.Next
                        )
                    )
                }
                Unit
            }

            14 -> {
                val widget = target as HeatingCircuitItemWidget
                // findViewById returns null when the id is not in the widget's hierarchy, so
                // callers can receive null.
                widget
                    .findViewById<CheckBox>(R.id.heatingCircuitCheckbox)
            }

            15 -> {
                val fragment =
                    target as HeatingContractorRootFragment
                // Uses the three-argument params form: title, description and an OK label.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.dialog_contractor_limit_reached_title),
                        fragment.getString(R.string.dialog_contractor_limit_reached_description),
                        fragment.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }

            16 -> {
                (target as ScenarioSwitcherHolder).switcher?.onScenarioChanged?.invoke()
                Unit
            }
            17 -> {
                val fragment =
                    target as InstallationGeneralFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.screen_unregister_dialog_installation_title),
                        FragmentUtils.getStringSafely(
                            fragment,
                            R.string.screen_unregister_dialog_installation_description_brand_any,
                            getAppName(fragment.resources)
                        ),
                        fragment.getString(R.string.screen_components_remove),
                        fragment.getString(R.string.common_CancelButtonTitle)
                    )
                )
            }

            // Picks the paragraph with the largest max intrinsic width. Widths 120f and 80f give
            // 120f, and an empty list gives 0f.
            18 -> (target as androidx.compose.ui.text.MultiParagraphIntrinsics).infoList.maxByOrNull {
                it.intrinsics.maxIntrinsicWidth
            }?.intrinsics?.maxIntrinsicWidth ?: 0f
            19 -> (target as RealImageLoader).options.e.value as coil3.disk.a
            20 -> {
                (target as PvPowerPrioritizationEdit.Listener).onSaveClicked()
                Unit
            }
            21 -> {
                val owner = target as SavedStateOwner
                // Each invoke adds another observer, so calling this twice on one owner registers
                // two.
                owner.lifecycle.addObserver(SavedStateObserver(owner))
                Unit
            }
            22 -> {
                val chart = target as StackedChartItem2
                // The store starts empty and collects entries only from series named after the
                // HEMS state-of-charge property. All other series are dropped.
                val series = TimeSeriesStore(null)
                val subslist: List<StackSeries> =
                    chart.data.series.filter {
                        it.name == DomainAnalysisProperty.HemsStateOfCharge.propertyName
                    }
                subslist.map {
                    TimeSeriesConverter.toChartEntries(it.series, it.name, chart.data.timeFrame, chart.data.timeZone)
                }.forEach {
                    // Each converted entry list is dispatched into the same store, so several
                    // matching series add up in it.
                    EventDispatch.dispatchEvents(series, it)
                }
                // The zero series with value 100f is added only when some entries exist, so a
                // chart with no matching data returns an empty store.
                if(series.flatEntries.isNotEmpty()) {
                    chart.addZeroSeries(series, 100f)
                }
                series
            }

            23 -> {
                ((target as TariffSummaryFragment).presenter as TariffSummaryPresenter).onShowDetails()
                Unit
            }
            24 -> {
                val view = target as TariffSummaryView3
                // The back action runs first, and the loading indicator is cleared afterwards.
                view.onBackPressed4()
                view.setLoading(false)
                Unit
            }
            25 -> {
                (target as TariffsContractData.View).selectCarbonEmission(TariffsContractData.CarbonEmission.MixCarbonEmission)
                Unit
            }
            26 -> {
                val contractor =
                    target as TariffsFeedinDetailsPresenter
                (contractor.view as ContractorSource).showErrorCode(R.string.tariffs_edit_feedin_tariff_toast_title)
                (contractor.view as ContractorSource).close()
                Unit
            }

            27 -> {
                val actionIntent =
                    (target as RemoteAction).actionIntent
                // From API level 34 the send goes through PendingIntentSenderApi34; older versions
                // call send on the pending intent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSenderApi34.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                Unit
            }

            28 -> {
                // This action is not supported and always fails.
                target as TextFieldSelectionState
                throw NullPointerException()
            }

            else -> {
                val chartModel = target as EnergyBalanceChartModel
                // Converts only the energy consumption series and labels the resulting entries
                // "energyLine".
                TimeSeriesConverter.toChartEntries(chartModel.data.energyConsumption, "energyLine", chartModel.data.timeFrame, chartModel.data.timeZone)
            }
        }
    }
}
