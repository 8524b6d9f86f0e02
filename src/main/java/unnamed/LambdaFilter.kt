package unnamed

import io.reactivex.functions.Predicate

/**
 * Rx filter that passes a value when the wrapped Kotlin predicate returns true. kind is the lambda
 * slot the caller was built with; every slot in use simply calls predicate.
 */
class LambdaFilter<T : Any>(@JvmField val predicate: (T) -> Boolean, @JvmField val kind: Int) : Predicate<T> {
    override fun test(value: T): Boolean = predicate(value)
}
