/*
 * Consumer that forwards each accepted value to one method on a held presenter, chosen by the
 * integer type fixed at construction. Types 0 and 1 pass the value as a Throwable to an error
 * handler; types 2 to 5 and every other value pass it as a Disposable to a dispose method.
 * getFunctionDelegate describes the same target as a bound function reference, and equals and
 * hashCode use only that reference, so two instances with the same delegate and type are equal.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryPresenter2
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter as AddressFormPresenter
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * delegate must be an instance of the presenter class matching type; otherwise the casts in accept
 * throw ClassCastException.
 */
class DispatchingConsumer5(private val delegate: Any, private val type: Int) :
    Consumer<Any>, FunctionAdapter {
    /**
     * value must be a Throwable for types 0 and 1 and a Disposable otherwise, or the cast fails
     * before the presenter is reached.
     */
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val errorHandler = delegate
                (errorHandler as AdvancedReportsComparisonPresenter).handleUnrecoverableError(value as Throwable)
            }

            1 -> {
                val errorHandler2 = delegate
                (errorHandler2 as AnalysisReportsPresenter).onError(value as Throwable)
            }

            2 -> {
                val disposeHandler = delegate
                (disposeHandler as BatteryDevicePresenter).disposeOnStop(value as Disposable)
            }

            3 -> {
                val disposeHandler2 = delegate
                (disposeHandler2 as CommunicationModulePresenter).disposeOnStop(value as Disposable)
            }

            4 -> {
                val disposeHandler3 = delegate
                (disposeHandler3 as GeofencingMapPresenter).disposeOnStop(value as Disposable)
            }

            5 -> {
                // Type 5 is the only case that disposes on destroy instead of on stop.
                val disposeHandler4 = delegate
                (disposeHandler4 as SummaryPresenter2).disposeOnDestroy(value as Disposable)
            }

            else -> {
                // Any type outside 0 to 5, for example 6 or -1, lands here and calls disposeOnStop
                // on AddressFormPresenter.
                val disposeHandler5 = delegate
                (disposeHandler5 as AddressFormPresenter).disposeOnStop(value as Disposable)
            }
        }
    }

    /**
     * Each branch must name the same class and method as the matching branch in accept, since
     * equality is based on this reference.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (type) {
            0 -> return FunctionReferenceImpl(
                1,
                delegate,
                AdvancedReportsComparisonPresenter::class.java,
                "handleUnrecoverableError",
                "handleUnrecoverableError(Ljava/lang/Throwable;)V",
                0
            )

            1 -> return FunctionReferenceImpl(
                1,
                delegate,
                AnalysisReportsPresenter::class.java,
                "onError",
                "onError(Ljava/lang/Throwable;)V",
                0
            )

            2 -> return FunctionReferenceImpl(
                1,
                delegate,
                BatteryDevicePresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )

            3 -> return FunctionReferenceImpl(
                1,
                delegate,
                CommunicationModulePresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )

            4 -> return FunctionReferenceImpl(
                1,
                delegate,
                GeofencingMapPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )

            5 -> return FunctionReferenceImpl(
                1,
                delegate,
                SummaryPresenter2::class.java,
                "disposeOnDestroy",
                "disposeOnDestroy(Lio/reactivex/disposables/Disposable;)V",
                0
            )

            else -> return FunctionReferenceImpl(
                1,
                delegate,
                AddressFormPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
        }
    }

    /**
     * Equality also holds against any other Consumer implementing FunctionAdapter whose delegate
     * reference is equal, not only DispatchingConsumer5.
     */
    override fun equals(obj: Any?): Boolean {
        return ((obj is Consumer<*>)
            && (obj is FunctionAdapter)
            && getFunctionDelegate() == obj.getFunctionDelegate())
    }

    /**
     * Hashes the same reference that equals compares, so equal instances always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
