/*
 * Runs one of four actions chosen by variant, casting the stored target and argument to the types
 * that action needs. Variant 0 looks up a remote listener by key through the owner's connection
 * and notifies it. Variants 1 and 2 pass the pair to ExpandableListWidget.handleItemMove and
 * Fragment.IF. Any other variant goes to the coroutines helper.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.view.expandable.ExpandableListWidget;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 pick their own branch, and every other value falls to the default branch.
     */
    public final int variant;
    /**
     * Each branch casts target and argument itself, so a pairing that doesn't match the variant
     * throws ClassCastException when run is called.
     */
    public final Object target;
    public final Object argument;

    public ActionRunnable(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    ConnectionOwner owner = (ConnectionOwner) this.target;
                    CallbackKey key = (CallbackKey) this.argument;
                    ClientConnection connection = owner.connection;
                    // With no connection, or no holder stored under the key, the branch does
                    // nothing.
                    if (connection != null) {
                        ConnectionBinder binder = connection.binder;
                        // The binder must be a ConnectionOwner.LocalBinder, or the cast fails.
                        RemoteListenerHolder holder = (RemoteListenerHolder) ((ConnectionOwner.LocalBinder) binder).callbacks.map.get(key);
                        if (holder != null) {
                            try {
                                holder.listener.notifyRemote();
                            } catch (RemoteException e) {
                                // The RemoteException is reported and not rethrown, so run still
                                // returns normally.
                                ErrorReporter.report(e);
                            }
                        }
                    }
                    return;
                }
            case 1:
                ExpandableListWidget.handleItemMove((ExpandableListWidget) this.target, (ExpandableItem) this.argument);
                return;
            case 2:
                Fragment.IF((Fragment) this.target, (Bundle) this.argument);
                return;
            default:
                kotlinx.coroutines.channels.a.c((ProfilingResultConsumer) this.target, (ConfigUpdate) this.argument);
                return;
        }
    }
}
