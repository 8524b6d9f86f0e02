/*
 * One function object serves many unrelated deferred actions and lazy values, picked by kind. Each
 * branch casts target to the type it needs, then builds an object (helpers, dialogs, bindings,
 * files, lists), reads a value, or runs an action and returns Unit or true. The casts are not
 * checked against kind, so a target of the wrong type fails with ClassCastException. Branches that
 * depend on a possibly missing value report "Required value was null." and return null instead of
 * throwing, except kind 17, which throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.datastore.dataStoreFile
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment
import com.zenbetor.vicare.screen.commissioning.device.impl.EntryQRCodeFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.energy.power.consumption.history.ElectricityConsumptionHistoryFragment
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleFragment
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.internal.operators.completable.CompletableFromAction

/** Supplier whose result is picked by [kind]; [target] is the object each branch works on. */
class SwitchedSupplier(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target
        // Kinds 0 to 28 each have their own branch. Every other value, including negatives, falls
        // through to the tariff discount dismissal at the end.
        return when (kind) {
            0 -> {
                val activity = target as AppActivity
                InputMethodHelper(activity, activity.inputMethodManager)
            }
            1 -> {
                ViewModelStateHolder.resolve(target as ViewModelStateHolder)
            }
            2 -> {
                val fragment = target as ConfirmCopyScheduleFragment
                // A missing PARAMS entry is reported and yields null. A present entry of another
                // Parcelable type throws on the cast.
                val parcelable = fragment.getOrCreateArguments().getParcelable<Parcelable>("PARAMS")
                if (parcelable != null) {
                    parcelable as ConfirmCopyScheduleParams
                } else {
                    ErrorReporter.report("Required value was null.")
                    null
                }
            }
            3 -> {
                (target as TextFieldSemanticsModifier).selectionManager.paste()
                // Returns true after pasting, unlike the action branches, which return Unit.
                true
            }
            4 -> {
                // Without a tile adapter there is no drag callback, so the error is reported and
                // null is returned.
                val tileAdapter = (target as DashboardFragment).tileAdapter
                if (tileAdapter != null) {
                    TileDragCallback(tileAdapter)
                } else {
                    ErrorReporter.report("Required value was null.")
                    null
                }
            }
            5 -> {
                val itemView = (target as DisclaimerViewHolder).itemView
                // id tracks the view currently being looked up, so the error names the first
                // missing one. For example, with the disclaimer found but no icon, the message
                // names R.id.icon.
                var id = R.id.disclaimer
                val disclaimer = ViewBindings.findChildViewById(itemView, R.id.disclaimer) as HtmlTextView?
                if (disclaimer != null) {
                    id = R.id.icon
                    val icon = ViewBindings.findChildViewById(itemView, R.id.icon) as ImageView?
                    if (icon != null) {
                        // Returns straight from invoke with both child views bound. itemView must
                        // be a FrameLayout.
                        return DisclaimerItemBinding(itemView as FrameLayout, disclaimer, icon)
                    }
                }
                // Reached when either child view is missing; returns null after the error call.
                ViewBindingErrors.missingView("Missing required view with ID: " + itemView.resources.getResourceName(id))
                null
            }
            6 -> {
                val description = target as DurationPicker.DurationPickerHelpBottomSheetDescription
                // Returns a new sheet instance built from the description's title, label icon,
                // label name and text.
                SensorDescriptionBottomSheet.factory.newInstance(
                    MeasurementDescription(description.title, description.labelIcon, description.labelName, description.description, 8388611)
                )
            }
            7 -> {
                (target as DynamicAssistantInsightsView).showContent()
                Unit
            }
            8 -> {
                val viewModel = target as EditEmailViewModel
                // The state update is made under the view model's monitor. Navigation back happens
                // after the lock is released, with progress already hidden.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(showProgress = false))
                }
                viewModel.navigator.goBack()
                Unit
            }
            9 -> {
                val fragment = target as ElectricityConsumptionHistoryFragment
                (fragment.presenter as AnalysisTableTimelinePresenter).refresh()
                Unit
            }
            10 -> {
                (target as EnergyManagementDescriptions).provider.getString(R.string.energy_management_optimized_devices)
            }
            11 -> {
                val fragment = target as EntryQRCodeFragment
                (fragment.presenter as EntryQRCodePresenter).onStop10()
                Unit
            }
            12 -> {
                // dataStoreFile resolves the name under the datastore directory inside the app's
                // files directory. The name has its own subfolder, so the parent folders are
                // created before the File is returned.
                val file = (target as Context).dataStoreFile("firebaseSessions/sessionDataStore.data")
                FileUtils.ensureParentDirectory(file)
                file
            }
            13 -> {
                val fragment = target as GeofencingManageDevicesFragment
                // Sets the activity result code before finishing, so the caller receives it.
                fragment.requireActivity().setResult(1007)
                fragment.requireActivity().finish()
                Unit
            }
            14 -> {
                val fragment = target as GeofencingSettingsOwnerFragment
                fragment.requireActivity().setResult(1005)
                fragment.requireActivity().finish()
                Unit
            }
            15 -> {
                val presenter = target as FuelCellHeatProductionPresenter
                // Yields two or three properties. The boiler total sits between the other two only
                // when isFuelCellInstalled returns true; otherwise listOfNotNull drops the null.
                listOfNotNull(
                    ThermalAnalysisProperty.ThermalOutputVitovalorTotal,
                    if (presenter.isFuelCellInstalled.invoke()) ThermalAnalysisProperty.ThermalOutputBoilerTotal else null,
                    ThermalAnalysisProperty.ThermalOutputFuelCell,
                )
            }
            16 -> {
                val fragment = target as ContractorSettingsFragment
                val message = fragment.getString(R.string.disable_contractor_prompt)
                val positiveButton = fragment.getString(R.string.commissioning_installation_intro_yes_button)
                val negativeButton = fragment.getString(R.string.alert_commissioning_cameraPermission_no)
                // A confirmation dialog with no title, only the prompt and the yes and no buttons.
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(null, message, positiveButton, negativeButton))
            }
            17 -> {
                // A null font resolution state is an error here, unlike the reported nulls in
                // other branches. Otherwise its value is read and discarded.
                val state = (target as TextLinesModifierNode).fontResolutionState
                    ?: throw InternalConverters.newNothingException("Font resolution state is not set.")
                state.value
                Unit
            }
            // The line width dimension converted to whole pixels, then to Float.
            18 -> {
                (target as LineReportPropertiesLocator).context.resources
                    .getDimensionPixelSize(R.dimen.chart_common_line_width).toFloat()
            }
            19 -> {
                val viewModel = target as BundleDetailsViewModel
                val manager = viewModel.monetizationManager
                val id = viewModel.args2.id
                // Activation of the bundle's id runs first, and the manager task runs only after
                // it completes. None of it starts until subscribeBy subscribes.
                val completable = manager.repository.activate(id)
                    .andThen(CompletableFromAction(MonetizationManagerTask(manager, 5)))
                // The doOnSubscribe callback runs at subscription, before activation starts.
                // Errors and completion go to the view model's handlers, and the Disposable from
                // subscribeBy is the result.
                completable
                    .doOnSubscribe(ConsumerAdapter(BundleDetailsCallback(viewModel, 0), 10))
                    .subscribeBy(
                        onError = ViewModelErrorHandler(viewModel, 15),
                        onComplete = ViewModelAction(viewModel, 22),
                    )
            }
            20 -> {
                (target as SmartNoteDetailsItem3).smartNoteDetails.type.name
            }
            21 -> {
                (target as Resources).getString(R.string.powerLimitationPairing_pair_success)
            }
            // Unchecked cast: target must accept a BottomSheetType, and it is asked for the Help
            // sheet.
            22 -> {
                (target as Function1<SavingsActivation.BottomSheetType, Any?>).invoke(SavingsActivation.BottomSheetType.Help)
                Unit
            }
            23 -> {
                // Gives the index of the openOn tab within visibleTabs, or -1 when it is not among
                // them. For example, with three visible tabs and openOn being the third, the
                // result is 2.
                val config = (target as SavingsOverviewRedesignedDetailsFragment).detailsConfig
                (config.value as SavingsOverviewRedesginedDetailsScreen.DetailsConfig).visibleTabs
                    .indexOf((config.value as SavingsOverviewRedesginedDetailsScreen.DetailsConfig).openOn)
            }
            24 -> {
                (target as BackHandlingFragment).requireActivity().onBackPressedDispatcher
            }
            25 -> {
                (target as ScrollableNode).E
            }
            26 -> {
                val doughnut = target as SelectableChartDoughnut
                // Packs the doughnut's default and selected stroke widths.
                SelectableChartDoughnut.StrokeBounds(doughnut.defaultStrokeWidth, doughnut.selectedStrokeWidth)
            }
            27 -> {
                val fragment = target as SplashFragment
                val title = fragment.getString(R.string.app_installation_not_valid)
                val message = fragment.getString(R.string.app_installed_not_valid_message)
                val positiveButton = fragment.getString(R.string.common_ok)
                // Unlike kind 16, this dialog has a title and a single OK button.
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, positiveButton))
            }
            28 -> {
                val fragment = target as TariffSummaryFragment
                (fragment.presenter as TariffSummaryPresenter).onConfirm()
                Unit
            }
            else -> {
                val fragment = target as TariffsDiscountSummaryFragment
                (fragment.presenter as TariffsDiscountSummaryPresenter).onDismiss()
                Unit
            }
        }
    }
}
