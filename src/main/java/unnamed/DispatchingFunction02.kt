/*
 * Picks one of twenty-eight small, unrelated actions by an integer selector and runs it against a
 * single shared receiver. Each branch casts that receiver to the type it expects, then does one of
 * three things: builds and returns a value (dialogs, fragments, caches, strings), starts a
 * reactive subscription and returns its Disposable, or performs a side effect and returns Unit.
 * Both receiver and kind are fixed when the instance is created and only read through
 * Function0.invoke, so the caller gets an untyped result it must cast back. Kinds 0 to 26 have
 * explicit branches, and every other value, negatives included, falls to the last branch.
 */
package unnamed

import android.app.ActivityManager
import android.widget.TextView

import androidx.work.impl.WorkDatabase_Impl

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.cockpit.CockpitBalanceBaseFragment
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessFragment
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessScreen
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.view.FloatValueView
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy

import java.lang.reflect.Modifier
import io.reactivex.internal.operators.completable.CompletableFromSingle
import unnamed.RxFunctionAdapter as ResultMapperAdapter
import unnamed.LambdaDispatcher17 as CapturingLambda
import unnamed.getOrCreateArguments as argumentsBundle

/**
 * Runs one of several small actions against [receiver]; [kind] selects which one.
 */
class DispatchingFunction02(val receiver: Any?, val kind: Int) : Function0<Any?> {
	/**
	 * Every branch casts receiver without a check, so a null receiver or one of the wrong type for
	 * the given kind makes the cast throw instead of returning null. Nothing in this method
	 * catches that.
	 */
	override fun invoke(): Any? {
		when (kind) {
		    0 -> {
				val advancedReportsFragment = receiver as AdvancedReportsFragment

				// The help dialog is built from two app strings plus the platform's stock OK label
				// for its only button.
				return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
						title = advancedReportsFragment.getString(R.string.advanced_reports_help_title),
						htmlMessage = advancedReportsFragment.getString(R.string.advanced_reports_help_description),
						positiveButtonName = advancedReportsFragment.getString(android.R.string.ok)
					))
			}
		    1 -> {
				val legendConfiguration = receiver as LegendFragment.Configuration
				return LegendFragment.newInstance(legendConfiguration)
			}
		    2 -> {
				val legendConfiguration = receiver as AirQualitySensorStatisticsBottomSheetScreen.Configuration
				return AirQualitySensorStatisticsBottomSheetFragment2().apply {
					// The configuration goes into the fragment's argument bundle, which is created
					// if absent, under the key "configuration"; the reading side must use the same
					// key.
					argumentsBundle().putParcelable("configuration", legendConfiguration)
				}
			}
		    3 -> {
				val baseFragment = receiver as BaseFragment
				return BaseFragmentDelegate(baseFragment)
			}
		    4 -> {
				val controller = receiver as TextSelectionController
				return controller.durationMillis
			}
		    5 -> {
				val smartNoteDetailsDialog = receiver as SmartNoteDetailsDialog
				val smartNoteDetails = smartNoteDetailsDialog.smartNoteDetails

				return smartNoteDetails.type.name
			}
		    6 -> {
				val cockpitBalanceBaseFragment = receiver as CockpitBalanceBaseFragment
				// Replaces everything the adapter showed with exactly one placeholder item
				// carrying the empty-state icon, so the list is never left empty.
				cockpitBalanceBaseFragment.adapter.setItems(
					listOf(
						NoDataListItem(
							iconRes = CockpitBalanceBaseFragment.emptyIcon
						)
					)
				)
				return Unit
			}
		    7 -> {
				val targetValue = receiver as Pair<*, *>
				// Returns a one-element list whose only item is the pair itself.
				return listOf(targetValue)
			}
		    8 -> {
				val copyScheduleSuccessFragment = receiver as CopyScheduleSuccessFragment
				// Throws IllegalArgumentException when the arguments hold no parcelable under
				// "PARAMS", so the fragment must have been created with its params.
				return requireNotNull(
					copyScheduleSuccessFragment.getOrCreateArguments().getParcelable<CopyScheduleSuccessScreen.Params>(
						"PARAMS"
					)
				)
			}
		    9 -> {
				val dynamicAssistantInsightsViewModel = receiver as DynamicAssistantInsightsViewModel
				val isLoadingObservable =
						dynamicAssistantInsightsViewModel.resourceProvider.awaitFirstTrue()
				val installationModelManager = dynamicAssistantInsightsViewModel.installationModelManager

				val hasOpenAlertsObservable = io.reactivex.internal.operators.single.SingleMap(
					installationModelManager.observeModel(),
					IndexedFunctionAdapter(IndexedLambda(10), 17)
				)

				val isDataAvailableObservable = io.reactivex.internal.operators.single.SingleMap(
					installationModelManager.observeModel(),
					MapperFunctionAdapter(IndexedMapper(15), 17)
				)

				val isMonetizationEnabledObservable = SingleFlatMap(
					dynamicAssistantInsightsViewModel.monetizationManager.monetizationStatus(true),
					FlatMapFunctionAdapter(CapturingLambda(dynamicAssistantInsightsViewModel, 19), 15)
				).n(false)

				// Single.zip subscribes to all four sources and calls the combiner only after each
				// has produced one value. If any source fails, the zip fails and the combiner is
				// never called. The Disposable from subscribeBy is what this branch returns.
				return Single.zip(
					isLoadingObservable,
					hasOpenAlertsObservable,
					isDataAvailableObservable,
					isMonetizationEnabledObservable,
					DynamicAssistantInsightsViewModel.DataHolderCombiner()
				).subscribeBy(
					ViewModelCallback2(dynamicAssistantInsightsViewModel, 0),
					LambdaDispatcher13(dynamicAssistantInsightsViewModel, 10)
				)
			}
		    10 -> {
				val energyBalanceChartDelegate = receiver as EnergyBalanceChartDelegate
				val timeSeriesStore = TimeSeriesStore(null)
				// Without values the store is returned as constructed, with no lines and no
				// series.
				if (energyBalanceChartDelegate.hasValues) {
					timeSeriesStore.addLines(energyBalanceChartDelegate.linesData.value)
					val item = energyBalanceChartDelegate.item
					EnergyBalanceChartDelegate.addSeries(
						timeSeriesStore,
						item.seriesValues,
						item.seriesColor,
						100.0f,
						item.seriesLabel
					)
				}

				return timeSeriesStore
			}
		    11 -> {
				val descriptions = receiver as EnergyManagementDescriptions

				return descriptions.stringProvider.getString(
					resId = R.string.energy_management_self_consumption_optimization
				)
			}
		    12 -> {
				val floatValueView = receiver as FloatValueView

				return floatValueView.findViewById<TextView>(R.id.value)
			}
		    13 -> {
				val advancedSettingsViewModel = receiver as GeofencingSettingsPhoneAdvancedViewModel

				// Only reload the geofencing values when the feature is available, otherwise complete right away.
				val completable = if (advancedSettingsViewModel.geofencingFeatureAvailabilityProvider.isAvailable()) {
					// Wrapping the reload Single as a Completable discards its result and keeps
					// only completion or error.
					CompletableFromSingle(advancedSettingsViewModel.featureValueManager.reload(true))
				} else {
					ImmediateCompletable.INSTANCE
				}
				// Returns the subscription's Disposable, which the caller owns.
				return completable.withLoading(advancedSettingsViewModel.loading).subscribeBy(
					ViewModelErrorLambda(advancedSettingsViewModel, 13),
					ViewModelCompleteLambda(advancedSettingsViewModel, 12)
				)
			}
		    14 -> {
				(receiver as MutableValue<Boolean>).setValue(false)
				return Unit
			}
		    15 -> {
				val builder = receiver as coil3.e.a
				val cacheBuilder = ImageMemoryCache.Builder()
				val context = builder.a

				// Memory cache takes 20% of the available memory, 15% on low-RAM devices.
				var percent = 0.2
				// Any exception while getting the system service or reading its flag leaves the
				// 0.2 default in place.
				try {
					val activityManager = context.getSystemService(ActivityManager::class.java)
					if (activityManager.isLowRamDevice) {
						percent = 0.15
					}
				} catch (e: Exception) {
				}
				require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
				cacheBuilder.maxSizeBytesFactory = PercentMaxSizeFactory(percent, context)
				// This one weak cache instance is passed to both the strong cache and the combined
				// cache, so they share it.
				val weakCache = WeakImageCache()
				val maxSizeBytesFactory = checkNotNull(cacheBuilder.maxSizeBytesFactory) { "maxSizeBytesFactory == null" }
				// The factory runs once here, so the byte limit is fixed when this branch
				// executes, not recomputed later.
				val maxSize = maxSizeBytesFactory.invoke().toLong()

				return RealImageCache(StrongImageCache(maxSize, weakCache), weakCache)
			}
		    16 -> {
				val controller = receiver as NavigationController2
				controller.navigateBack()
				return Unit
			}
		    17 -> {
				val socketConnect = receiver as SocketConnection
				// Cancels the call held by the connection; the branch then returns Unit.
				socketConnect.call.cancel()
				return Unit
			}
		    18 -> {
				val windowLayoutComponent = receiver as WindowLayoutComponentChecker

				// The extensions must expose a public getWindowLayoutComponent() returning WindowLayoutComponent.
				val windowExtensionsClass = windowLayoutComponent.extensionsProvider.classLoader
					.loadClass("androidx.window.extensions.WindowExtensions")
				// loadClass and getMethod throw when the class or method is absent, and invoke
				// does not catch this, so callers get an exception rather than false.
				val getWindowLayoutComponentMethod = windowExtensionsClass.getMethod("getWindowLayoutComponent")
				val windowLayoutComponentClass = windowLayoutComponent.classLoader
					.loadClass("androidx.window.extensions.layout.WindowLayoutComponent")

				// Class equality is identity, so the return type only matches the class loaded
				// through this component's own class loader; the same name from another loader
				// gives false.
				return Modifier.isPublic(getWindowLayoutComponentMethod.modifiers) &&
						getWindowLayoutComponentMethod.returnType == windowLayoutComponentClass
			}
		    19 -> {
				val selectDeviceViewModel = receiver as SelectDeviceViewModel
				// The side action runs on each successful model before it is mapped.
				val installationModel = io.reactivex.internal.operators.single.SingleDoOnSuccess(
					selectDeviceViewModel.installationModels.observeModel(),
					ConsumerAdapter(DeviceAdditionLambda(selectDeviceViewModel, 2), 10)
				)
				val mappedInstallationModel = io.reactivex.internal.operators.single.SingleMap(
					installationModel,
					ResultMapperAdapter(StatelessLambda(29), 18)
				)
				// SingleDoFinally runs TaskRunnable15 once after the chain ends, whether by
				// success, error or disposal.
				return SingleDoFinally(mappedInstallationModel, TaskRunnable15(selectDeviceViewModel, 7)).o(
					SuccessConsumerAdapter(ViewModelActionHandler(selectDeviceViewModel, 1), 16),
					ErrorConsumerAdapter(ViewModelActionHandler2(selectDeviceViewModel, 7), 17)
				)
			}
		    20 -> {
				val summaryFragment = receiver as SummaryFragment

				// requireView throws IllegalStateException when the fragment has no view, so this
				// must run while its view exists.
				return summaryFragment.requireView().let { view ->
					ViewFinder2.bind(view)
				}
			}
		    21 -> {
				val tariffScreen = receiver as AbstractTariffScreen<*, *>

				return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
						htmlMessage = tariffScreen.resources.getString(R.string.common_generic_error_saving),
						positiveButtonName = tariffScreen.getString(R.string.common_ButtonTitleOK)
					))
			}
		    22 -> {
				val fragment = receiver as TariffSummaryFragment

				// This is the only dialog here that also gets a negative button, so the user can
				// cancel the edit.
				return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
						title = fragment.getString(R.string.tariffs_edit_tariff_alert_title),
						htmlMessage = fragment.getString(R.string.tariffs_edit_tariff_alert_message),
						positiveButtonName = fragment.getString(R.string.common_edit),
						negativeButtonName = fragment.getString(R.string.common_CancelButtonTitle)
					))
			}
		    23 -> {
				val viewModel = receiver as TariffsCardComponent.ViewModel
				// Passes the card's own item id to the callback, then returns Unit.
				viewModel.callback.onCardClicked(
					viewModel.itemId
				)
				return Unit
			}
		    24 -> {
				val tariffsFeedinListingFragment = receiver as TariffsFeedinListingFragment

				// Unlike the other dialogs, the params come from the fragment's factory instead of
				// being built inline.
				return AlertDialogFragment.newInstance(
					tariffsFeedinListingFragment.dialogParamsFactory.create()
				)
			}
		    25 -> {
				val fragment = receiver as WifiSetupFragment

				return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
						title = null,
						htmlMessage = fragment.getString(R.string.screen_wifiCommissioning_finishPasswordErrorMessage),
						positiveButtonName = fragment.getString(R.string.common_showMeHowButton)
					))
			}
		    26 -> {
				val workDatabaseImpl = receiver as WorkDatabase_Impl

				return WorkDatabaseDao(workDatabaseImpl)
			}
		    else -> {
				// Any kind outside 0 to 26 lands here and needs a SmartNoteHolder. Like kind 5, it
				// returns the enum name of the backend note's type.
				val smartNote = receiver as SmartNoteHolder
				val smartNoteDetails = smartNote.backendSmartNote

				return smartNoteDetails.type.name
			}
		}
	}

}
