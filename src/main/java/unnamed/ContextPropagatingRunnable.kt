/*
 * Runs a wrapped task with a TaskContext swapped into the current thread's slot, and reports any
 * failure to ErrorHandling before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContextPropagatingRunnable(
    private val contextElement: Ref.ObjectRef<*>,
    private val context: TaskContext,
    private val block: WrappedTask
) : Runnable {

    override fun run() {
        // refuses to run while the reference already holds a value
        if (contextElement.element != null) throw NullPointerException()
        val task = block

        val slot = ThreadContextUtil.current()
        val previous = ThreadContextUtil.swap(slot, context)

        try {
            task.run()
        } catch (throwable: Throwable) {
            ErrorHandling.onError(throwable)
            throw throwable
        } finally {
            // Swaps the captured previous value back in even when the task throws, so the slot
            // ends up holding what it held before.
            ThreadContextUtil.swap(slot, previous)
        }
    }

    override fun toString(): String {
        val task = block
        val length = task.toString().length
        // The extra 14 covers "propagating=[" (13 characters) plus "]".
        val sb = StringBuilder(length + 14)
        sb.append("propagating=[").append(task).append(
            "]"
        )
        return sb.toString()
    }
}
