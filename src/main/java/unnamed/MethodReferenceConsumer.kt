/*
 * Adapts one of eight fixed target methods into an RxJava Consumer, so one class can stand in for
 * several method references. accept casts the incoming value and calls the method that kind
 * selects on target. getFunctionDelegate builds the matching Kotlin reference object, and equals
 * and hashCode both go through it, so consumers compare by referenced method and receiver. kind
 * and target must match: a mismatch throws ClassCastException when the consumer is used or
 * compared.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.comparison.ComparisonPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter as SavingsHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

// Consumer backed by a method reference; kind selects the target method on target.
class MethodReferenceConsumer(val target: Any?, val kind: Int) : Consumer<Any>, FunctionAdapter {
    /**
     * Kinds 0, 1, 3, 5, 6 and any other value expect a Disposable, kind 2 expects a Boolean and
     * kind 4 a Throwable; the value is cast before the call.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val disposable = value as Disposable
                (target as ComparisonPresenter).disposeOnStop(disposable)
            }
            1 -> {
                val disposable = value as Disposable
                (target as AdvancedSettingsPresenter).disposeOnDetach(disposable)
            }
            2 -> {
                val inProgress = value as Boolean
                (target as WifiSetupView).showGatewayUpdateInProgress(inProgress)
            }
            3 -> {
                val disposable = value as Disposable
                (target as CompositeDisposable).add(disposable)
            }
            4 -> {
                val throwable = value as Throwable
                (target as SavingsHistoryPresenter).handleOneTimeOperationError(throwable)
            }
            5 -> {
                val disposable = value as Disposable
                (target as DisposingPresenter).disposeOnDetach(disposable)
            }
            6 -> {
                val disposable = value as Disposable
                (target as StopDisposablesPresenter).disposeOnStop(disposable)
            }
            else -> {
                // Any kind outside 0 to 6, such as 7 or -1, ends up here and treats target as a
                // StopDisposablesScreen.
                val disposable = value as Disposable
                (target as StopDisposablesScreen).disposeOnStop(disposable)
            }
        }
    }

    /**
     * Only another Consumer that is also a FunctionAdapter can be equal; a plain Consumer lambda
     * that behaves the same is not.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other is Consumer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    /**
     * A new reference object is built on each call, identified by arity 1, owner class, method
     * name and JVM signature.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(1, target as ComparisonPresenter, ComparisonPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            1 -> FunctionReferenceImpl(1, target as AdvancedSettingsPresenter, AdvancedSettingsPresenter::class.java, "disposeOnDetach", "disposeOnDetach(Lio/reactivex/disposables/Disposable;)V", 0)
            2 -> FunctionReferenceImpl(1, target as WifiSetupView, WifiSetupView::class.java, "showGatewayUpdateInProgress", "showGatewayUpdateInProgress(Z)V", 0)
            // Kind 3 uses an adapted reference because add returns a Boolean, shown by the
            // trailing Z in its signature, while a Consumer returns nothing.
            3 -> AdaptedFunctionReference(1, target as CompositeDisposable, CompositeDisposable::class.java, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8)
            4 -> FunctionReferenceImpl(1, target as SavingsHistoryPresenter, SavingsHistoryPresenter::class.java, "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0)
            5 -> FunctionReferenceImpl(1, target as DisposingPresenter, DisposingPresenter::class.java, "disposeOnDetach", "disposeOnDetach(Lio/reactivex/disposables/Disposable;)V", 0)
            6 -> FunctionReferenceImpl(1, target as StopDisposablesPresenter, StopDisposablesPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            else -> FunctionReferenceImpl(1, target as StopDisposablesScreen, StopDisposablesScreen::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        }
    }

    override fun hashCode(): Int {
        // Hashing the same delegate that equals compares gives equal consumers equal hash codes.
        return getFunctionDelegate().hashCode()
    }
}
