/*
 * Holds a start scale, an end scale and an optional value, and turns them into a
 * DelegatingWrapper2 after converting the value with the pair's converter.
 */
package unnamed

class AnimatedValueSpec<T>(
        val initialScale: Float = 1f,
        val targetScale: Float = 1500f,
        val value: T? = null
) : TypedCallback<T> {

    override fun createFlow(pair: ConverterPair<T, *>): zce {
        return DelegatingWrapper2(
                initialScale, targetScale, value?.let(pair.converter) as VectorBase?
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is AnimatedValueSpec<*> && other.initialScale == initialScale
                && other.targetScale == targetScale && other.value == value
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, as (value*31 + initialScale)*31 +
        // targetScale, with a null value counting as 0.
        return ((value?.hashCode() ?: 0) * 31 + initialScale.hashCode()) * 31 + targetScale.hashCode()
    }
}
