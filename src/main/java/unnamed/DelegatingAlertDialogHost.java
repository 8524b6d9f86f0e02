/*
 * Forwards dialog-host callbacks to whatever host currentHost returns at call time, logging a
 * warning instead when there is none. A constant field calls initialize, so initializing the
 * interface also initializes LoggerHolder, whose static block reads the shared writer set and
 * creates a logger tagged with the interface name.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

public interface DelegatingAlertDialogHost extends ScreenCallbacks10 {
    // Touches the logger holder when the interface is initialized.
    boolean initialized = initialize();

    static boolean initialize() {
        TaggedLogger taggedLogger = LoggerHolder.logger;
        return true;
    }

    ScreenCallbacks10 currentHost();

    @Override
    default void onRefresh() {
        // currentHost is called once per callback; a null result is logged and the call is dropped
        // rather than thrown.
        ScreenCallbacks10 currentHost = currentHost();
        if (currentHost == null) {
            LoggerHolder.logger.warn("No AlertDialogHost available to delegate the call to");
        }
        if (currentHost != null) {
            currentHost.onRefresh();
        }
    }

    @Override
    default void onStatusChanged(Integer num, Integer num2, String str) {
        ScreenCallbacks10 currentHost = currentHost();
        if (currentHost == null) {
            LoggerHolder.logger.warn("No AlertDialogHost available to delegate the call to");
        }
        if (currentHost != null) {
            currentHost.onStatusChanged(num, num2, str);
        }
    }

    public final class LoggerHolder {
        public static final TaggedLogger logger;

        static {
            CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
            logger = new TaggedLogger("DelegatingAlertDialogHost");
        }
    }
}
