/*
 * Runnable whose tag chooses one of two deferred actions on untyped arguments. With tag 0 it
 * starts a floating text action mode for a context menu toolbar session and closes the session
 * when no action mode starts; any other tag wraps the runnable with its queue entry and hands it
 * to the task executor's executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.view.ActionMode

class DispatchRunnable5(val first: Any, val second: Any, val third: Any, val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // The casts throw ClassCastException if the arguments do not match the types the
                // tag expects.
                val menu = first as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                val delegate = second as ActionModeDelegate
                val session = third as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.TextContextMenuSessionImpl
                val actionMode: ActionMode? = menu.a.startActionMode(ActionModeCallbackAdapter(delegate), 1)
                if (actionMode == null) {
                    session.close()
                }
            }
            else -> {
                val taskExecutor = first as TaskExecutor
                val runnable = second as Runnable
                val entry = third as TaskQueue.Entry
                taskExecutor.executor.execute(TaggedRunnable(1, runnable, entry))
            }
        }
    }
}
