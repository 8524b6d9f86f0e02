/*
 * Serves as the fold step over a `CoroutineContext`. When a `CoroutineStateful` element's key is
 * absent from `ref`, the element or its fork (chosen by `unwrap`) is added. When the key is
 * present, it is removed from `ref` and the element's `scopeContext` is added instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextFolder(val ref: Ref.ObjectRef<CoroutineContext>, val unwrap: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        val accu = (acc as CoroutineContext)
        val elem = (element as CoroutineContext.Element)
        if (elem is CoroutineStateful<*>) {
            if (ref.element[elem.key] == null) {
                return accu + if (unwrap) elem.fork() else elem
            } else {
                ref.element = ref.element.minusKey(elem.key)
                return accu + elem.scopeContext
            }
        } else {
            return accu + elem
        }
    }
}
