/*
 * Adapts one of eight fixed method calls into an RxJava Consumer, chosen by the integer kind.
 * Kinds 0–6 map to specific presenter or relay methods, and any other value maps to
 * WeatherTodayPresenter.showForecast. accept casts target and the incoming value to the types for
 * that kind and calls the method, so a mismatched kind, target or value fails with
 * ClassCastException. getFunctionDelegate builds a matching FunctionReferenceImpl, and equals and
 * hashCode both go through it, so adapters with the same method and an equal receiver compare
 * equal.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayViewModel
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * Consumer backed by a bound function reference; [kind] selects the target type and the referenced function.
 */
class ReferenceCallbackAdapter(
    val target: Any?,
    val kind: Int
) : Consumer<Any>, FunctionAdapter {
    /**
     * A new reference is built on every call. Arity 1 matches accept's single argument, and the
     * signature string is the JVM descriptor of the referenced method.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> FunctionReferenceImpl(
            1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
            "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0
        )
        // Kinds 1, 2, 3, 5 and 6 all refer to disposeOnStop, each on a different presenter type,
        // so the owner class is what tells them apart.
        1 -> FunctionReferenceImpl(
            1, target as DiscoveryChannelPresenter, DiscoveryChannelPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
        )
        2 -> FunctionReferenceImpl(
            1, target as HeatingCurveDiyCircuitPresenter, HeatingCurveDiyCircuitPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
        )
        3 -> FunctionReferenceImpl(
            1, target as InstallationMainPresenter, InstallationMainPresenter::class.java,
            "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
        )
        // Kind 4 refers to BehaviorRelay.accept, so consumed values are pushed into the relay.
        4 -> FunctionReferenceImpl(
            1, target as com.jakewharton.rxrelay2.BehaviorRelay<*>, com.jakewharton.rxrelay2.BehaviorRelay::class.java, "accept", "accept(Ljava/lang/Object;)V", 0
        )
        5 -> FunctionReferenceImpl(
            1, target as SavingsOverviewHistoryPresenter, SavingsOverviewHistoryPresenter::class.java,
            "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
        )
        6 -> FunctionReferenceImpl(
            1, target as UserTestRegistrationPresenter, UserTestRegistrationPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
        )
        else -> FunctionReferenceImpl(
            1, target as WeatherTodayPresenter, WeatherTodayPresenter::class.java, "showForecast",
            "showForecast(Lcom/zenbetor/vicare/screen/weatherforecast/today/WeatherTodayViewModel;)V", 0
        )
    }

    /**
     * Dispatch mirrors getFunctionDelegate kind by kind. For example, kind 3 with an
     * InstallationMainPresenter target hands the Disposable to its disposeOnStop, and any kind
     * outside 0–6, such as 7 or -1, lands in the WeatherTodayPresenter branch.
     */
    override fun accept(value: Any): Unit {
        return when (kind) {
            // Kind 0 expects the consumed value to be a Throwable and routes it to the presenter's
            // one-time-operation error handler.
            0 -> (target as AdvancedReportsPresenter).handleOneTimeOperationError(value as Throwable)
            1 -> (target as DiscoveryChannelPresenter).disposeOnStop(value as Disposable)
            2 -> (target as HeatingCurveDiyCircuitPresenter).disposeOnStop(value as Disposable)
            3 -> (target as InstallationMainPresenter).disposeOnStop(value as Disposable)
            // The relay's element type is not checked at runtime; only the cast of value to
            // Recommendations is. A wrong value fails here before it reaches the relay.
            4 -> (target as com.jakewharton.rxrelay2.BehaviorRelay<Recommendations>).accept(value as Recommendations)
            5 -> (target as SavingsOverviewHistoryPresenter).disposeOnStop(value as Disposable)
            6 -> (target as UserTestRegistrationPresenter).disposeOnStop(value as Disposable)
            else -> (target as WeatherTodayPresenter).showForecast(value as WeatherTodayViewModel)
        }
    }

    /**
     * Every kind applies the same rule: equal to any Consumer that is also a FunctionAdapter with
     * an equal delegate, so two adapters with the same kind and target compare equal.
     */
    override final fun equals(other: Any?): Boolean {
        return when (kind) {
            // Because the delegate is rebuilt on each call, equality relies on
            // FunctionReferenceImpl comparing owner, name, signature and bound receiver rather
            // than identity. Two disposeOnStop kinds therefore differ by owner class even though
            // the name matches.
            0 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            1 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            2 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            3 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            4 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            5 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            6 -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
            else -> ((other is Consumer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate()))
        }
    }

    /**
     * The hash comes from the same delegate as equals, which keeps the two consistent. A target of
     * the wrong type makes the cast in getFunctionDelegate throw here as well.
     */
    override final fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            4 -> getFunctionDelegate().hashCode()
            5 -> getFunctionDelegate().hashCode()
            6 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
