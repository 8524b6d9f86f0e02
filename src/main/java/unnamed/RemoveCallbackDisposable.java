/*
 * Disposing removes the task from the owner's handler through removeCallbacks.
 */
package unnamed;

public final class RemoveCallbackDisposable implements ResourceDisposable {

    public final HandlerHolder owner;

    public final Runnable task;

    public RemoveCallbackDisposable(HandlerHolder owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(task);
    }
}
