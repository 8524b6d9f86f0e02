/*
 * Wraps a function so that mapping an applier returns that function's result.
 */
package unnamed

data class ComputedValueHolder<T : Any>(
    private val compute: (ComposableFactory) -> T
) : Mapper<T> {
    override fun map(applier: CompositionApplier): T = compute(applier)
}
