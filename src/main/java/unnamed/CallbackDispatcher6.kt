/*
 * Adapts one RxJava Consumer to seven different presenter and view-model callbacks, chosen by the
 * integer kind fixed at construction. accept casts both the stored target and the incoming value
 * to the types that kind expects, so a mismatch fails with ClassCastException when the value
 * arrives. getFunctionDelegate describes the same choice as a bound Kotlin function reference, and
 * equals and hashCode both go through it, so dispatchers compare by the method and receiver they
 * stand for rather than by identity.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Forwards the consumed value to the callback of [target] selected by [kind]
class CallbackDispatcher6(val target: Any, val kind: Int) : Consumer<Any>, FunctionAdapter {
    /**
     * Kinds 0 and 2 expect a Throwable, kind 1 a TimeConstraints, and kinds 3 to 5 plus every
     * other value a Disposable.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> (target as AdvancedReportsPresenter).handleUnrecoverableError(t as Throwable)
            1 -> {
                val target = target as AnalysisReportsPresenter

                val constraints = t as TimeConstraints
                val timeFrame = target.timeFrame

                // An existing frame is only clipped to the new constraints; with no frame yet, a
                // default one is built first and clipped the same way.
                val constrained = if (timeFrame != null) {
                    timeFrame.constrain(constraints = constraints)
                } else {
                    // The end is today truncated to midnight in the constraints' zone, and the
                    // start is 13 days earlier, so counting both ends gives a 14-day window.
                    val to = ZonedDateTime.now(constraints.zoneId).truncatedTo(ChronoUnit.DAYS)
                    RangeTimeFrame(
                        start = CommonUtils3.zonedDateTimeToDate(to.minusDays(13L)),
                        end = CommonUtils3.zonedDateTimeToDate(to),
                        timeZone = constraints.timeZone
                    ).constrain(constraints = constraints)
                }

                // Both branches end here, so the presenter always receives a frame after a
                // constraints change.
                target.setTimeFrame(timeFrame = constrained)
            }
            2 -> (target as GeofencingSettingsOwnerPresenter).navigateToErrorScreen(t as Throwable)
            // Kinds 3 to 6 hand the subscription to the owner's disposables collection instead of
            // keeping it here.
            3 -> (target as HeatingContractorPresenter).disposables.add(t as Disposable)
            4 -> (target as SavingsOverviewRedesignedPresenter).disposables.add(t as Disposable)
            5 -> (target as CircuitOperatingModeViewModel).disposables.add(t as Disposable)
            else -> (target as NetworkCommissioningViewPresenter).disposables.add(t as Disposable)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Any Consumer that is also a FunctionAdapter qualifies, so a dispatcher can equal another
        // adapter class that wraps the same bound method.
        return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Each reference carries arity 1, the receiver, its class, the method name and the JVM
     * signature. For kind 1 and for kinds 3 onward it names onTimeConstraintsChange or
     * disposeOnStop, while accept runs its own steps for those kinds.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(
                1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
                "handleUnrecoverableError", "handleUnrecoverableError(Ljava/lang/Throwable;)V", 0
            )
            1 -> FunctionReferenceImpl(
                1, target as AnalysisReportsPresenter, AnalysisReportsPresenter::class.java,
                "onTimeConstraintsChange",
                "onTimeConstraintsChange(Lcom/zenbetor/viconnect/logic/analysis/time/TimeConstraints;)V", 0
            )
            2 -> FunctionReferenceImpl(
                1, target as GeofencingSettingsOwnerPresenter, GeofencingSettingsOwnerPresenter::class.java,
                "navigateToErrorScreen", "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0
            )
            3 -> FunctionReferenceImpl(
                1, target as HeatingContractorPresenter, HeatingContractorPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            4 -> FunctionReferenceImpl(
                1, target as SavingsOverviewRedesignedPresenter, SavingsOverviewRedesignedPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            5 -> FunctionReferenceImpl(
                1, target as CircuitOperatingModeViewModel, CircuitOperatingModeViewModel::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            else -> FunctionReferenceImpl(
                1, target as NetworkCommissioningViewPresenter, NetworkCommissioningViewPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
        }
    }

    /**
     * Built from the same delegate as equals, so equal dispatchers hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
