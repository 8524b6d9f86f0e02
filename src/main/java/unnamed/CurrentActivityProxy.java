/*
 * Each login or navigation call looks up the current activity again through currentService, so no
 * activity reference is kept between calls and a call made after the activity changes reaches the
 * new one. currentService yields null in three logged cases: no current activity, an activity that
 * does not implement LoginEvents, or a call made off that activity's main thread. The calling
 * method then does nothing. The delegate receives only the loading, empty-state, translation and
 * details calls.
 */
package unnamed;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

/**
 * Forwards view calls to the fixed delegate and app, network and session events to whichever
 * activity is current. Events are dropped when no activity can take them. It is the login flow's
 * navigator: the LoginEvents calls reach the current activity when it is the login host
 * (LoginActivity implements LoginEvents).
 */
public final class CurrentActivityProxy implements LoginEvents, ItemTranslationView {

    /**
     * Queried on every event and never cached, so the target follows activity changes.
     */
    public final CurrentActivityProvider activityProvider;
    /**
     * Receives its calls directly, with no thread or activity checks.
     */
    public final ItemTranslationView delegate;

    public CurrentActivityProxy(CurrentActivityProvider activityProvider, ItemTranslationView delegate) {
        // Both arguments are null-checked through getClass, so a missing dependency fails at
        // construction rather than on the first call.
        activityProvider.getClass();
        delegate.getClass();
        this.activityProvider = activityProvider;
        this.delegate = delegate;
    }

    @Override
    public final void showLoading() {
        delegate.showLoading();
    }

    @Override
    public final void showItemTranslation(ItemTranslation itemTranslation) {
        // Null-checked before forwarding, so a null translation throws here instead of inside the
        // delegate.
        itemTranslation.getClass();
        delegate.showItemTranslation(itemTranslation);
    }

    @Override
    public final void showSplash() {
        LoginEvents services = currentService();
        if (services != null) services.showSplash();
    }

    @Override
    public final void replaceWithNewStartFragment() {
        LoginEvents services = currentService();
        if (services != null) services.replaceWithNewStartFragment();
    }

    @Override
    public final void showStartWithAutoLogin() {
        LoginEvents services = currentService();
        if (services != null) services.showStartWithAutoLogin();
    }

    @Override
    public final void onLoginStarted() {
        LoginEvents services = currentService();
        if (services != null) services.onLoginStarted();
    }

    @Override
    public final void onLoginEnded() {
        LoginEvents services = currentService();
        if (services != null) services.onLoginEnded();
    }

    @Override
    public final void showEmptyState() {
        delegate.showEmptyState();
    }

    @Override
    public final void continueLogin() {
        LoginEvents services = currentService();
        if (services != null) services.continueLogin();
    }

    @Override
    public final void showRegisterFlow() {
        LoginEvents services = currentService();
        if (services != null) services.showRegisterFlow();
    }

    @Override
    public final void showPassword(String message) {
        // The message is checked even when no activity will receive it, so a null still throws;
        // showPasswordForgotten has no such check and passes a null warning on.
        message.getClass();
        LoginEvents services = currentService();
        if (services != null) services.showPassword(message);
    }

    @Override
    public final void showPasswordForgotten(String warning) {
        LoginEvents services = currentService();
        if (services != null) services.showPasswordForgotten(warning);
    }

    @Override
    public final void hideLoading() {
        delegate.hideLoading();
    }

    // Returns the current activity as services only if it implements them and is accessed on its UI thread
    public final LoginEvents currentService() {
        // With no current activity the method logs a warning and returns null.
        Activity a = activityProvider.getCurrentActivity();
        if (a == null) {
            CurrentActivityProvider.LOG.warn("Current activity is null");
            a = null;
        }
        else {
            LoginEvents services = a instanceof LoginEvents ? (LoginEvents) a : null;
            if (services == null) {
                // Logged as an exception naming the activity's simple class, so for an activity
                // class named Foo the text reads "Current activity (Foo) is not assignable from
                // type: LoginEvents".
                CurrentActivityProvider.LOG.logException(new LoggingException("Current activity (" + a.getClass().getSimpleName() + ") is not assignable from type: " + LoginEvents.class.getSimpleName()));
                a = null;
            }
            else {
                // Compares the calling thread with the activity's main looper; a call from a
                // background thread gets null, so the event is dropped instead of touching the
                // activity off its UI thread.
                if (!a.getMainLooper().isCurrentThread()) {
                    CurrentActivityProvider.LOG.warn("Current activity services accessed from non-UI thread");
                    a = null;
                }
            }
        }
        // A non-null value reaching here always implements LoginEvents, so this cast
        // cannot fail.
        return (LoginEvents) a;
    }

    @Override
    public final void onServiceError(CurrentBackendStatus o) {
        LoginEvents services = currentService();
        if (services != null) services.onServiceError(o);
    }

    @Override
    public final void showDetails(AppUpdateInfo intents) {
        // The update info is null-checked before it reaches the delegate.
        intents.getClass();
        delegate.showDetails(intents);
    }

    @Override
    public final void showUserCommissioning() {
        LoginEvents services = currentService();
        if (services != null) services.showUserCommissioning();
    }

    @Override
    public final void displayDemoEntryPoint() {
        LoginEvents services = currentService();
        if (services != null) services.displayDemoEntryPoint();
    }

    @Override
    public final void openPlayStore() {
        LoginEvents services = currentService();
        if (services != null) services.openPlayStore();
    }

    @Override
    public final void goBack() {
        LoginEvents services = currentService();
        if (services != null) services.goBack();
    }
}
