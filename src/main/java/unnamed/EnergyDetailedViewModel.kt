/*
 * Presents the detailed energy analysis screen. User choices are kept in a ViewState held by a
 * BehaviorRelay, which is seeded from saved state and replaced through copies from the
 * ScheduleView callbacks. Most callbacks emit only when the state really changes. combineLatest
 * joins that state with the data sets, time constraints and gateway model into an
 * EnergyDetailedAnalysisScreenModel, runs it through the presentation pipeline on the io scheduler
 * and delivers the result on the main scheduler. Nothing is emitted until setGatewayModel has
 * pushed a gateway model.
 */
package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen.ViewState
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.rxjava3.core.Observable
import java.time.Instant

class EnergyDetailedViewModel(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigationManager: NavigationManager,
    savedState: CombinedSavedState,
    analysisDependency: AnalysisDependency,
    private val resourceProvider: ResourceProvider3,
    presentationPipeline: PresentationPipelineFactory<EnergyDetailedViewModel.EnergyDetailedAnalysisScreenModel>,
) : AnalysisPresenter2<NavigationManager, EnergyDetailedViewModel.EnergyDetailedAnalysisScreenModel>(installationModelManager,
        connectionManager,
        navigationManager,
        savedState,
        resourceProvider,
        presentationPipeline,
        false
    ), ScheduleView {

    /**
     * Created without an initial value, so combineLatest in screenStream stays silent until
     * setGatewayModel is first called.
     */
    private val gatewayModelSubject = BehaviorRelay.create<GatewayModel>()

    // Current view state, restored from the saved state when available
    private val viewStateSubject = BehaviorRelay.createDefault<ViewState>(
        savedState.get("HEMS_ENERGY_DATA_DETAILS_VIEW_STATE") ?: ViewState()
    )

    // Combines data sets, view state, time constraints and gateway model into the screen model
    private val screenStream: Observable<ItemsState> =
        Observable
            .combineLatest(resourceProvider.dataSets(),
                viewStateSubject
                    .distinctUntilChanged(),
                resourceProvider
                    .constraintSource()
                    .observe(),
                gatewayModelSubject,
                { dataSetResult, viewState, timeConstraints, gatewayModel ->
                    EnergyDetailedAnalysisScreenModel(
                        dataSetResult = dataSetResult,
                        viewState = viewState,
                        timeConstraints = timeConstraints,
                        gatewayModel = gatewayModel,
                    )
                }
            )
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map(
                presentationPipeline.createForScheduleView(
                    this,
                    {
                        // The two callbacks flip isWhereFrom to false and true. The !! cannot fail
                        // because the relay is created with a default value.
                        viewStateSubject.accept(viewStateSubject.value!!.copy(isWhereFrom = false))
                    },
                    {
                        viewStateSubject.accept(
                            viewStateSubject.value!!.copy(isWhereFrom = true)
                        )
                    }
                )
            )
            .observeOn(SchedulerProvider.mainScheduler())

    /**
     * There is no sharing operator, so each subscriber starts its own combineLatest and pipeline
     * run over the shared relays.
     */
    override fun getTimeFrames(): Observable<ItemsState> = screenStream

    override val screenId: String = "hems_energy_detailed"

    /**
     * Sets which side of the date range later instant updates write to.
     */
    override fun setEnabledState(wherefrom: Boolean) {
        // Only emit when the state actually changes
        val currentState = viewStateSubject.value ?: return
        val newState = currentState.copy(isWhereFrom = wherefrom)
        if (newState != currentState) {
            viewStateSubject.accept(newState)
        }
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)
        gatewayModelSubject.accept(gatewayModel)
    }

    override fun showLoading() {
        // Only emit when the state actually changes
        val currentState = viewStateSubject.value ?: return
        // Clears productionSelectedDate, the same field that showStartTime sets.
        val newState = currentState.copy(productionSelectedDate = null)
        if (newState != currentState) {
            viewStateSubject.accept(newState)
        }
    }

    override fun saveState(): CombinedSavedState {
        val state = super.saveState()
        // Stored under the same key the constructor reads, so the view state survives a restore.
        // checkNotNull holds because the relay always has a value.
        state.put("HEMS_ENERGY_DATA_DETAILS_VIEW_STATE", checkNotNull(viewStateSubject.value))
        return state
    }

    /**
     * Writes the time into the From or To date depending on isWhereFrom. For example, with
     * isWhereFrom true and time t, consumptionSelectedDateFrom becomes t. Unlike the other setters
     * it always emits, and distinctUntilChanged in screenStream drops repeats.
     */
    private fun updateInstant(time: Instant?) {
        val state = viewStateSubject.value
        if (state === null) {
            return
        }
        val newState = if (state.isWhereFrom) {
            state.copy(consumptionSelectedDateFrom = time)
        } else {
            state.copy(consumptionSelectedDateTo = time)
        }
        viewStateSubject.accept(newState)
    }

    override fun showStartTime(minTime: Instant) {
        // Only emit when the state actually changes
        val currentState = viewStateSubject.value ?: return
        val newState = currentState.copy(productionSelectedDate = minTime)
        if (newState != currentState) {
            viewStateSubject.accept(newState)
        }
    }

    override fun showPicker() {
        // Passing null clears whichever side isWhereFrom currently selects.
        updateInstant(null)
    }

    override fun showEndTime(maxTime: Instant) {
        updateInstant(maxTime)
    }

    /**
     * The time frame goes to the resource provider first, then the state is rebuilt from defaults
     * with only isWhereFrom kept. For example, a state with both dates set and isWhereFrom true
     * becomes ViewState(isWhereFrom = true).
     */
    override fun setTimeFrame(timeFrame: TimeFrame) {
        resourceProvider.setTimeFrame(timeFrame)
        // Reset the selected dates but keep the direction
        val currentState = viewStateSubject.value ?: return
        val newState = ViewState(isWhereFrom = currentState.isWhereFrom)
        if (newState != currentState) {
            viewStateSubject.accept(newState)
        }
    }

    /**
     * One combined snapshot per emission; getResource gives the base class the data set from
     * dataSetResult.
     */
    data class EnergyDetailedAnalysisScreenModel(
        val dataSetResult: AnalysisDataSetResult,
        val viewState: ViewState,
        val timeConstraints: TimeConstraints,
        val gatewayModel: GatewayModel?,
    ) : AnalysisPresenter2.AnalysisResourceHolder {
        override fun getResource(): Resource<AnalysisDataSet?> = dataSetResult.dataSet
    }
}
