/*
 * Drives the financial analysis screen. A parcelable view state holds the selected filter, the
 * time frame and the notification panel state. It lives in a BehaviorRelay restored from saved
 * state. That state is joined with the fetched data set, the time constraints, the tariff info and
 * the HEMS type, and each emission of any source yields one FinanceAnalysisScreenModel. The
 * combined stream goes through pipeline.setupValidation. The loading, empty and ready checks judge
 * the model by its three resources. setGatewayModel must push a HEMS type before anything is
 * combined, because hemsTypeHolder starts empty and combineLatest waits for every source.
 */
package com.zenbetor.vicare.screen.analysis.finance

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenter.FinanceAnalysisScreenModel
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import java.time.Instant
import java.util.Optional
import unnamed.AnalysisDataSetResult
import unnamed.AnalysisPresenter
import unnamed.AnalysisPresenter.AnalysisResourceHolder
import unnamed.DateRangeSource
import unnamed.FeedInTariffValidator
import unnamed.FinanceAnalysisView
import unnamed.HelpLinkProvider
import unnamed.ItemRepository
import unnamed.ItemsState
import unnamed.NavigationManager
import unnamed.OfferFetcher
import unnamed.Pipeline
import unnamed.PickedPropertyItem
import unnamed.Resource
import unnamed.TimeConstraintsResult
import unnamed.ViewMarker
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

