/*
 * Keeps the louver settings of an air-conditioning device for every operating mode in
 * `AirConditioningDeviceOperatingMode.modes`. The constructor first declares the vertical, swing
 * and horizontal features of each mode as dependencies. It then creates four `PublishSubject`s per
 * mode, each with a debounced request subscription stored as a task under a key of the form
 * `<setting>_<mode>`. It also registers callbacks on the change adapters of each mode's
 * louver-mode, vertical, swing and horizontal features. `release` disposes tasks by the same key
 * strings, so the keys built in `init` and in `release` must stay identical.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.FeatureValueSetter as SwingNextCallback
import unnamed.FeatureUpdater2 as SwingChangeCallback
import unnamed.DisposableCallbackFunction as SettingErrorHandler
import unnamed.TaggedLogger as TagLogger

class AirConditioningLouverModel @Throws(FeatureException::class) constructor(
	feature: AirConditioningFeature
) : InstallationFeatureTask<Any>(feature) {

	val modeSettings = mutableMapOf<Any?, Any?>()
	val modeLists = mutableMapOf<Any?, Any?>()
	/**
	 * Read by `getModeState`, which falls back to a fresh default when a mode has no entry.
	 */
	val modeStates = mutableMapOf<AirConditioningDeviceOperatingMode, LouverState>()

	/**
	 * Filled in `init` with one subject per mode; a value pushed into a subject is debounced and
	 * sent by the subscription that `subscribeSetting` attaches.
	 */
	val louverModeSubjects = mutableMapOf<AirConditioningDeviceOperatingMode, PublishSubject<Any>>()
	val louverSwingSubjects = mutableMapOf<AirConditioningDeviceOperatingMode, PublishSubject<Any>>()
	val horizontalPositionSubjects = mutableMapOf<AirConditioningDeviceOperatingMode, PublishSubject<Any>>()
	val verticalPositionSubjects = mutableMapOf<AirConditioningDeviceOperatingMode, PublishSubject<Any>>()

	init {
		// `listOfNotNull` drops absent features, so a mode outside the five mapped in the lookups
		// below contributes no descriptors.
		addFeatureDependencies(
			*AirConditioningDeviceOperatingMode.modes.value
				.flatMap { mode ->
					listOfNotNull(
						verticalFeature(mode)?.descriptor,
						swingFeature(mode)?.descriptor,
						horizontalFeature(mode)?.descriptor,
					)
				}
				.toTypedArray()
		)
		// Each subject is subscribed as soon as it is created, because a `PublishSubject` does not
		// replay values emitted before a subscriber exists.
		AirConditioningDeviceOperatingMode.modes.value.forEach {
			louverModeSubjects[it] = PublishSubject.create<Any>()
				.also { s -> subscribeSetting(s, "louverMode_$it", "louver mode", it) }
			louverSwingSubjects[it] = PublishSubject.create<Any>()
				.also { s -> subscribeSetting(s, "louverSwing_$it", "louver swing", it) }
			horizontalPositionSubjects[it] = PublishSubject.create<Any>()
				.also { s -> subscribeSetting(s, "horizontalPosition_$it", "horizontal louver position", it) }
			verticalPositionSubjects[it] = PublishSubject.create<Any>()
				.also { s -> subscribeSetting(s, "verticalPosition_$it", "vertical louver position", it) }
			// Each mode feature that exists gets its own change adapter bound to this task, with
			// one callback for `OnNext`, one for `OnDisabled` and one for both events; a null
			// feature registers nothing.
			louverModeFeature(it)?.let { subFeature ->
				val adapter = subFeature.changeAdapter(this)
				adapter.register(LouverModeCallback(this, it, 1), FeatureChangeAdapter.Event.OnNext)
				adapter.register(LouverDisabledCallback(this, it, 0), FeatureChangeAdapter.Event.OnDisabled)
				adapter.register(LouverChangeCallback(this, 0), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled)
			}
			verticalFeature(it)?.let { subFeature ->
				val adapter = subFeature.changeAdapter(this)
				adapter.register(VerticalNextCallback(this, it, 0), FeatureChangeAdapter.Event.OnNext)
				adapter.register(LouverModeCallback(this, it, 0), FeatureChangeAdapter.Event.OnDisabled)
				adapter.register(VerticalChangeCallback(this, 0), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled)
			}
			swingFeature(it)?.let { subFeature ->
				val adapter = subFeature.changeAdapter(this)
				adapter.register(SwingNextCallback(this, it, 0), FeatureChangeAdapter.Event.OnNext)
				adapter.register(SwingDisabledCallback(this, it), FeatureChangeAdapter.Event.OnDisabled)
				adapter.register(SwingChangeCallback(this, 0), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled)
			}
			horizontalFeature(it)?.let { subFeature ->
				val adapter = subFeature.changeAdapter(this)
				adapter.register(HorizontalNextCallback(this, it), FeatureChangeAdapter.Event.OnNext)
				adapter.register(HorizontalDisabledCallback(this, it, 0), FeatureChangeAdapter.Event.OnDisabled)
				adapter.register(HorizontalChangeCallback(this, 1), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled)
			}
		}
	}

	/**
	 * The task's value is the model object itself.
	 */
	override fun getValue4(): Any = this

	override fun release() {
		// The superclass is released first, then the per-mode subscriptions are disposed under the
		// same keys that `init` passed to `subscribeSetting`.
		super.release()
		AirConditioningDeviceOperatingMode.modes.value.forEach { mode ->
			disposeTask("louverMode_$mode")
			disposeTask("louverSwing_$mode")
			disposeTask("horizontalPosition_$mode")
			disposeTask("verticalPosition_$mode")
		}
	}

	// Debounces the values of the subject and keeps the resulting request registered under the key
	fun subscribeSetting(
		subject: PublishSubject<Any>,
		key: String,
		label: String,
		mode: AirConditioningDeviceOperatingMode
	) {
		// A value passes only after 1000 ms without a newer one, so values at 0, 400 and 900 ms
		// start one request at 1900 ms carrying the last value; `switchMapCompletable` cancels a
		// still-running request when the next value arrives.
		val requests = subject.debounce(1000L, TimeUnit.MILLISECONDS, RxSchedulers.worker)
			.switchMapCompletable(RxFunctionAdapter(SettingRequest(7, label, mode), 23))
		val completeAction = SettingCompleteAction()
		// `putTask` stores the subscription under `key` so that `release` can dispose it; errors
		// go to the handler built with the same label and mode.
		putTask(key, requests.subscribeTask(RxConsumerAdapter(SettingErrorHandler(7, label, mode), 9), completeAction))
	}

	/**
	 * Like the three lookups below, this maps only the five listed modes to a feature id and
	 * returns null for any other mode.
	 */
	fun swingFeature(mode: AirConditioningDeviceOperatingMode) =
		when (mode) {
			AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_SWING_HEATINGCOOLING)
			AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_SWING_COOLING)
			AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_SWING_DRYING)
			AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_SWING_FANONLY)
			AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_SWING_HEATING)
			else -> null
		}

	fun louverModeFeature(mode: AirConditioningDeviceOperatingMode) =
		when (mode) {
			AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HITS_HEATINGCOOLING)
			AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HITS_COOLING)
			AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HITS_DRYING)
			AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HITS_FANONLY)
			AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HITS_HEATING)
			else -> null
		}

	fun verticalFeature(mode: AirConditioningDeviceOperatingMode) =
		when (mode) {
			AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_HEATINGCOOLING)
			AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_COOLING)
			AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_DRYING)
			AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_FANONLY)
			AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_VERTICAL_HEATING)
			else -> null
		}

	fun horizontalFeature(mode: AirConditioningDeviceOperatingMode) =
		when (mode) {
			AirConditioningOperatingMode.HeatingCooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_HEATINGCOOLING)
			AirConditioningOperatingMode.Cooling -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_COOLING)
			AirConditioningOperatingMode.Drying -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_DRYING)
			AirConditioningOperatingMode.FanOnly -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_FANONLY)
			AirConditioningOperatingMode.Heating -> model.getFeatureForDeviceType(FeatureRegistry.FEATURE_AIR_CONDITIONING_LOUVER_HORIZONTAL_HEATING)
			else -> null
		}

	/**
	 * The default `LouverState(0)` is created anew on each call and is not stored in `modeStates`.
	 */
	fun getModeState(mode: AirConditioningDeviceOperatingMode) =
		modeStates[mode]
			?: LouverState(0)

	companion object {

		// `@JvmField` exposes the logger to Java as a plain static field.
		@JvmField
		val LOGGER = TagLogger("FeatureAirConditioningLouverModel")
	}
}
