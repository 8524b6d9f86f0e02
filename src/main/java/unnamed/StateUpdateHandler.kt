/*
 * Runs one of several callbacks, picked by kind, each casting the stored target and the single
 * argument to the types its branch expects, so a mismatched pair throws ClassCastException. Kind 0
 * turns a savings overview state into history screen calls: loading, error, filters, chart data,
 * list items and content. Kinds 2, 3, 4, 6 and the default branch push a new view state into the
 * target's stateProcessor while holding the target's monitor. Kind 5 maps a resource result to a
 * stream of start dates, and kinds 7 and 8 return the result of a factory or an API call.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsError
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Unit as EnergyUnit
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution as TariffResolution
import com.zenbetor.viconnect.logic.user.value.User
import java.time.ZonedDateTime
import java.util.Date
import kotlin.math.abs
import io.reactivex.Observable as ValueStream

/**
 * kind selects the branch; any value outside 0 to 9 falls to the default branch, so target must
 * then be a ChargeLevelsViewModel.
 */
class StateUpdateHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p0: Any?): Any? {
		return when (kind) {
			0 -> {
				val target = this.target as SavingsOverviewHistoryPresenter
				val state = p0 as SavingsOverviewState
				val view = target.view
				target.log.debug("observeData: $state")
				// Stored before any view call, so it also holds loading, empty and error states.
				target.lastState = state
				// Loading and Empty are matched by equality, Error and Present by type; Empty
				// reuses the error display with a null throwable.
				if (state == SavingsOverviewState.Loading) {
					(view as HistoryView).showLoading()
				} else if (state == SavingsOverviewState.Empty) {
					target.showLoadError(view as HistoryView, null)
				} else if (state is SavingsOverviewState.Error) {
					target.showLoadError(view as HistoryView, state.throwable)
				} else if (state is SavingsOverviewState.Present) {
					val historyView = view as HistoryView
					// One filter per supported resolution, marked picked only for the currently
					// selected resolution; the last flag is always true.
					val resolutionFilters = target.timeFrameStore.supportedResolutions.map { resolution ->
						PickedReportFilter(
							resolution,
							target.reporter.formatResolution(resolution),
							resolution == target.viewState.selectedResolution,
							true
						)
					}
					historyView.setResolutionFilters(resolutionFilters)
					val analysisDataList = state.analysisDataList
					// ALL is always first; DHW, HEATING and AUTOMATION follow in that order, each
					// only if at least one entry has a non-null value for it. Entries that carry
					// only heating values give [ALL, HEATING].
					val supportedFilters = arrayListOf(HistoryFilter.ALL)
					if (analysisDataList.any { it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings) != null }) {
						supportedFilters.add(HistoryFilter.DHW)
					}
					if (analysisDataList.any { it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings) != null }) {
						supportedFilters.add(HistoryFilter.HEATING)
					}
					if (analysisDataList.any { it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings) != null }) {
						supportedFilters.add(HistoryFilter.AUTOMATION)
					}
					// Lists compare by value, so an unchanged filter set emits no new view state.
					if (target.viewState.availableFilters != supportedFilters) {
						val viewState = target.viewState.copy(availableFilters = supportedFilters)
						target.viewStateSubject.onNext(viewState)
					}
					val filters = target.viewState.availableFilters.map { filter ->
						val context = target.filterLabelProvider.context
						val labelRes = when (filter) {
							HistoryFilter.ALL -> R.string.common_all
							HistoryFilter.DHW -> R.string.common_dhw
							HistoryFilter.HEATING -> R.string.common_heating
							HistoryFilter.AUTOMATION -> R.string.savings_overview_automation
							else -> throw NoWhenBranchMatchedException()
						}
						val label = context.getString(labelRes)
						PickedReportFilter(filter, label, filter == target.viewState.selectedFilter, true)
					}
					historyView.setFilters(filters)
					val timeZone = target.timeZone
					// Without a time zone no chart is set, but filters and list items are still
					// shown.
					if (timeZone != null) {
						val selectedFilter = target.viewState.selectedFilter
						val selectedResolution = target.viewState.selectedResolution
						val store = TimeSeriesStore(null)
						// The list position is the x key for every series, and each series gets a
						// point only for entries that have its value, so series can have gaps at
						// different indices.
						analysisDataList.forEachIndexed { index, analysisData ->
							val entryIndex = index.toLong()
							// entries without a timestamp are tagged with Unit
							store.putTag(entryIndex, analysisData.timestamp?.let { Date.from(it) } ?: Unit)
							val data = analysisData.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings)
							if (data != null) {
								store.addSeries("dhw", SeriesEntry(analysisData.timestamp?.let { Date.from(it) }, entryIndex, data.toFloat()))
							}
							val data2 = analysisData.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings)
							if (data2 != null) {
								store.addSeries("heating", SeriesEntry(analysisData.timestamp?.let { Date.from(it) }, entryIndex, data2.toFloat()))
							}
							val data3 = analysisData.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings)
							if (data3 != null) {
								store.addSeries("automation", SeriesEntry(analysisData.timestamp?.let { Date.from(it) }, entryIndex, data3.toFloat()))
							}
						}
						// A bar exists only when the state has that aggregate savings value, and
						// it is visible when the selected filter is ALL or its own filter.
						val dhwBar = if (state.dhwSavings != null) {
							val isVisible = listOf(HistoryFilter.ALL, HistoryFilter.DHW).contains(selectedFilter)
							BarWithIconConfig("dhw", R.color.savingsOverviewRedesignedDhwColor, null, isVisible)
						} else {
							null
						}
						val heatingBar = if (state.heatingSavings != null) {
							val isVisible = listOf(HistoryFilter.ALL, HistoryFilter.HEATING).contains(selectedFilter)
							BarWithIconConfig("heating", R.color.savingsOverviewRedesignedHeatingColor, null, isVisible)
						} else {
							null
						}
						val automationBar = if (state.automationSavings != null) {
							val isVisible = listOf(HistoryFilter.ALL, HistoryFilter.AUTOMATION).contains(selectedFilter)
							BarWithIconConfig("automation", R.color.savingsOverviewRedesignedAutomationColor, null, isVisible)
						} else {
							null
						}
						// Missing values count as 0, so only a negative value makes this false; an
						// empty list gives true.
						val isAllSavingPositive = analysisDataList.all {
							val dhw = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings) ?: 0.0f
							val heating = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings) ?: 0.0f
							val automation = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings) ?: 0.0f
							dhw >= 0.0f && heating >= 0.0f && automation >= 0.0f
						}
						// Largest absolute value over all entries and series. With entries {dhw 3,
						// heating -5} and {automation 4} it is 5, and because -5 is negative the
						// axis runs from -5 to 5.
						val valueOrNull = analysisDataList.maxOfOrNull {
							val dhw = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings) ?: 0.0f
							val heating = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings) ?: 0.0f
							val automation = it.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings) ?: 0.0f
							listOf(abs(dhw), abs(heating), abs(automation)).max()
						}
						// An empty list gives null here, so the range becomes 0 to 0.
						val floatValue = valueOrNull ?: 0.0f
						if (isAllSavingPositive) {
							store.addSamples(0L, SampleEntry("min", 0.0f), SampleEntry("max", floatValue))
						} else {
							store.addSamples(0L, SampleEntry("min", -floatValue), SampleEntry("max", floatValue))
						}
						// Values are labelled in kilowatt hours with the one-digit formatter.
						val series = SeriesPoint(EnergyUnit.KilowattHour, OneDigitFormatter.INSTANCE)
						val barConfigs = listOfNotNull(dhwBar, heatingBar, automationBar)
						val axisFormatter = ResolutionAxisFormatter(selectedResolution, timeZone)
						val chartConfig = SavingsOverviewChartConfig(series, barConfigs, store, axisFormatter)
						historyView.setChartData(chartConfig)
					}
					val viewModelListMapper = target.viewModelListMapper
					val itemFactory = target.itemFactory
					val selectedDate = target.viewState.selectedDate
					val selectedFilter = target.viewState.selectedFilter
					// Order is total, dhw, heating, automation; items the factory returns as null
					// are dropped.
					val items = listOfNotNull(
						itemFactory.totalItem(state, selectedDate, selectedFilter),
						itemFactory.dhwItem(state, selectedDate, selectedFilter),
						itemFactory.heatingItem(state, selectedDate, selectedFilter),
						itemFactory.automationItem(state, selectedDate, selectedFilter)
					)
					historyView.setItems(viewModelListMapper.toViewModelList(items))
					// Content is shown only after the items are set.
					historyView.showContent()
				} else {
					// Any state outside the four handled cases throws.
					throw NoWhenBranchMatchedException()
				}
				Unit
			}
			1 -> {
				val target = this.target as IndexSelectable
				val offset = p0 as PackedOffset
				// Takes the upper 32 bits of the packed value: 0x0000000300000007 gives index 3.
				target.applyIndex((offset.packedValue shr 32).toInt())
				Unit
			}
			2 -> {
				val target = this.target as SmartSearchViewModel
				// Holding the target's monitor keeps the read of viewState and the emission
				// together against other blocks synchronized on the same object.
				synchronized(target) {
					target.stateProcessor.onNext(
						target.viewState.copy(
							showProgress = true
						)
					)
				}
				Unit
			}
			3 -> {
				val target = this.target as SoftwareUpdatePostponeViewModel
				val throwable = p0 as Throwable
				// The failure is logged, then progress is hidden and the try-again dialog is
				// shown.
				target.log.error("Failed to postpone system update", throwable)
				synchronized(target) {
					target.stateProcessor.onNext(
						target.viewState.copy(
							showProgress = false,
							showTryAgainDialog = true
						)
					)
				}
				Unit
			}
			4 -> {
				val target = this.target as SoftwareUpdatesNotificationViewModel
				val notificationApprovals = p0 as List<*>
				// Each item takes the first approval whose type equals its preferenceId and whose
				// subType equals its preferenceType; items without a match are kept unchanged.
				val items = target.viewState.items.map { item ->
					val approval = notificationApprovals.firstOrNull {
						val candidate = it as NotificationApproval
						candidate.type == item.preferenceId && candidate.subType == item.preferenceType
					} as NotificationApproval?
					if (approval != null) {
						SoftwareUpdatesNotificationPreference.NotificationPreferenceItem.copyWith(item, approval.isApproved)
					} else {
						item
					}
				}
				synchronized(target) {
					target.stateProcessor.onNext(
						target.viewState.copy(
							isLoading = false,
							items = items
						)
					)
				}
				Unit
			}
			5 -> {
				val target = this.target as TariffsConfigurationViewModel
				val todayDate = target.startDate
				val result = p0 as Resource<*>
				// On success the first quarter-hour resolution is searched; its availability
				// start, if set, is emitted in the target's zone, otherwise the start of today is
				// emitted.
				if (result is Resource.Success) {
					val qhResolution = (result.data as Iterable<*>).firstOrNull {
						(it as SupportedResolution).resolution == TariffResolution.QuarterHour
					} as SupportedResolution?
					if (qhResolution != null) {
						val qhAvailabilityStartTimestamp = qhResolution.availability.start
						if (qhAvailabilityStartTimestamp != null) {
							return ValueStream.just(
								ZonedDateTime.ofInstant(
									qhAvailabilityStartTimestamp,
									target.timeZone.toZoneId()
								)
							)
						}
					}
					return ValueStream.just(
						todayDate.atStartOfDay(target.timeZone.toZoneId())
					)
				} else if (result is Resource.Loading) {
					ValueStream.just(
						todayDate.atStartOfDay(target.timeZone.toZoneId())
					)
				} else if (result is Resource.Failure) {
					// Failure emits no value, and the stream completes at once.
					ValueStream.empty()
				} else {
					throw NoWhenBranchMatchedException()
				}
			}
			6 -> {
				val target = this.target as TariffTypeSelectorPresenter
				// The view state is built new instead of copied from the current one.
				val availability = p0 as TariffTypeSelectorPresenter.TariffTypeAvailability
				synchronized(target) {
					target.stateProcessor.onNext(
						TariffsTypeSelector.ViewState(
							isLoading = false,
							showsHeating = availability.heatingTariffAvailable,
							showsFeedIn = availability.feedInTariffAvailable
						)
					)
				}
				Unit
			}
			7 -> {
				val target = this.target as ThirdPartyPairDevice
				val securedCommunicationData = p0 as GatewayModel
				// The created pair is the callback's result.
				ThirdPartyPairDevice.ThirdPartyPair.FACTORY.create(
					target.device,
					securedCommunicationData,
					target.deviceKey
				)
			}
			8 -> {
				val target = this.target as User
				val api = p0 as ViconnectApi
				// Returns whatever updateUser returns, with the user held as target.
				api.updateUser(target)
			}
			9 -> {
				val target = this.target as ConsentErrorCallback
				val error = p0 as UsercentricsError
				// The error is forwarded unchanged, and the branch returns Unit.
				target.onError(error)
				Unit
			}
			else -> {
				val target = this.target as ChargeLevelsViewModel
				// Shows the error dialog and ends loading in a single emission.
				synchronized(target) {
					target.stateProcessor.onNext(
						target.viewState.copy(
							errorDialogVisible = true,
							isLoading = false
						)
					)
				}
				Unit
			}
		}
	}
}
