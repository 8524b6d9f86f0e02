/*
 * An animation spec that repeats an inner spec with a given repeat mode and start offset. Its
 * constructor rejects inner specs that it judges to have zero duration. createFlow converts the
 * inner spec with the caller's converter and wraps the result in RepeatingVectorSpec.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

class RepeatingAnimationSpec<T>(val spec: ValueSource<T>,
                                val repeatMode: RepeatMode,
                                val startOffset: Long) : ValueAdapterFactory<T> {

    // A spec that is repeated forever must not have a zero duration.
    init {
        // A TimedAnimationSpec counts as zero only when both its duration and delay are 0, so a
        // duration of 0 with a delay of 100 passes; spec types not listed here always pass.
        val isDurationInvalid = when (spec) {
            is TimedAnimationSpec -> spec.durationMillis == 0 && spec.delayMillis == 0
            is SnapAnimationSpec -> spec.delayMillis == 0
            is AnimationSpecPlaceholder -> spec.builder.durationMillis == 0
            is SplineKeyframesSpec -> throw NullPointerException()
            is ZeroDurationSpec -> true
            else -> false
        }
        if (isDurationInvalid) {
            ErrorReporter.throwError("Animation to be infinitely repeated cannot have a 0-duration")
            throw NullPointerException()
        }
    }

    /**
     * The same converter is passed to the inner spec, so the wrapper and the inner spec work on
     * the same vector type V.
     */
    override fun <V : VectorBase?> createFlow(converter: ConverterPair<T, V>): VectorizedSpec<V> {
        return RepeatingVectorSpec(
            spec.createFlow(converter), repeatMode, startOffset
        )
    }

    /**
     * equals and hashCode both use spec, repeatMode and startOffset, so specs that are equal also
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is RepeatingAnimationSpec<*> &&
                other.spec == spec &&
                other.repeatMode == repeatMode &&
                other.startOffset == startOffset
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + repeatMode.hashCode()
        result = 31 * result + startOffset.hashCode()
        return result
    }
}
