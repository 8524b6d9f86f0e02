/*
 * Acts as one of six method references through a single RxJava Consumer class, chosen by the kind
 * number passed with its target. accept performs the chosen action directly, while
 * getFunctionDelegate builds the matching Kotlin function reference. equals and hashCode go
 * through that reference, so two consumers for the same method on the same target compare equal.
 * kind and target must match, because a target of the wrong class fails with ClassCastException on
 * first use.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import unnamed.MonetizationFeatureDetailsView as DashboardScreen

internal class FunctionAdapterConsumer(
    private val target: Any?,
    private val kind: Int,
) : Consumer<Any?>, FunctionAdapter {

    override fun accept(value: Any?) {
        // Kinds 0 and 4 and the default case add the incoming Disposable to the presenter's
        // disposables. Kind 1 adds it to the CompositeDisposable itself, 2 handles a gateway
        // status list, and 3 handles an error. Any kind above 4 falls through to the
        // WebViewPresenter case.
        when (kind) {
            0 -> (target as AdvancedReportsPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            1 -> (target as CompositeDisposable).add(value as io.reactivex.disposables.Disposable)
            2 -> {
                val list = value as List<*>
                val view = (target as DashboardPresenter).view
                // An empty list hides the content, and a list made only of
                // AggregatedStatus.Maintenance dismisses progress. Anything else, such as one
                // Maintenance entry plus one other status, triggers a refresh.
                if (list.isEmpty()) {
                    (view as DashboardScreen).hideContent()
                } else if (list.all { it === AggregatedStatus.Maintenance }) {
                    (view as DashboardScreen).dismissProgress()
                } else {
                    (view as DashboardScreen).onRefresh()
                }
            }
            3 -> {
                val error = value as Throwable
                val presenter = target as SavingsOverviewHistoryPresenter
                presenter.logger.error(
                    "Unrecoverable error occurred. Screen would need to reload to operate correctly.",
                    error
                )
                val view = presenter.view
                view.showErrorState()
                view.hideLoading()
            }
            4 -> (target as StartPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            else -> (target as WebViewPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
        }
    }

    /**
     * Any Consumer that is also a FunctionAdapter can compare equal, as long as both yield equal
     * function references.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Consumer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        // The owner classes, names and JVM signatures here decide equality, so they must line up
        // with the receiver and method each kind stands for.
        return when (kind) {
            0 -> FunctionReferenceImpl(1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,)
            // Kind 1 uses AdaptedFunctionReference because add returns a Boolean while the
            // consumer returns nothing.
            1 -> AdaptedFunctionReference(1, target as CompositeDisposable, CompositeDisposable::class.java, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8,)
            2 -> FunctionReferenceImpl(1, target as DashboardPresenter, DashboardPresenter::class.java, "handleFetchOtherGatewayStatusSuccess", "handleFetchOtherGatewayStatusSuccess(Ljava/util/List;)V", 0,)
            3 -> FunctionReferenceImpl(1, target as SavingsOverviewHistoryPresenter, SavingsOverviewHistoryPresenter::class.java, "handleUnrecoverableError", "handleUnrecoverableError(Ljava/lang/Throwable;)V", 0,)
            4 -> FunctionReferenceImpl(1, target as StartPresenter, StartPresenter::class.java, "disposeOnDestroy", "disposeOnDestroy(Lio/reactivex/disposables/Disposable;)V", 0,)
            else -> FunctionReferenceImpl(1, target as WebViewPresenter, WebViewPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,)
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
