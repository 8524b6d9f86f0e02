/*
 * Adapts one of seven receiver methods to an RxJava Consumer, picking the target by the arity code
 * given at construction. accept() and getFunctionDelegate() switch on the same codes, so the call
 * that is made and the reference used by equals() and hashCode() always point to the same method.
 * Two adapters on the same receiver with the same code compare equal.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CallbackAdapter4(
    private val callable: Any,
    private val arity: Int
) : Consumer<Any?>, FunctionAdapter {
    /**
     * Neither cast is checked at construction, so a receiver or argument of the wrong type fails
     * here with ClassCastException. Any code outside 0 to 5, negative ones included, takes the
     * else branch.
     */
    override fun accept(p0: Any?) {

        when(arity) {
            // Code 0 calls through an unbound reference with the receiver as its first argument.
            // Code 1 expects a Boolean, and all other codes expect a Disposable.
            0 -> (AdvancedReportsComparisonPresenter::handleUnrecoverableError)(
                callable as AdvancedReportsComparisonPresenter, p0 as Throwable
            )
            1 -> (callable as WifiSetupView).showGatewayUpdateAlert(p0 as Boolean)
            2 -> (callable as GeofencingMapPresenter).disposeOnStop(p0 as Disposable)
            3 -> (callable as LoginScreenPresenter2).disposeOnStop(p0 as Disposable)
            4 -> (callable as OtherRoomsSettingsPresenter).disposeOnStop(p0 as Disposable)
            // The Boolean that add returns is dropped.
            5 -> (callable as io.reactivex.disposables.CompositeDisposable).add(p0 as Disposable)
            else -> (callable as RoomControlPresenter).disposeOnStop(p0 as Disposable)
        }
    }

    /**
     * Equality goes through the function delegate, so two adapters are equal when their delegates
     * compare equal. A Consumer that is not a FunctionAdapter is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Consumer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return when(arity) {
            0 -> (callable as AdvancedReportsComparisonPresenter)::handleUnrecoverableError
            1 -> (callable as WifiSetupView)::showGatewayUpdateAlert
            2 -> (callable as GeofencingMapPresenter)::disposeOnStop
            3 -> (callable as LoginScreenPresenter2)::disposeOnStop
            4 -> (callable as OtherRoomsSettingsPresenter)::disposeOnStop
            // Code 5 wraps add as an explicit reference to CompositeDisposable with its JVM
            // signature, so equality still depends on the receiver and that method.
            5 -> AdaptedFunctionReference(
                1,
                callable as io.reactivex.disposables.CompositeDisposable,
                io.reactivex.disposables.CompositeDisposable::class.java,
                "add",
                "add(Lio/reactivex/disposables/Disposable;)Z",
                8
            )
            else -> (callable as RoomControlPresenter)::disposeOnStop
        }
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals().
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
