package unnamed

import io.reactivex.functions.Function

/**
 * Error fallback of a source (the function of SingleOnErrorReturn): whatever the error, the
 * captured [value] takes the failed source's place. The discovery channel's card sources pass
 * their shared empty list with kind 10, so a failing source adds no cards.
 */
class ConstantFallback(@JvmField val value: Any?, @JvmField val kind: Int) : Function<Throwable, Any?> {
    override fun apply(error: Throwable): Any? = value
}
