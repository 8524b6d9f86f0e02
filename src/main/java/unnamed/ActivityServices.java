/*
 * Lets an implementor stand in for a ConnectionStatus whose real target may come and go. Each
 * default method asks currentConnectionStatus at the time of the call and forwards the arguments
 * unchanged. When that returns null, the method writes a warning through the shared tagged logger
 * and does nothing else. Implementors supply only currentConnectionStatus; because the target is
 * looked up per call, consecutive calls can reach different targets or be dropped.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A ConnectionStatus that hands every call to the current one (currentConnectionStatus), in the
 * way DelegatingAlertDialogHost does for its host. With none, the call is logged and dropped.
 */
public interface ActivityServices extends ConnectionStatus {

    /**
     * May return null; every default method below checks for that first, so a null result loses
     * the call rather than throwing.
     */
    ConnectionStatus currentConnectionStatus();

    @Override
    default void setAttached(boolean attached) {
        // Read once into a local so the null check and the forwarded call use the same object,
        // even if the current status changes in between.
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.setAttached(attached);
        }
    }

    /**
     * Null resource ids are forwarded as they are; no default is substituted here.
     */
    @Override
    default void showErrorRes(Integer titleRes, Integer messageRes) {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.showErrorRes(titleRes, messageRes);
        }
    }

    @Override
    default void dismissErrorSnackbar() {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.dismissErrorSnackbar();
        }
    }

    @Override
    default void showConnectionAlert(ConnectionAlert alert) {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.showConnectionAlert(alert);
        }
    }

    @Override
    default void showErrorSnackbar(CharSequence title, CharSequence message, Integer icon, boolean isLong) {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.showErrorSnackbar(title, message, icon, isLong);
        }
    }

    @Override
    default void showMessageRes(int messageRes) {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.showMessageRes(messageRes);
        }
    }

    @Override
    default void showMessage(CharSequence message) {
        ConnectionStatus status = currentConnectionStatus();
        if (status == null) {
            LoggerHolder.logger.warn("No ConnectionStatus available to delegate the call to");
        } else {
            status.showMessage(message);
        }
    }

    /**
     * Holds one logger tagged with the interface name, shared by every implementation.
     */
    final class LoggerHolder {
        /**
         * Created when the holder class is first loaded, on the first warning; the tag is the
         * fixed interface name, not the implementing class.
         */
        public static final TaggedLogger logger;

        static {
            CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
            logger = new TaggedLogger("ActivityServices");
        }
    }
}
