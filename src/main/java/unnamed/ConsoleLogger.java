/*
 * Prints Usercentrics UI messages to standard output, filtered by the configured log level. Each
 * callback maps to a level: error, warning or debug. printLog builds a line from a fixed tag, the
 * level name, the message and, when there is one, the cause's stack trace.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

public final class ConsoleLogger implements UsercentricsErrorListener {
    public static final Companion Companion = new Companion();
    public final UsercentricsLoggerLevel logLevel;

    public static final class Companion {
    }

    public ConsoleLogger(UsercentricsLoggerLevel logLevel) {
        this.logLevel = logLevel;
    }

    public static void printLog(UsercentricsLoggerLevel usercentricsLoggerLevel, String str, Throwable th) {
        String str2;
        // Example: level ERROR, message "x" and no cause print "[USERCENTRICS_UI][ERROR] x".
        StringBuilder sb = new StringBuilder("[USERCENTRICS_UI]");
        sb.append("[" + usercentricsLoggerLevel.name() + "] ");
        sb.append(str);
        if (th != null) {
            str2 = " | cause: " + ThrowableUtils.stackTraceToString(th);
        } else {
            str2 = "";
        }
        sb.append(str2);
        String sb2 = sb.toString();
        System.out.println((Object) sb2);
    }

    @Override
    public final void onError(UsercentricsError error) {
        UsercentricsException exception = error.getException();
        // Unwraps the error's exception and routes it through onFailure, so it passes the same
        // ERROR level check.
        onFailure(exception.getMessage(), exception);
    }

    @Override
    public final void onFailure(String message, Throwable th) {
        // Levels are compared by enum ordinal, so an error prints whenever the configured level is
        // declared at or after ERROR.
        if (this.logLevel.ordinal() >= UsercentricsLoggerLevel.ERROR.ordinal()) {
            printLog(UsercentricsLoggerLevel.ERROR, message, th);
        }
    }

    @Override
    public final void onException(Exception exception, String message) {
        // Debug output needs the configured level to be exactly DEBUG, not an ordinal comparison.
        if (this.logLevel == UsercentricsLoggerLevel.DEBUG) {
            printLog(UsercentricsLoggerLevel.DEBUG, message, exception);
        }
    }

    @Override
    public final void onUsercentricsException(String message, UsercentricsException usercentricsException) {
        // Warnings use the same ordinal test as errors, with WARNING as the threshold.
        if (this.logLevel.ordinal() >= UsercentricsLoggerLevel.WARNING.ordinal()) {
            printLog(UsercentricsLoggerLevel.WARNING, message, usercentricsException);
        }
    }
}