class FinanceAnalysisPresenter(
	installationModelManager: InstallationModelManager,
	connectionManager: ConnectionManager,
	viewMarker: ViewMarker,
	savedState: CombinedSavedState,
	private val stateResetter: DateRangeSource,
	pipeline: Pipeline<FinanceAnalysisScreenModel>,
	private val navigator: NavigationManager,
	private val analysisController: OfferFetcher,
	private val featureProvider: ItemRepository,
	internal val dataProvider: FeedInTariffValidator,
	private val helpLinkProvider: HelpLinkProvider
) : AnalysisPresenter<FinanceAnalysisScreenModel>(
	installationModelManager,
	connectionManager,
	viewMarker,
	savedState,
	stateResetter,
	pipeline,
	false
), FinanceAnalysisView
{
	// The relay starts with the restored state or a default ViewState, so its value is set from
	// construction on; saveState relies on this through checkNotNull.
	private val viewStateHolder : BehaviorRelay<FinanceAnalysisScreen.ViewState> =
		BehaviorRelay.createDefault(savedState.get<FinanceAnalysisScreen.ViewState>(FINANCE_ANALYSIS_VIEW_STATE) ?: FinanceAnalysisScreen.ViewState())

	// Widget expansions are kept here and copied into the relay only in onStop, so toggling the
	// panel while visible does not emit a new screen model.
	private var expandableState : ExpandableListWidget.State =
		viewStateHolder.value?.notificationsState ?: ExpandableListWidget.State.COLLAPSED

	data class FinanceAnalysisScreenModel(
		val dataSetResult: AnalysisDataSetResult,
		val timeConstraints: TimeConstraintsResult,
		val tariffsInfoResult: TariffsInfoResult,
		val selectedFilter: PickedProperty,
		val selectedDate: Optional<Instant>,
		val notificationsState: ExpandableListWidget.State,
		val hemsType: ActiveHemsType
	) : AnalysisResourceHolder<AnalysisDataSet> {
		/**
		 * Only the data set resource is handed to the base class; the tariff and time-constraint
		 * resources are judged separately in the isResource checks.
		 */
		override fun getResource(): Resource<AnalysisDataSet> {
            return dataSetResult.dataSetResource
        }
	}

	data class TariffInfo(
		val noTariffsPresent: Boolean,
		val onlyFutureTariffsPresent: Boolean,
		val tariffsAvailableForTimePeriod: Boolean,
		val invertersPresent: Boolean,
		val isUnassignedInverter: Boolean
	)

	data class TariffsInfoResult(
		val result: Resource<TariffInfo>
	)

	// Created without an initial value, so the combined stream stays silent until setGatewayModel
	// has run once.
	private val hemsTypeHolder : BehaviorRelay<ActiveHemsType> = BehaviorRelay.create()

	override val screenName = TRACKING_SCREEN_NAME

	override fun showItems(item: PickedPropertyItem)
	{
		// The filter is compared before copying so an unchanged pick emits nothing; the data set
		// request in screenState reads the filter only once, when that lazy value is first built.
		if(item.item != viewStateHolder.value?.selectedFilter)
			viewStateHolder.value?.let {
				val updatedViewState = it.copy(selectedFilter = item.item)
				if(updatedViewState != it)
					viewStateHolder.accept(updatedViewState)
			}
	}

	override fun onUpdate() {
		navigator.dismissScreen()
	}

	override fun onNotificationLinkClick(linkType: FinanceAnalysisScreen.NotificationLinkType) {
		AnalyticsTracker.trackNamed("analysis_financial_action", "notification_learn_more_clicked")
		navigator.openWebView(
			WebViewData(
				helpLinkProvider.title,
				helpLinkProvider.getUrl(linkType)
			)
		)
	}

	override fun onDismiss() {
		super.onDismiss()
		analysisController.cancel()
		analysisController.reset()
	}

	override fun setGatewayModel(gatewayModel: GatewayModel) {
		this.gatewayModel = gatewayModel
		// A null HEMS type becomes ActiveHemsType.None, so the relay always receives a value.
		hemsTypeHolder.accept(gatewayModel.hemsInfo.hemsType ?: ActiveHemsType.None)
	}

	override fun saveState(): CombinedSavedState {
		val savedState = super.saveState()
		savedState.put(FINANCE_ANALYSIS_VIEW_STATE, checkNotNull(viewStateHolder.value))
		return savedState
	}

	// Any single loading resource marks the model as loading; for example, a successful data set
	// with tariffs still Loading returns true.
	override fun isResourceLoading(resource: FinanceAnalysisScreenModel): Boolean
	{
		return resource.dataSetResult.dataSetResource is Resource.Loading ||
				resource.tariffsInfoResult.result           is Resource.Loading ||
				resource.timeConstraints.result             is Resource.Loading
	}

	override fun isResourceEmpty(resource: FinanceAnalysisScreenModel): Boolean
	{
		// A failure in any of the three resources counts as empty, even while the others are still
		// loading.
		return resource.dataSetResult.dataSetResource is Resource.Failure ||
				resource.tariffsInfoResult.result           is Resource.Failure ||
				resource.timeConstraints.result             is Resource.Failure
	}

	override fun isResourceReady(resource: FinanceAnalysisScreenModel): Boolean
	{
		// Ready only when all three resources are Success; one Loading or Failure makes this
		// false.
		return resource.dataSetResult.dataSetResource is Resource.Success &&
				resource.tariffsInfoResult.result is Resource.Success &&
				resource.timeConstraints.result is Resource.Success
	}

	override fun onStop() {
		super.onStop()

		// The panel state is written back here so saveState, called after stopping, stores the
		// latest expansion.
		viewStateHolder.value?.let { viewState ->
			val updatedViewState = viewState.copy(notificationsState = expandableState)
			if (updatedViewState != viewState)
				viewStateHolder.accept(updatedViewState)
		}
	}

	override fun setVisible(isVisible: Boolean) {
		super.setVisible(isVisible)

		view.setTitle(R.string.screen_finance_title)

		// With no time frame stored yet, as in a fresh default ViewState, the date range source is
		// reset.
		if(viewStateHolder.value?.timeFrame == null)
			stateResetter.resetState()
	}

	override fun setExpandableState(expandableState: ExpandableListWidget.State) {
		this.expandableState = expandableState
	}

	override fun setTimeFrame(item: TimeFrame)
	{
		// The base class handles the frame first; it is then copied into the view state so it
		// survives saveState.
		super.setTimeFrame(item)

		viewStateHolder.value?.let { viewState ->
			val updatedViewState = viewState.copy(timeFrame = item)
			if(updatedViewState != viewState)
				viewStateHolder.accept(updatedViewState)
		}
	}

	override fun getTimeFrames(): Observable<ItemsState> = screenState

	// Built once, on first access through getTimeFrames, and shared by every later subscriber.
	val screenState : Observable<ItemsState> by lazy {
		val hemsStatus : Observable<ActiveHemsType> = hemsTypeHolder
		val pickedPropertyResource = analysisController.getQueueOffer(
			TableTypes.FINANCIAL,
			viewStateHolder.value?.selectedFilter ?: PickedProperty.All
		)
		val timeConstraints : Observable<TimeConstraintsResult> = timeConstraintsAssigner.timeConstraints.map{ TimeConstraintsResult(it) }
		// Each pipeline model yields the start of its date range as the selected date, or an empty
		// Optional when there is no range.
		val timeFrame = pipeline.models.map {
			Optional.ofNullable(it.dateRange?.min)
		}
		// Each tariff emission is mapped inside its resource, so Loading and Failure pass through
		// unchanged, and the date checks use the instant carried with that emission.
		val tariffsInfoResource = dataProvider.allTariffsGet.map {
			TariffsInfoResult(
				it.resource.map { tariffsInfo ->
					TariffInfo(
						tariffsInfo.areNoTariffsPresent(),
						tariffsInfo.areOnlyFutureTariffsPresent(),
						tariffsInfo.areFuturePresentForDate(it.selectedInstant),
						featureProvider.invertersPresent(),
						FeedInTariffTools.isUnassignedInverterChosen(featureProvider, it.selectedInstant)
					)
				}
			)
		}

		// Each emission of any source builds a new screen model
		val zippedObservable = Observable.combineLatest(
			pickedPropertyResource,
			timeConstraints,
			tariffsInfoResource,
			viewStateHolder.map { it.selectedFilter },
			timeFrame,
			viewStateHolder.map { it.notificationsState },
			hemsStatus,
			::FinanceAnalysisScreenModel
		)

		// The result of validation against the HEMS stream becomes the value of screenState.
		pipeline.setupValidation(
			zippedObservable,
			hemsStatus
		)
	}

	companion object {
		const val TRACKING_SCREEN_NAME = "analysis_financial"
		const val FINANCE_ANALYSIS_VIEW_STATE = "FINANCE_ANALYSIS_VIEW_STATE"
	}
}
