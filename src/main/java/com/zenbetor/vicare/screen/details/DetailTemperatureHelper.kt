/*
 * Checks target temperature changes against efficiency bounds before passing them to a listener.
 * handleTargetValue pushes in-range values into a relay, and subscribeForTemperatureChanges turns
 * that relay into a debounced, de-duplicated stream that ends in notifyTargetTemperature. An
 * out-of-range value instead moves efficiencyState to Displayed and asks the listener to show a
 * prompt. onRetry then snaps the value to the nearest bound, while onDismiss, or an out-of-range
 * value passed to updateEfficiency, sets Accepted so that later out-of-range values flow through.
 * Only efficiencyConstraints drive the range checks; constraints feed just updateEfficiency and
 * onConstraintsChanged.
 */
package com.zenbetor.vicare.screen.details

import com.zenbetor.vicare.screen.details.efficiency.EfficiencyState
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.ErrorReporter
import unnamed.ScreenCallbacks3
import unnamed.TaggedLogger

class DetailTemperatureHelper @JvmOverloads constructor(private val listener: ListenerAdapter?, private val debounceMillis: Int = 2000) : ScreenCallbacks3 {
    private var subscription: Disposable? = null
    private var constraints: FloatConstraints? = null
    var efficiencyConstraints: FloatConstraints? = null
    /**
     * Holds the value one step past the bound closest to a rejected input: with min 15, max 25 and
     * step 0.5, an input of 27 gives 25.5 and an input of 10 gives 14.5.
     */
    private var efficiencyValue = 0f

    /**
     * Replaced on each subscribeForTemperatureChanges call, so its latest value is lost at that
     * point.
     */
    private var temperatureSubject = BehaviorRelay.create<Float>()

    interface Listener {
        fun onTargetTemperature(temperatureTarget: Float)
        fun onValueAccepted(efficiency: Float?)
        fun onEfficiencyDisplayed()
        fun showEfficiencyValue(efficiency: Float?)
        fun onConstraintsChanged(constraints: FloatConstraints)
    }

    /**
     * Supplies no-op defaults for the accept and display callbacks, leaving three methods to
     * implement.
     */
    abstract class ListenerAdapter : Listener {
        override fun onValueAccepted(efficiency: Float?) {}
        override fun onEfficiencyDisplayed() {}
    }

    private var efficiencyState: EfficiencyState = EfficiencyState.None

    private fun notifyTargetTemperature(value: Float) {
        // Runs on the computation scheduler when reached through the debounced stream;
        // out-of-range values pass only after the user has accepted them.
        if (listener != null && (isWithinConstraints(value) || efficiencyState == EfficiencyState.Accepted)) {
            listener.onTargetTemperature(value)
        }
    }

    fun handleTargetValue(value: Float) {
        val isWithinConstraints = isWithinConstraints(value)
        if (isWithinConstraints) {
            efficiencyState = EfficiencyState.None
            temperatureSubject.accept(value)
            listener?.onValueAccepted(value)
        } else if (efficiencyState == EfficiencyState.Accepted) {
            temperatureSubject.accept(value)
            listener?.onValueAccepted(value)
        } else if (efficiencyState != EfficiencyState.Displayed) {
            if (listener != null && efficiencyConstraints != null) {
                efficiencyState = EfficiencyState.Displayed
                // the efficiency value lies one step beyond the closest bound
                ClosestBound.closestBound(efficiencyConstraints!!, value).let { newValue ->
                    efficiencyValue = when (newValue) {
                        efficiencyConstraints!!.max -> newValue + efficiencyConstraints!!.step
                        else -> newValue - efficiencyConstraints!!.step
                    }
                }
                listener.onEfficiencyDisplayed()
            } else if (listener != null && efficiencyConstraints == null) {
                ErrorReporter.throwIllegalState("Efficiency constraints are not set")
            }
        }
    }

