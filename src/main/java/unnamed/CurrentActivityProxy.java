package unnamed;

import android.app.Activity;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

/**
 * Forwards view calls to the fixed delegate and app, network and session events to whichever
 * activity is current. Events are dropped when no activity can take them.
 */
public final class CurrentActivityProxy implements CurrentActivityServices, ItemTranslationView {

    public final CurrentActivityProvider activityProvider;
    public final ItemTranslationView delegate;

    public CurrentActivityProxy(CurrentActivityProvider activityProvider, ItemTranslationView delegate) {
        // getClass() serves as a null check, so a null argument throws here at construction rather
        // than on first use.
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
        itemTranslation.getClass();
        delegate.showItemTranslation(itemTranslation);
    }

    @Override
    public final void onAppForeground() {
        // The activity is looked up on every call and never cached, so events follow activity
        // changes. A null result silently drops the event.
        CurrentActivityServices services = currentService();
        if (services != null) services.onAppForeground();
    }

    @Override
    public final void onAppBackground() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onAppBackground();
    }

    @Override
    public final void onNetworkLost() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onNetworkLost();
    }

    @Override
    public final void onNetworkAvailable() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onNetworkAvailable();
    }

    @Override
    public final void onSessionExpired() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onSessionExpired();
    }

    @Override
    public final void showEmptyState() {
        delegate.showEmptyState();
    }

    @Override
    public final void onLogout() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onLogout();
    }

    @Override
    public final void onRefreshData() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onRefreshData();
    }

    @Override
    public final void onMessage(String message) {
        // The message is null-checked before the lookup, so a null message throws even when no
        // activity would receive it.
        message.getClass();
        CurrentActivityServices services = currentService();
        if (services != null) services.onMessage(message);
    }

    @Override
    public final void onWarning(String warning) {
        CurrentActivityServices services = currentService();
        if (services != null) services.onWarning(warning);
    }

    @Override
    public final void hideLoading() {
        delegate.hideLoading();
    }

    // Returns the current activity as services only if it implements them and is accessed on its UI thread
    public final CurrentActivityServices currentService() {
        Activity a = activityProvider.getCurrentActivity();
        if (a == null) {
            LogHelper.logMessage("Current activity is null", CurrentActivityProvider.LOG);
            a = null;
        }
        else {
            CurrentActivityServices services = a instanceof CurrentActivityServices ? (CurrentActivityServices) a : null;
            if (services == null) {
                // A wrong activity type is logged as an exception, while a missing activity or a
                // wrong thread only logs a message.
                CurrentActivityProvider.LOG.logException(new LoggingException(AppUtils5.concat4("Current activity (", a.getClass().getSimpleName(), ") is not assignable from type: ", CurrentActivityServices.class.getSimpleName())));
                a = null;
            }
            else {
                // Calls from a background thread are dropped rather than run on a thread that is
                // not the activity's main looper.
                if (!a.getMainLooper().isCurrentThread()) {
                    LogHelper.logMessage("Current activity services accessed from non-UI thread", CurrentActivityProvider.LOG);
                    a = null;
                }
            }
        }
        // A non-null value reaching here always implements CurrentActivityServices, so this cast
        // cannot fail.
        return (CurrentActivityServices) a;
    }

    @Override
    public final void onBackendStatus(CurrentBackendStatus o) {
        CurrentActivityServices services = currentService();
        if (services != null) services.onBackendStatus(o);
    }

    @Override
    public final void showDetails(NotificationActionIntents intents) {
        intents.getClass();
        delegate.showDetails(intents);
    }

    @Override
    public final void onConnect() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onConnect();
    }

    @Override
    public final void onReconnect() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onReconnect();
    }

    @Override
    public final void onUpdate() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onUpdate();
    }

    @Override
    public final void onDisconnect() {
        CurrentActivityServices services = currentService();
        if (services != null) services.onDisconnect();
    }
}
