package unnamed

import io.reactivex.functions.Function

/**
 * Rx mapping step that forwards each value to the wrapped Kotlin function. kind is the lambda slot
 * the caller was built with; every slot in use simply calls transform.
 */
class TransverseProductDataMapper<T : Any, R : Any>(@JvmField val transform: (T) -> R, @JvmField val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = transform(value)
}
