/*
 * Drives a screen that sends a cancel request for a contractor. The contractor is set first;
 * sendCancelRequest then tracks the press, calls the repository's update with the contractor id
 * and message, and dismisses the screen once that update completes.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.Completable
import unnamed.AppLog as LogUtils
import unnamed.CompletableTransformers.applySchedulers

class EnableServicePresenter(
    view: StatusCallbacks,
    private val navigator: NavigationManager,
    private val service: ContractorRepository
) : AbstractScreenPresenter<StatusCallbacks>(view), EnableServiceContract {

    /**
     * Null until setContractor runs; while it is null, sendCancelRequest only logs a warning.
     */
    private var contractor: Contractor? = null

    override fun getErrorMessage(): String? = null

    override fun close() {
        view.onAction()
        navigator.dismissScreenAndReturn()
    }

    override fun setContractor(contractor: Contractor?) {
        this.contractor = contractor
    }

    override fun sendCancelRequest(textMessage: String?) {
        // Copied to a local so the null check smart-casts and stays valid even if the field
        // changes meanwhile.
        val contractor = this.contractor
        if (contractor != null) {
            AnalyticsTracker.trackUserAction(
                "contractor_cancel_enable_service_send",
                AnalyticsNames.UserAction.PressButton,
                null
            )
            view.onAction()
            val request = Completable.wrap(applySchedulers(service.updateContractor(contractor.id, textMessage)))
            val observer = SafeCompletableObserver()
            // The subscription's disposable is handed to disposeOnStop.
            observer.addDisposableConsumer(this::disposeOnStop)
            // Dismissal happens only on completion; no error action is added here, so a failed
            // update leaves the screen open.
            observer.addCompleteAction {
                navigator.dismissScreenAndReturn()
            }
            request.subscribe(observer)
        } else {
            LogUtils.warn("The contractor is not available", logger)
        }
    }
}
