/*
 * Drives a value picker, committing picked values to a listener only after two seconds without a
 * further change, and asking for confirmation when a value leaves an efficiency range. Values
 * enter setValue, wait in valueSubject behind the debounce built by resetDebounce, and reach
 * applyValue, which notifies the listener and stores value. A value outside efficiencyConstraints
 * sets efficiencyState to Displayed and opens a dialog whose callbacks either snap back into range
 * or accept the value. Without efficiency constraints, every value counts as in range.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.screen.details.DetailTemperatureHelper
import com.zenbetor.vicare.screen.details.efficiency.EfficiencyState
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.FloatValueCallback as TemperatureEditorListener
import unnamed.ValuePickerView as TemperatureEditorView

class TemperatureEditor constructor(
    val view: TemperatureEditorView,
    private val resources: Resources
) : FloatValueView2 {

    private var listener: TemperatureEditorListener? = null
    private var levelLocator: LevelLocator = LevelLocator.DEFAULT
    /**
     * Last committed value; getValue prefers a pending relay value over it.
     */
    private var value: Float? = null
    private var editable: Boolean = false
    private var constraints: FloatConstraints? = null
    private var efficiencyConstraints: FloatConstraints? = null
    private var subtitle: CharSequence? = null
    private var efficiencyState: EfficiencyState = EfficiencyState.None
    private var efficiencyValue: Float = 0.0f
    /**
     * True while the efficiency dialog is open; setup then leaves the view's value alone so the
     * value shown in the dialog is not overwritten.
     */
    private var awaitingEfficiency: Boolean = false

    private val efficiencyCallbacks =
        object : ScreenCallbacks3 {
            // Puts the view and the committed value back at the range bound closest to
            // efficiencyValue; with the state at None, applyValue commits it only if it lies
            // inside efficiencyConstraints.
            override fun onRetry() {
                awaitingEfficiency = false
                view.setLoading(true)
                efficiencyState = EfficiencyState.None
                view.setValue(
                    efficiencyConstraints?.let {
                        DetailTemperatureHelper.ClosestBound.closestBound(
                            constraints = it,
                            value = efficiencyValue
                        )
                    } ?: run {
                        ErrorReporter.fail("Required value was null.")
                        return
                    }
                )
                applyValue(
                    efficiencyConstraints?.let {
                        DetailTemperatureHelper.ClosestBound.closestBound(
                            constraints = it,
                            value = efficiencyValue
                        )
                    } ?: run {
                        ErrorReporter.fail("Required value was null.")
                        return
                    }
                )
            }

            override fun onDismiss() {
                // Setting Accepted first lets applyValue commit efficiencyValue even though it
                // lies outside the range.
                awaitingEfficiency = false
                view.setLoading(true)
                efficiencyState = EfficiencyState.Accepted
                applyValue(efficiencyValue)
            }
        }

    private val subscriptions = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds the latest picked value not yet committed; resetDebounce replaces the relay and drops
     * any such value, after which getValue falls back to value.
     */
    private var valueSubject = BehaviorRelay.create<Float>()

    override fun setListener(listener: TemperatureEditorListener) {
        this.listener = listener
    }

    /**
     * Commits any pending value at once instead of waiting for the debounce, then refreshes the
     * view from the committed value.
     */
    override fun reset() {
        valueSubject.value?.let { applyValue(it) }
        view.setValue(getValue())
        if (getValue() == null) view.isValid()
        subscriptions.clear()
        view.reset()
    }

    override fun setup(
        levelLocator: LevelLocator,
        subtitle: CharSequence,
        editable: Boolean,
        value: Float?,
        constraints: FloatConstraints?
    ) {
        // The value is always stored, but the view is reconfigured only when levelLocator,
        // editable, subtitle or constraints differ from the previous call.
        this.value = value
        if (levelLocator != this.levelLocator ||
            editable != this.editable ||
            subtitle != this.subtitle ||
            constraints != this.constraints
        ) {
            this.levelLocator = levelLocator
            this.editable = editable
            this.constraints = constraints
            this.subtitle = subtitle
            view.setEditable(editable)
            val unitText = levelLocator.getUnitText(resources)
            view.setUnitText(unitText, unitText)
            view.setIcon(levelLocator.icon)
            view.setPickerConstraints(constraints)
            view.setDisplayedValue(levelLocator.primaryDisplay, levelLocator.secondaryDisplay)
            view.setTitle(subtitle)
        }
        if (!awaitingEfficiency) {
            view.setValue(getValue())
            if (getValue() == null) view.isValid()
            view.reset()
        }
    }

    /**
     * A current value already outside the new range counts as accepted, so it will not raise the
     * efficiency dialog.
     */
    override fun setConstraints(efficiencyConstraints: FloatConstraints) {
        this.efficiencyConstraints = efficiencyConstraints
        this.value
            ?.takeIf { !isInConstraints(it) }
            ?.let { this.efficiencyState = EfficiencyState.Accepted }
    }

    override fun setValue(it: Float) {
        // In range, the state returns to None and the value waits for the debounce. When the state
        // is Accepted, out-of-range values pass straight through, and while it is Displayed they
        // are ignored.
        when {
            isInConstraints(it) -> {
                efficiencyState = EfficiencyState.None
                valueSubject.accept(it)
            }

            efficiencyState === EfficiencyState.Accepted -> valueSubject.accept(it)

            efficiencyState === EfficiencyState.Displayed -> {}

            efficiencyState === EfficiencyState.None -> if (listener != null) {
                efficiencyConstraints?.let { constraints ->
                    efficiencyState = EfficiencyState.Displayed
                    // The proposed value sits one step beyond the bound returned by closestBound:
                    // with max 22 and step 0.5, a returned 22 gives 22.5, and any other returned
                    // bound has the step subtracted.
                    efficiencyValue = DetailTemperatureHelper.ClosestBound
                        .closestBound(constraints = constraints, value = it)
                        .let { value ->
                            if (value == constraints.max?.toFloat()) {
                                value + constraints.step
                            } else {
                                value - constraints.step
                            }
                        }
                    view.setValue(efficiencyValue)
                    awaitingEfficiency = true
                    view.setLoading(false)
                    // The dialog's callbacks later clear awaitingEfficiency and either commit or
                    // snap back the value.
                    listener?.showEfficiencyDialog(efficiencyCallbacks)
                        ?: ErrorReporter.fail("Required value was null.")
                } ?: run {
                    CrashlyticsBuildIdParser.throwIllegalState("Efficiency constraints are not set")
                }
            }

            else -> ErrorReporter.unexpectedState()
        }
    }

    override fun dismiss() {
        listener?.onDismissed()
        resetDebounce()
        view.reset()
    }

    /**
     * Bounds are inclusive: with min 18 and max 22, 22 passes and 22.5 fails. No efficiency
     * constraints means every value passes, while a range with only one bound reports a failure
     * and returns false.
     */
    fun isInConstraints(value: Float): Boolean {
        val lowerBound = efficiencyConstraints?.min
        val upperBound = efficiencyConstraints?.max
        if (lowerBound != null || upperBound != null) {
            if (lowerBound == null) {
                ErrorReporter.fail("Required value was null.")
                return false
            }
            val min = lowerBound.toFloat()
            val max = upperBound?.toFloat()
                ?: run {
                    ErrorReporter.fail("Required value was null.")
                    return false
                }
            return value <= max && min <= value
        }
        return true
    }

    override fun getValue(): Float? =
        if (valueSubject.value != null) valueSubject.value else value

    /**
     * Commits only values in range, or any value once the state is Accepted; resetDebounce then
     * discards pending input so the committed value is not applied again.
     */
    fun applyValue(value: Float) {
        if (isInConstraints(value) || efficiencyState === EfficiencyState.Accepted) {
            listener?.onValueChanged(value)
            this.value = value
            resetDebounce()
            view.reset()
        }
    }

    /**
     * Disposes the previous debounce chain before creating a new relay, so values from the old
     * relay can no longer reach applyValue. A value is applied after two seconds without a newer
     * one, on the scheduler from SchedulerProvider.mainThread(), and the subscription is
     * registered in subscriptions so that clear() cancels it.
     */
    fun resetDebounce() {
        subscriptions.clear()
        valueSubject = BehaviorRelay.create()
        val subject = valueSubject.debounce(2L, TimeUnit.SECONDS, SchedulerProvider.mainThread())
        val consumer = SafeObservableObserver<Float>()
        consumer.addDisposableConsumer { subscriptions.add(it) }
        consumer.addNextConsumer { applyValue(it) }
        subject.subscribe(consumer)
    }
}