    /**
     * An out-of-range valueEfficiency switches the state to Accepted, so later out-of-range
     * targets are forwarded; the range test below uses constraints, not efficiencyConstraints.
     */
    fun updateEfficiency(valueEfficiency: Float?, targetValue: Float?) {
        val isTargetValueSet = temperatureSubject.value != null
        val doesTargetValueInRangeOfConstraints =
            constraints != null &&
                    targetValue != null &&
                    targetValue in constraints!!.min..constraints!!.max

        valueEfficiency?.let {
            if (!isWithinConstraints(valueEfficiency)) {
                efficiencyState = EfficiencyState.Accepted
            }
        }

        // The efficiency value is only forwarded when the target value is missing,
        // out of the constraints range or no temperature has been set yet
        if (
            targetValue == null || // target value is missing
            !doesTargetValueInRangeOfConstraints || // target value is not in range of constraints
            !isTargetValueSet // target value is not set
        ) {
            listener?.showEfficiencyValue(valueEfficiency)
        }
    }

    /**
     * Must run before values from handleTargetValue can reach the listener; it emits only after
     * debounceMillis pass with no new value, and it skips repeats of the last emitted value.
     */
    fun subscribeForTemperatureChanges() {
        // we need to dispose the previous subscription
        subscription?.dispose()
        temperatureSubject = BehaviorRelay.create()
        subscription = temperatureSubject
                .debounce(debounceMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.computation())
                .distinctUntilChanged()
                .subscribeBy(onError = { exception ->
                    DetailTemperatureHelper.logger.logException(exception)
                }, onNext = {
                    notifyTargetTemperature(it)
                })
    }

    fun applyLatestValue() {
        // A pending prompt is resolved by snapping to the nearest bound; otherwise the relay's
        // latest value is sent at once, bypassing the debounce.
        if (efficiencyState == EfficiencyState.Displayed) {
            onRetry()
        } else {
            if (temperatureSubject.value != null) {
                notifyTargetTemperature(checkNotNull(temperatureSubject.value))
            }
        }
    }

    /**
     * Checks if the value is within the efficiency constraints bounds.
     * Constraints can be null, in this case every value is considered to be within constraints.
     *
     *
     * @param value value to check
     * @return true if no efficiency constraints are set or if the value is contained in their bounds
     */
    private fun isWithinConstraints(value: Float): Boolean {
        efficiencyConstraints?.let {
            return (it.min <= value && value <= it.max)
        }
        return true
    }

    /**
     * Setups the constraints to use for these values
     *
     */
    fun setConstraints(constraints: FloatConstraints?) {
        // Only a non-null value that differs from the current one triggers onConstraintsChanged;
        // null clears the constraints silently.
        if (constraints != null && constraints != this.constraints) {
            listener?.onConstraintsChanged(constraints)
        }
        this.constraints = constraints
    }

    fun clearConstraints() {
        constraints = null
        efficiencyConstraints = null
        // Leaves the relay and efficiencyState untouched, so subscribeForTemperatureChanges must
        // run again before values are delivered.
        subscription?.dispose()
    }

    /**
     * With efficiencyValue 25.5 and bounds 15 to 25, this shows and notifies 25; each run block
     * returns from onRetry if throwIllegalState returns.
     */
    override fun onRetry() {
        listener?.showEfficiencyValue(efficiencyConstraints?.let {
            ClosestBound.closestBound(it, efficiencyValue)
        } ?: run {
            ErrorReporter.throwIllegalState("Efficiency constraints are not set")
            return
        })

        efficiencyState = EfficiencyState.None
        efficiencyConstraints?.let {
            notifyTargetTemperature(ClosestBound.closestBound(it, efficiencyValue))
        } ?: run {
            ErrorReporter.throwIllegalState("Efficiency constraints are not set")
            return
        }
    }

    override fun onDismiss() {
        // Accepting lets efficiencyValue itself, such as 25.5, pass the range check in
        // notifyTargetTemperature.
        efficiencyState = EfficiencyState.Accepted
        notifyTargetTemperature(efficiencyValue)
    }

    internal object ClosestBound {
        // returns the bound nearest to the value, the minimum on a tie
        fun closestBound(constraints: FloatConstraints, value: Float): Float = when {
            abs(value - constraints.min) > abs(value - constraints.max) -> constraints.max
            else -> constraints.min
        }
    }

    companion object {
        private val logger = TaggedLogger(DetailTemperatureHelper::class.java)
    }
}
