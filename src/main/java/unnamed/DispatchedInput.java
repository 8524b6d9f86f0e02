package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
/**
 * An input that can be added to a [NavigationEventDispatcher].
 */
public abstract class DispatchedInput {

    /**
     * A reference to the dispatcher this input is added to.
     */
    public NavigationEventDispatcher dispatcher;

    /**
     * True while the input is waiting to be removed from the dispatcher.
     */
    public boolean pendingRemoval;

    /**
     * Called when this input's enabled state changes.
     *
     * @param isEnabled new state.
     */
    public void onStateChanged(boolean isEnabled) {
    }

    /**
     * Remove this input from the associated [NavigationEventDispatcher].
     */
    public final void removeFromDispatcher() {
        // Read once into a local so every step below works on the same dispatcher.
        NavigationEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // Unregister only when no removal is already pending, so it is not requested twice.
            if (!pendingRemoval) {
                dispatcher.unregister(this, null);
            }

            if (dispatcher.active) {
                TaskQueue5 queue = dispatcher.queue;
                SwitchingAdapter adapter = dispatcher.adapter;

                queue.getClass();

                // The queue is reset only when the dispatcher is active, this input owns the
                // queue, and the queue state is -1.
                boolean isOwner = equals(queue.owner);

                if (isOwner) {
                    if (-1 == queue.state) {
                        OnBackPressedHandler current = queue.current;
                        if (current == null) {
                            current = queue.obtain(-1);
                        }

                        // The queue is cleared to no owner and state 0 before any callback runs,
                        // so callbacks see an idle queue.
                        queue.current = null;
                        queue.state = 0;
                        queue.owner = null;

                        // With no handler, the adapter target's runnable runs instead, if one is
                        // set.
                        if (current == null) {
                            Runnable runnable = ((CompletionHolder) adapter.target).runnable;
                            if (runnable != null) {
                                runnable.run();
                            }
                        } else {
                            TransferState.Idle idle = TransferState.Idle.INSTANCE;
                            current.onBackCompleted2();
                        }

                        Object newState = TransferState.Idle.INSTANCE;
                        queue.stateFlow.setValue(newState);
                    }
                }
            }

            // The pending flag is always cleared once a dispatcher was found.
            pendingRemoval = false;
        } else {
            // Removing an input that was never added fails with an illegal-state error instead of
            // being ignored.
            CrashlyticsBuildIdParser.throwIllegalState("This input is not added to any dispatcher.");
        }
    }
}
