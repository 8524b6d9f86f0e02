/*
 * Handles a menu item click by firing the remote action's pending intent, and reports the click as
 * handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // From API level 34 the intent is sent through a helper that allows a background
            // activity start; older levels call send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentApi34.sendWithBackgroundStartAllowed(actionIntent);
            } else {
                actionIntent.send();
            }
            // Returning true marks the click as consumed.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
