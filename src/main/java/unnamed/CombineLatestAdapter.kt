package unnamed

import io.reactivex.functions.Function3

/**
 * Combiner for Observable.combineLatest over three sources: hands the latest three values to the
 * wrapped Kotlin function and emits its result. kind is the lambda slot the caller was built with;
 * every slot in use simply calls combiner.
 */
class CombineLatestAdapter(
    @JvmField val combiner: (Any?, Any?, Any?) -> Any?,
    @JvmField val kind: Int
) : Function3<Any, Any, Any, Any> {
    override fun apply(first: Any, second: Any, third: Any): Any = combiner(first, second, third)!!
}
