/*
 * The constructor sets up each mode from NameLookup.getModes(). Every mode gets an
 * OperatingModeValues entry, a debounced command subject and subscriptions to its fan state and
 * fan mode command features. Feature updates write fanMode or runtime into that mode's entry and
 * call notifyChanged. setFanMode updates the entry at once when the state is executable and queues
 * the command on the mode's subject. clearAll disposes the per-mode subscriptions by mode key. A
 * mode outside the five handled by getStateFeature and getFeatureForMode makes the constructor
 * throw IllegalArgumentException.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Keeps the fan mode of each air conditioning operating mode and sends fan mode changes to the
 * device debounced.
 */
internal class FeatureAirConditioningFanModel @Throws(FeatureException::class) constructor(airConditioningFeature: AirConditioningFeature) : InstallationFeatureTask<Any>(airConditioningFeature) {

    /**
     * Holds one entry per mode, filled in init and never removed; the !! in the dispatch lambdas
     * relies on that.
     */
    private val modeStates = LinkedHashMap<AirConditioningDeviceOperatingMode, OperatingModeValues>()
    /**
     * Holds one subject per mode; setFanMode pushes the mode's commands into it.
     */
    private val modeSubjects = LinkedHashMap<AirConditioningDeviceOperatingMode, PublishSubject<Completable>>()

    init {
        for (mode in AirConditioningDeviceOperatingMode.NameLookup.getModes()) {
            modeStates[mode] = OperatingModeValues(null, null, null)

            val subject = PublishSubject.create<Completable>()
            // The subscription is registered under the mode key, so clearAll's disposeKey(mode)
            // disposes it. Debounce passes on only the last command after one quiet second. For
            // example, three setFanMode calls 300 ms apart send only the third, one second after
            // it. switchMapCompletable then drops a still-running earlier command when a newer one
            // arrives.
            putDisposable(
                mode,
                subject.debounce(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    // A failed command completes quietly, so later changes are still sent.
                    .map { command -> command.onErrorComplete() }
                    .switchMapCompletable { command -> command }
                    .subscribe({ }, { })
            )
            modeSubjects[mode] = subject

            // State updates copy only fanMode into the mode's entry, and only on OnNext events;
            // the subscription belongs to this task.
            getStateFeature(mode).subscribe(this)
                .dispatch({ feature, _ ->
                    if (feature == null || feature.value == null) {
                        return@dispatch
                    }

                    val value = feature.value ?: return@dispatch

                    with(modeStates[mode]!!) {
                        fanMode = value.fanMode
                    }
                    notifyChanged()
                }, FeatureChangeAdapter.Event.OnNext)

            // Command feature updates copy only runtime into the same entry.
            getFeatureForMode(mode).subscribe(this)
                .dispatch({ feature, _ ->
                    if (feature == null || feature.value == null) {
                        return@dispatch
                    }

                    val value = feature.value ?: return@dispatch

                    with(modeStates[mode]!!) {
                        runtime = value.runtime
                    }
                    notifyChanged()
                }, FeatureChangeAdapter.Event.OnNext)
        }
    }

    override fun getValue4(): FeatureAirConditioningFanModel {
        return this
    }

    /**
     * Besides the base cleanup, disposes the debounced command subscription stored under each
     * mode's key.
     */
    override fun clearAll() {
        super.clearAll()

        for (mode in AirConditioningDeviceOperatingMode.NameLookup.getModes()) {
            disposeKey(mode)
        }
    }

    /**
     * Covers the same five modes as getStateFeature; any other mode throws.
     */
    fun getFeatureForMode(mode: AirConditioningDeviceOperatingMode): ObservableFeature<CommandController> = when (mode) {
        AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.heatingCoolingFanMode)

        AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.coolingFanMode)

        AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.dryingFanMode)

        AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.fanOnlyFanMode)

        AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.heatingFanMode)

        else -> throw IllegalArgumentException("Unknown operating mode: $mode")
    }

    fun getStateFeature(mode: AirConditioningDeviceOperatingMode): ObservableFeature<AirConditioningModeState> = when (mode) {
        AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.heatingCoolingFanState)

        AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.coolingFanState)

        AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.dryingFanState)

        AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.fanOnlyFanState)

        AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.heatingFanState)

        else -> throw IllegalArgumentException("Unknown operating mode: $mode")
    }

    /**
     * Returns null both for a mode without an entry and before any state update has arrived.
     */
    fun getFanMode(mode: AirConditioningDeviceOperatingMode): AirConditioningFanMode? = modeStates[mode]?.fanMode

    /**
     * The local value changes only while the state is executable, but the command is queued either
     * way. After the debounce the action reads the state feature again and does nothing if its
     * value is null by then.
     */
    fun setFanMode(operatingMode: AirConditioningDeviceOperatingMode, fanMode: AirConditioningFanMode) {
        val feature = getStateFeature(operatingMode)

        if (feature.value?.hasStatus(CommandStatus.IsExecutable) == true) {
            modeStates.compute(operatingMode) { _, values ->
                values?.also {
                    it.fanMode = fanMode
                }
            }
            notifyChanged()
        }

        // A mode without a subject queues nothing.
        modeSubjects[operatingMode]?.onNext(Completable.fromAction {
            getStateFeature(operatingMode).value?.execute(fanMode)
        })
    }

    companion object {
        val LOG = TaggedLogger("FeatureAirConditioningFanModel")
    }
}
