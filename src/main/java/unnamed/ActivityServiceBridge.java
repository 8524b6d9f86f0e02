package unnamed;

import android.app.Activity;

import com.zenbetor.common.exceptions.LoggingException;

/**
 * Forwards service calls to the current activity when it implements the requested
 * service and is accessed from its UI thread; otherwise the problem is logged.
 */
public final class ActivityServiceBridge implements ConnectionStatus, ScreenCallbacks, ScreenActionListener, EnabledListener, ErrorHandler, ActivityServices, DelegatingAlertDialogHost {
    public final CurrentActivityProvider activityProvider;

    static {
        TaggedLogger logger = CurrentActivityProvider.logger;
    }

    public ActivityServiceBridge(CurrentActivityProvider currentActivityProvider) {
        currentActivityProvider.getClass();
        this.activityProvider = currentActivityProvider;
    }

    @Override
    public final void setEnabled(boolean z) {
        throw null;
    }

    /**
     * Each method checks in this order: an activity exists, it implements the wanted interface,
     * and the caller is on its main thread. Any failure is logged, and the activity is then
     * treated as null.
     */
    @Override
    public final ScreenCallbacks currentHost() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            LoggingHelper.logError("Current activity is null", CurrentActivityProvider.logger);
            activity = null;
        } else if (!(activity instanceof ScreenCallbacks)) {
            CurrentActivityProvider.logger.error(new LoggingException(StringHelpers.concat("Current activity (", activity.getClass().getSimpleName(),
                    ") is not assignable from type: ", ScreenCallbacks.class.getSimpleName())));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            LoggingHelper.logError("Current activity services accessed from non-UI thread", CurrentActivityProvider.logger);
            activity = null;
        }
        // Returns null when any check fails, so callers must handle null.
        return (ScreenCallbacks) activity;
    }

    @Override
    public final void onAction() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            LoggingHelper.logError("Current activity is null", CurrentActivityProvider.logger);
            activity = null;
        } else if (!(activity instanceof ScreenActionListener)) {
            CurrentActivityProvider.logger.error(new LoggingException(StringHelpers.concat("Current activity (", activity.getClass().getSimpleName(),
                    ") is not assignable from type: ", ScreenActionListener.class.getSimpleName())));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            LoggingHelper.logError("Current activity services accessed from non-UI thread", CurrentActivityProvider.logger);
            activity = null;
        }
        // A refused activity makes this call a no-op.
        ScreenActionListener listener = (ScreenActionListener) activity;
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public final boolean handleError(Throwable th) {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            LoggingHelper.logError("Current activity is null", CurrentActivityProvider.logger);
            activity = null;
        } else if (!(activity instanceof ErrorHandler)) {
            CurrentActivityProvider.logger.error(new LoggingException(StringHelpers.concat("Current activity (", activity.getClass().getSimpleName(),
                    ") is not assignable from type: ", ErrorHandler.class.getSimpleName())));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            LoggingHelper.logError("Current activity services accessed from non-UI thread", CurrentActivityProvider.logger);
            activity = null;
        }
        ErrorHandler handler = (ErrorHandler) activity;
        if (handler != null) {
            return handler.handleError(th);
        }
        // False reports the error as unhandled when no activity could take it.
        return false;
    }

    @Override
    public final ConnectionStatus currentConnectionStatus() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity == null) {
            LoggingHelper.logError("Current activity is null", CurrentActivityProvider.logger);
            activity = null;
        } else if (!(activity instanceof ConnectionStatus)) {
            CurrentActivityProvider.logger.error(new LoggingException(StringHelpers.concat("Current activity (", activity.getClass().getSimpleName(),
                    ") is not assignable from type: ", ConnectionStatus.class.getSimpleName())));
            activity = null;
        } else if (!activity.getMainLooper().isCurrentThread()) {
            LoggingHelper.logError("Current activity services accessed from non-UI thread", CurrentActivityProvider.logger);
            activity = null;
        }
        // Null when no suitable activity is available on this thread.
        return (ConnectionStatus) activity;
    }
}
