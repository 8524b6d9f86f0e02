/*
 * Packs several one-method callback interfaces into one object that holds an untyped target and an
 * integer kind. Each callback casts target to the type it expects and calls it. The
 * single-argument mapper and the predicate use kind to pick that type. The other callbacks ignore
 * kind. A target that does not match the expected type fails with a ClassCastException only when
 * the callback runs.
 */
package unnamed

import android.util.Log
import com.zenbetor.vicare.view.ValuePicker
import unnamed.OperatingModePickerItem as OperatingModePicker
import unnamed.SelectedOperatingModeModel as OperatingModeSelection

private typealias Mapper = io.reactivex.functions.Function<Any, Any?>

/**
 * Implements several small callbacks at once; [kind] selects which wrapped function in [target] is used.
 */
class FunctionWrapper3(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : PairMapper,
    Mapper,
    ValuePicker.OnValueChangedListener<String>,
    DoubleTransform,
    DeferredProvider.Handler,
    Condition {

    // Two-argument mapping ignores kind and always treats target as a PairLambda.
    override fun apply(o: Any, o1: Any): Any? {
        val function = target as PairLambda
        return function.invoke(o, o1)
    }

    override fun onValueChanged(picker: ValuePicker<String>, value: String?, isSelected: Boolean) {
        val state = target as OperatingModePicker
        val selectedValue = value
        // Deselection events are ignored. On selection, the chosen item is the first whose value
        // equals the picked string. If none matches, first throws NoSuchElementException.
        if (isSelected) {
            state.onModeSelected(
                OperatingModeSelection(
                    state.target,
                    state.identifier,
                    state.items.first { it.value == selectedValue },
                ),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? = when (kind) {
        0 -> (target as MappingLambda).invoke(o)
        2 -> (target as MappingLambda).invoke(o)
        3 -> (target as ItemLambda).invoke(o)
        4 -> (target as MappingLambda).invoke(o)
        5 -> (target as Function1<Any, Any?>).invoke(o)
        6 -> (target as MappingLambda).invoke(o)
        7 -> (target as ResultLambda).invoke(o)
        8 -> (target as AnalysisLambda).invoke(o)
        10 -> (target as AnalysisLambda).invoke(o)
        11 -> (target as EntryLambda).invoke(o)
        16 -> (target as CombinedLambda).invoke(o)
        17 -> (target as ResultLambda).invoke(o)
        18 -> (target as MappingLambda).invoke(o)
        19 -> (target as ListLambda).invoke(o)
        20 -> (target as CombinedLambda).invoke(o)
        21 -> (target as ViewModelLambda).invoke(o)
        else -> (target as ResultMappingLambda).invoke(o)
    }

    override fun handle(provider: ComponentProvider7) {
        val subscriber = target as RolloutsSubscriber
        (provider.get() as RemoteConfigRollouts).register(subscriber)
        // The debug line is written only when the tag is loggable at DEBUG level; registration
        // happens either way.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    override fun transform(x: Double): Double {
        val parameters = target as CurveParameters
        return TransferCurves.evaluate(parameters, x)
    }

    // Only kind 1 uses PredicateLambda; all other kinds use CombinedLambda. The result is cast to
    // Boolean, so a non-Boolean return throws.
    override fun test(o: Any): Boolean = when (kind) {
        1 -> (target as PredicateLambda).invoke(o) as Boolean
        else -> (target as CombinedLambda).invoke(o) as Boolean
    }
}
