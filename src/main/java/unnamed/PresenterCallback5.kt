/*
 * Acts as an RxJava `Consumer` that routes each accepted value to one presenter method picked by
 * `kind`. Kind 0 passes a `Throwable` to `AdvancedReportsPresenter.handleOneTimeOperationError`.
 * Kinds 1 to 5 and every other value pass a `Disposable` to the `disposeOnStop` of the presenter
 * type named in that branch. As a `FunctionAdapter`, it describes the same method through
 * `getFunctionDelegate`, and `equals` and `hashCode` both go through that reference. The
 * presenter's real type and the accepted value's type must fit the branch for `kind`, or a
 * `ClassCastException` is thrown.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

class PresenterCallback5(val presenter: AbstractScreenPresenter<*>, val kind: Int) : Consumer<Any?>, FunctionAdapter {

    /**
     * Any kind outside 0 to 5 falls to the `else` branch and is treated as a
     * `WifiStatusPresenter`.
     */
    override fun accept(disposable: Any?) = when (kind) {
        // Only kind 0 expects a `Throwable`. Handing it a `Disposable` fails the cast.
        0 -> (presenter as AdvancedReportsPresenter).handleOneTimeOperationError(disposable as Throwable)
        1 -> (presenter as AnalysisRootPresenter).disposeOnStop(disposable as Disposable)
        2 -> (presenter as DashboardPresenter).disposeOnStop(disposable as Disposable)
        3 -> (presenter as InstallationMainPresenter).disposeOnStop(disposable as Disposable)
        4 -> (presenter as SavingsOverviewHistoryPresenter).disposeOnStop(disposable as Disposable)
        5 -> (presenter as StartPresenter).disposeOnStop(disposable as Disposable)
        else -> (presenter as WifiStatusPresenter).disposeOnStop(disposable as Disposable)
    }

    /**
     * Equality follows the bound function reference, not identity, so any Consumer that is also a
     * FunctionAdapter over the same method and presenter compares equal. Every branch applies the
     * same rule.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            1 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            2 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            3 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            4 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            5 -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else -> other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
    }

    /**
     * A new reference object is built on each call, bound to this presenter. It has arity 1 and
     * carries the JVM descriptor of a one-argument method returning void, matching the method
     * `accept` calls for the same kind. Both casts and descriptors must be changed together with
     * `accept`, or equality stops matching the real behaviour.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> FunctionReferenceImpl(1, presenter as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
                "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0)
        1 -> FunctionReferenceImpl(1, presenter as AnalysisRootPresenter, AnalysisRootPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        2 -> FunctionReferenceImpl(1, presenter as DashboardPresenter, DashboardPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        3 -> FunctionReferenceImpl(1, presenter as InstallationMainPresenter, InstallationMainPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        4 -> FunctionReferenceImpl(1, presenter as SavingsOverviewHistoryPresenter, SavingsOverviewHistoryPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        5 -> FunctionReferenceImpl(1, presenter as StartPresenter, StartPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        else -> FunctionReferenceImpl(1, presenter as WifiStatusPresenter, WifiStatusPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
    }

    /**
     * The hash is taken from the same delegate that `equals` compares, so equal instances hash
     * alike even though each call builds a fresh reference.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> functionDelegate.hashCode()
        1 -> functionDelegate.hashCode()
        2 -> functionDelegate.hashCode()
        3 -> functionDelegate.hashCode()
        4 -> functionDelegate.hashCode()
        5 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }
}
