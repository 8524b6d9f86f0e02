/*
 * Presents analysis data for a selectable time frame. The data source supplies the data set and
 * the time frame, the pipeline turns each resource holder into an items state, and a BehaviorRelay
 * holds the screen's view state, which is restored from and saved to the "ANALYSIS_VIEW_STATE"
 * key. onDismiss records the source's current frame before resetting it. A later failure for that
 * same frame, after an earlier success, then shows the pipeline's descriptor instead of an error
 * event. onStart runs onDismiss when no ready resource has arrived for over 300 seconds.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.time.Instant
import com.jakewharton.rxrelay2.BehaviorRelay

abstract class AnalysisPresenter<T, M>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: T,
    savedState: CombinedSavedState,
    private val dataSource: AnalysisDataSource,
    private val resourceHandler: Pipeline<M>,
    private val compactMargin: Boolean,
) : BasePresenter<T>(installationModelManager, connectionManager, view), TimeFrameSelector
        where T : TimeFrameView,
              M : AnalysisPresenter.AnalysisResourceHolder {

    // Wraps the resource that handleResource classifies; with the default checks a null resource
    // matches no branch and makes handleResource throw.
    interface AnalysisResourceHolder {
        val resource: Resource<AnalysisDataSet>?
    }

    // Created with a default value and only ever given non-null states, so saveState's
    // checkNotNull holds.
    protected val viewStateHolder: BehaviorRelay<AnalysisScreen.ViewState>
    // The resource from the previous handleResource call, read before it is overwritten so a
    // failure can tell whether earlier data succeeded.
    private var analysisResource: Resource<AnalysisDataSet>? = null
    // Frame captured by onDismiss; cleared once a ready or loading resource is handled or a
    // different frame arrives.
    private var timeFrame: TimeFrame? = null
    // Time of construction or of the last ready resource, compared by onStart against a 300-second
    // window.
    private var lastUpdate: Instant

    init {
        // Null when nothing was saved; a saved value of another type would fail the cast.
        val viewStateSaved = savedState.get("ANALYSIS_VIEW_STATE") as AnalysisScreen.ViewState?
        viewStateHolder =
            BehaviorRelay.createDefault(viewStateSaved ?: AnalysisScreen.ViewState(null))
        lastUpdate = Instant.now()
    }

    // Each call subscribes anew; the disposable and success handlers are SwitchCallback and
    // MultiCaseConsumer bound to this presenter with case ids 1 and 2.
    final override fun onRefresh() {
        val single = dataSource.fetchData()
        val observer = SafeSingleObserver<AnalysisDataSet>()
        observer.addDisposableConsumer(SwitchCallback(this, 1))
        observer.addSuccessConsumer(MultiCaseConsumer(this, 2))
        single.subscribe(observer)
    }

    override fun getTitle(): String? = null

    override fun onDismiss() {
        // The frame must be read before the reset, or the stored value would be the reset one.
        timeFrame = dataSource.currentTimeFrame()
        dataSource.resetTimeFrame()
    }

    // Clears the start time, emitting only when the new state differs by equals, so subscribers
    // see no repeated states.
    final override fun onConfirm() {
        viewStateHolder.value?.let {
            val newState = AnalysisScreen.ViewState(null)
            if (newState != it) {
                viewStateHolder.accept(newState)
            }
        }
    }

    override fun saveState(): CombinedSavedState {
        return CombinedSavedState().apply {
            val viewState = checkNotNull(viewStateHolder.value)
            put("ANALYSIS_VIEW_STATE", viewState)
        }
    }

    open fun isResourceLoading(resource: M): Boolean {
        return resource.resource is Resource.Loading
    }

    open fun isResourceEmpty(resource: M): Boolean {
        return resource.resource is Resource.Failure
    }

    open fun isResourceReady(resource: M): Boolean {
        return resource.resource is Resource.Success
    }

    // The pipeline's apply runs for every resource before it is classified. Example: onDismiss
    // stored frame F, the previous resource was Success, and a Failure now arrives for F:
    // getDescriptor is used. For another frame G, timeFrame is cleared first and createEvent is
    // used.
    fun handleResource(resource: M, currentTimeFrame: TimeFrame): ItemsState? {
        resourceHandler.apply(resource)
        // A frame other than the one captured by onDismiss drops the capture, so the fallback at
        // the failure branch cannot match.
        if (currentTimeFrame != timeFrame) {
            timeFrame = null
        }

        val itemState = when {
            isResourceReady(resource) -> {
                val result = resourceHandler.createRequest(resource)
                result.also {
                    timeFrame = null
                    // Only a ready resource refreshes lastUpdate, so loading or failing fetches do
                    // not postpone the reset in onStart.
                    lastUpdate = Instant.now()
                }
            }

            isResourceLoading(resource) -> {
                val result = resourceHandler.createResponse(resource)
                result.also {
                    timeFrame = null
                }
            }

            isResourceEmpty(resource) -> {
                val result = if (currentTimeFrame == timeFrame && analysisResource is Resource.Success) {
                    resourceHandler.getDescriptor()
                } else {
                    resourceHandler.createEvent(resource)
                }
                result
            }

            else -> error("Unexpected kind of Resource")
        }

        // Stored after the result is built, so the failure check above compared against the
        // previous resource.
        analysisResource = resource.resource
        return itemState
    }

    final override fun onStart() {
        super.onStart()
        val now = Instant.now()
        // isAfter is strict: with the last update at t, starting at t+300 s keeps the frame and
        // t+301 s resets it.
        if (now.isAfter(lastUpdate.plusSeconds(300))) {
            onDismiss()
        }
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The page spacing depends only on compactMargin and is re-sent on every visibility
        // change.
        view.showPage(if (compactMargin) R.dimen.margin_2x else R.dimen.divider_height_small)
    }

    open fun showPicker() {
        onConfirm()
    }

    // Publishes a state carrying the chosen start instant, skipped when equal to the current
    // state.
    final override fun setStartTime(instant: Instant) {
        viewStateHolder.value?.let {
            val newState = AnalysisScreen.ViewState(instant)
            if (newState != it) {
                viewStateHolder.accept(newState)
            }
        }
    }
    // The source gets the new frame before the start time is cleared in the view state.
    override fun setTimeFrame(timeFrame: TimeFrame) {
        dataSource.setTimeFrame(timeFrame)
        viewStateHolder.value?.let {
            val newState = AnalysisScreen.ViewState(null)
            if (newState != it) {
                viewStateHolder.accept(newState)
            }
        }
    }
}
