/*
 * Lets a host implement the connection and alert calls by supplying only getAlertManager. Each
 * default method fetches the manager anew and, when one is present, forwards its arguments
 * unchanged. Otherwise it logs a warning through one shared logger and returns, so nothing is
 * queued for a manager that appears later.
 */
package unnamed;

import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;

/**
 * A {@link ConnectionStatus} that hands every call to the alert manager of its host. With no alert
 * manager (detached, or a host that shows no alerts) the call is logged and dropped.
 */
public interface HostProvider extends ConnectionStatus {

    /**
     * May return null. It is called again on every forwarded call and never cached, so each call
     * uses whatever the host returns at that moment.
     */
    ConnectionStatus getAlertManager();

    @Override
    default void setAttached(boolean attached) {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.setAttached(attached);
        }
    }

    @Override
    default void showErrorRes(Integer titleRes, Integer messageRes) {
        // The two resource ids are boxed and passed through as they are, null included; only the
        // manager interprets them.
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.showErrorRes(titleRes, messageRes);
        }
    }

    @Override
    default void dismissErrorSnackbar() {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.dismissErrorSnackbar();
        }
    }

    @Override
    default void showConnectionAlert(ConnectionAlert alert) {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.showConnectionAlert(alert);
        }
    }

    @Override
    default void showErrorSnackbar(CharSequence title, CharSequence message, Integer icon, boolean isLong) {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.showErrorSnackbar(title, message, icon, isLong);
        }
    }

    @Override
    default void showMessageRes(int messageRes) {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.showMessageRes(messageRes);
        }
    }

    @Override
    default void showMessage(CharSequence message) {
        ConnectionStatus alertManager = getAlertManager();
        if (alertManager == null) {
            LoggerHolder.logger.warn("No alert manager available to delegate the call to");
        } else {
            alertManager.showMessage(message);
        }
    }

    /**
     * Holds one logger tagged with the interface name, shared by every implementation.
     */
    final class LoggerHolder {
        /**
         * Created when LoggerHolder is first initialised, which in this interface happens the
         * first time any call finds no manager. Every implementation then logs under the same tag.
         */
        public static final TaggedLogger logger = new TaggedLogger("HostProvider");
    }
}
