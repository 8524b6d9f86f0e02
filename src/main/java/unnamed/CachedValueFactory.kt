/*
 * A ValueSource that creates a new RangedInterpolator from maxSize, offset and strategy on every
 * createFlow call, ignoring converterPair. Equality and hashCode both depend on exactly those
 * three values.
 */
package unnamed

class CachedValueFactory<T>(
    private val maxSize: Int = 300,
    private val offset: Int = 0,
    private val strategy: FloatTransform = DefaultTransforms.standard
) : ValueSource<T> {

    override fun createFlow(converterPair: ConverterPair): ConvertedValue<T> {
        return RangedInterpolator<T>(maxSize, offset, strategy)
    }
    override fun equals(other: Any?): Boolean {
        return other is CachedValueFactory<*> &&
            other.maxSize == maxSize &&
            other.offset == offset &&
            other.strategy == strategy
    }

    override fun hashCode(): Int {
        return 31 * (31 * maxSize + strategy.hashCode()) + offset
    }
}
