/*
 * Runnable that shows a toast whose text is a string resource, resolved through the navigation
 * manager's current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final NavigationManager navigationManager;
    public final int messageResId;
    public final int duration;

    public ToastRunnable(NavigationManager navigationManager, int messageResId, int duration) {
        this.navigationManager = navigationManager;
        this.messageResId = messageResId;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The provider is read on every run, so the toast targets whichever activity is current
        // when the runnable executes rather than when it was built.
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        Activity currentActivity = activityProvider.getCurrentActivity();
        Context currentContext = activityProvider.getCurrentActivity();
        String message = null;
        // The message is resolved only when an activity is present. The duration value is passed
        // to Toast.makeText without change.
        if (currentContext != null) {
            message = currentContext.getString(this.messageResId);
        }
        Toast.makeText(currentActivity, message, this.duration).show();
    }
}
