/*
 * Passes each host lifecycle event's target state to the dispatcher. Once a graph is set, it also
 * passes the state to every back stack entry and its params, then asks each entry to recompute its
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleStateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final ItemDispatcher host;

    public LifecycleStateObserver(ItemDispatcher itemDispatcher) {
        this.host = itemDispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ItemDispatcher itemDispatcher = this.host;
        // Recorded every time, even while graph is null.
        itemDispatcher.hostLifecycleState = event.getTargetState();
        if (itemDispatcher.graph != null) {
            // Iterates a copy, so changes made to backStack during the loop do not affect this
            // pass.
            for (ControlUnitsState controlUnitsState : (ArrayList<ControlUnitsState>) kotlin.collections.CollectionsKt.toMutableList(itemDispatcher.backStack)) {
                NavBackStackEntry navBackStackEntry = controlUnitsState.entry;
                ControlUnitsState controlUnitsState2 = navBackStackEntry.entryParams;
                controlUnitsState2.lifecycleState = event.getTargetState();
                navBackStackEntry.hostLifecycleState = event.getTargetState();
                // Runs after both target states are set, so the update sees the new state.
                navBackStackEntry.updateLifecycle();
            }
        }
    }
}
