/*
 * Routes calls made on this one object to whichever activity the provider reports as current, so a
 * caller can hold the bridge instead of an activity. Every forwarding method runs the same three
 * checks in the same order: an activity exists, it has the type the call needs, and the calling
 * thread is that activity's main looper thread. A failed check logs an error and turns the target
 * into null. Void methods then do nothing, handleError returns false, and methods that return the
 * target hand the null back. The item translation calls share one lookup method instead of
 * repeating the checks, and the bridge keeps no state besides the provider.
 */
package unnamed;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import androidx.activity.ComponentActivity;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;

/**
 * Forwards service calls to the current activity when it implements the requested
 * service and is accessed from its UI thread; otherwise the problem is logged.
 */
public final class ActivityServiceBridge implements ActionListener6, EnabledListener, ErrorHandler3, ActivityServices, DelegatingAlertDialogHost, ItemTranslationView, BackCallback {
    /**
     * Asked on every call and no activity is kept here, so each call reaches the activity that is
     * current at that moment.
     */
    public final CurrentActivityProvider activityProvider;

    static {
        // Reading this static field makes the JVM initialize CurrentActivityProvider no later than
        // this class, whose methods all log through its LOG.
        TaggedLogger logger = CurrentActivityProvider.LOG;
    }

    public ActivityServiceBridge(CurrentActivityProvider currentActivityProvider) {
        // Throws NullPointerException at construction when no provider is given, rather than on
        // the first forwarded call.
        currentActivityProvider.getClass();
        this.activityProvider = currentActivityProvider;
    }

    @Override
    public final void setEnabled3(boolean z) {
        Activity activity = this.activityProvider.getCurrentActivity();
        // Null is checked first so the later steps can call getClass and getMainLooper on the
        // activity; this case gets a plain log line without an exception object.
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof EnabledListener)) {
            // A wrong type is logged through LOG.error with a LoggingException whose message names
            // the activity's simple class name and the wanted interface.
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + EnabledListener.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            // Reached only when the activity has the right type but the caller is not on the
            // thread of its main looper; the call is dropped rather than touching the activity
            // from another thread.
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        // Casting null gives null without an exception, and a non-null value has passed the
        // instanceof check, so this cast cannot fail.
        EnabledListener listener = (EnabledListener) activity;
        if (listener != null) {
            listener.setEnabled3(z);
        }
    }

    @Override
    public final ScreenCallbacks10 currentHost() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ScreenCallbacks10)) {
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ScreenCallbacks10.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        // Null whenever any check fails, so callers of currentHost must allow for it.
        return (ScreenCallbacks10) activity;
    }

    @Override
    public final void onAction() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ActionListener6)) {
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ActionListener6.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        ActionListener6 listener = (ActionListener6) activity;
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public final boolean handleError(Throwable th) {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ErrorHandler3)) {
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ErrorHandler3.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        ErrorHandler3 handler = (ErrorHandler3) activity;
        if (handler != null) {
            // The activity's answer is returned unchanged.
            return handler.handleError(th);
        }
        // Without a usable activity the error counts as not handled.
        return false;
    }

    @Override
    public final ConnectionStatus currentConnectionStatus() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ConnectionStatus)) {
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ConnectionStatus.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        // Same contract as currentHost: the activity itself when it implements ConnectionStatus,
        // otherwise null.
        return (ConnectionStatus) activity;
    }

    /**
     * The item translation view of the current activity, checked like the other services: null
     * (logged) when there is no activity, it is not an ItemTranslationView or the caller is not
     * on its main thread. CurrentActivityProxy delegates its ItemTranslationView calls here.
     */
    public final ItemTranslationView currentItemTranslationView() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ItemTranslationView)) {
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ItemTranslationView.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        return (ItemTranslationView) activity;
    }

    @Override
    public final void showLoading() {
        // Resolved again on each call, so consecutive calls may reach different activities, and
        // each call that fails a check logs its own error.
        ItemTranslationView view = currentItemTranslationView();
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public final void hideLoading() {
        ItemTranslationView view = currentItemTranslationView();
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public final void showItemTranslation(ItemTranslation itemTranslation) {
        ItemTranslationView view = currentItemTranslationView();
        if (view != null) {
            view.showItemTranslation(itemTranslation);
        }
    }

    @Override
    public final void showEmptyState() {
        ItemTranslationView view = currentItemTranslationView();
        if (view != null) {
            view.showEmptyState();
        }
    }

    @Override
    public final void showDetails(AppUpdateInfo notificationActionIntents) {
        ItemTranslationView view = currentItemTranslationView();
        if (view != null) {
            view.showDetails(notificationActionIntents);
        }
    }

    /**
     * Back for the current activity, checked like the other services: its back dispatcher
     * handles the press as the system back button would (AppActivity.onBack does the same).
     */
    @Override
    public final void navigateBack() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity is null");
            activity = null;
        } else if (!(activity instanceof ComponentActivity)) {
            // Unlike the other methods, the required type is the androidx ComponentActivity class
            // rather than one of the interfaces this bridge implements, because the back
            // dispatcher is obtained from it.
            CurrentActivityProvider.LOG.error(new LoggingException("Current activity (" + activity.getClass().getSimpleName()
                    + ") is not assignable from type: " + ComponentActivity.class.getSimpleName()));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            Logger.log(Logger.LogType.Error, CurrentActivityProvider.LOG.tag, "Current activity services accessed from non-UI thread");
            activity = null;
        }
        ComponentActivity componentActivity = (ComponentActivity) activity;
        if (componentActivity != null) {
            // The dispatcher gives the press to the most recently added enabled callback; with
            // none enabled, its fallback runs.
            componentActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
