package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

/**
 * Context merging for new coroutines, as kotlinx.coroutines does it: copyable thread-context
 * elements are copied for the child or merged with an element of the same key that is added.
 */
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
object CoroutineContextSupport {

    private fun CoroutineContext.hasCopyableElements(): Boolean =
        fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

    /**
     * Folds [appendContext] into [originalContext]. A copyable element of the original context is
     * merged with the appended element of the same key, or copied for the child when
     * [isNewCoroutine] is true; copyable elements only in [appendContext] are copied for the child.
     */
    @JvmStatic
    fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        val hasElementsLeft = originalContext.hasCopyableElements()
        val hasElementsRight = appendContext.hasCopyableElements()
        if (!hasElementsLeft && !hasElementsRight) {
            return originalContext + appendContext
        }
        var leftoverContext = appendContext
        val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold result + element
            val newElement = leftoverContext[element.key]
            if (newElement == null) {
                result + if (isNewCoroutine) element.copyForChild() else element
            } else {
                leftoverContext = leftoverContext.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
            }
        }
        if (hasElementsRight) {
            leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                if (element is CopyableThreadContextElement<*>) return@fold result + element.copyForChild()
                result + element
            }
        }
        return folded + leftoverContext
    }

    /** The context of a coroutine started in [scope] with [context] added (kotlinx.coroutines' own rule). */
    @JvmStatic
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.newCoroutineContext(context)
}
