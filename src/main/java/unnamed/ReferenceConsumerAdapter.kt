/*
 * Packs ten method references on different receivers into one RxJava Consumer class, chosen by the
 * integer kind. accept casts target and argument to the types for that kind and makes the call.
 * getFunctionDelegate builds a Kotlin function-reference object naming the same receiver and
 * method, and equals and hashCode use only that object, so two adapters built with the same target
 * and kind match. Kinds 0 to 8 select specific cases; every other value, negatives included, falls
 * to WeatherHistoryPresenter. A target of the wrong type is not caught at construction; the cast
 * throws ClassCastException on the first accept or comparison.
 */
package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryPresenter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

// Consumer bound to one method reference of the target; [kind] selects which one.
class ReferenceConsumerAdapter(val target: Any, val kind: Int) : Consumer<Any>, FunctionAdapter {
    /**
     * For kinds 0, 1, 4, 6 and the default, accept adds the disposable directly to the presenter's
     * disposables, while the delegate names the method disposeOnStop; equality follows the
     * delegate, not what accept runs.
     */
    override fun accept(o: Any) {
        when(kind) {
            0 -> (target as AdvancedReportsComparisonPresenter).disposables.add(o as io.reactivex.disposables.Disposable)
            1 -> (target as AdvancedReportsPresenter).disposables.add(o as io.reactivex.disposables.Disposable)
            2 -> (target as AnalysisReportsPresenter).onError(o as Throwable)
            // Generic types are erased, so only the List itself is checked here; its elements are
            // not checked until the presenter reads them.
            3 -> (target as ChooseContractorPresenter).onContractorsFetched(o as List<com.zenbetor.viconnect.logic.heatingcontractor.Contractor>)
            4 -> (target as EcoWattSignalsNextDaysPresenter).disposables.add(o as io.reactivex.disposables.Disposable)
            5 -> (target as GeofencingManageDevicesPresenter).navigateToErrorScreen(o as Throwable)
            6 -> (target as HeatingCircuitDetailsPresenter).disposables.add(o as io.reactivex.disposables.Disposable)
            // The BehaviorRelay type argument is unchecked for the same reason, so only the cast
            // of o to TimeConstraints fails on a wrong value.
            7 -> (target as BehaviorRelay<TimeConstraints>).accept(o as TimeConstraints)
            8 -> (target as CompositeDisposable).add(o as io.reactivex.disposables.Disposable)
            else -> (target as WeatherHistoryPresenter).disposables.add(o as io.reactivex.disposables.Disposable)
        }
    }

    /**
     * Two adapters are equal when their delegates match, i.e. same receiver and same referenced
     * method. Any other Consumer that is also a FunctionAdapter can compare equal, so removing a
     * consumer by equality works across instances.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Each case describes a one-argument reference by receiver, owning class, method name and JVM
     * signature. A new object is built on every call, so comparison relies on the reference type's
     * own equals rather than on identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> FunctionReferenceImpl(1, target as AdvancedReportsComparisonPresenter,
            AdvancedReportsComparisonPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        1 -> FunctionReferenceImpl(1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
            "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        2 -> FunctionReferenceImpl(1, target as AnalysisReportsPresenter, AnalysisReportsPresenter::class.java,
            "onError", "onError(Ljava/lang/Throwable;)V", 0)
        3 -> FunctionReferenceImpl(1, target as ChooseContractorPresenter, ChooseContractorPresenter::class.java,
            "onContractorsFetched", "onContractorsFetched(Ljava/util/List;)V", 0)
        4 -> FunctionReferenceImpl(1, target as EcoWattSignalsNextDaysPresenter,
            EcoWattSignalsNextDaysPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        5 -> FunctionReferenceImpl(1, target as GeofencingManageDevicesPresenter,
            GeofencingManageDevicesPresenter::class.java, "navigateToErrorScreen",
            "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0)
        6 -> FunctionReferenceImpl(1, target as HeatingCircuitDetailsPresenter,
            HeatingCircuitDetailsPresenter::class.java, "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        7 -> FunctionReferenceImpl(1, target as BehaviorRelay<*>, BehaviorRelay::class.java, "accept",
            "accept(Ljava/lang/Object;)V", 0)
        // CompositeDisposable.add returns a Boolean (Z in the signature) while a Consumer returns
        // nothing, so this case uses AdaptedFunctionReference with flags 8 instead of
        // FunctionReferenceImpl with 0.
        8 -> AdaptedFunctionReference(1, target as CompositeDisposable, CompositeDisposable::class.java, "add",
            "add(Lio/reactivex/disposables/Disposable;)Z", 8)
        else -> FunctionReferenceImpl(1, target as WeatherHistoryPresenter, WeatherHistoryPresenter::class.java,
            "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
    }

    /**
     * This is derived from the same delegate as equals, so adapters that compare equal also hash
     * equally in sets or maps.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
