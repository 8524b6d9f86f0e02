/*
 * Error listener for the Usercentrics SDK that prints to standard output, filtered by the
 * configured level. onError and onFailure log at ERROR, onUsercentricsException at WARNING and
 * onException at DEBUG. Each prints only when the configured level allows it.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

public final class UsercentricsConsoleLogger implements UsercentricsErrorListener {
    public static final Companion Companion = new Companion();
    public final UsercentricsLoggerLevel level;

    public static final class Companion {
    }

    /**
     * The level is fixed at construction, and a null level is rejected with NullPointerException.
     */
    public UsercentricsConsoleLogger(UsercentricsLoggerLevel usercentricsLoggerLevel, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        usercentricsLoggerLevel.getClass();
        this.level = usercentricsLoggerLevel;
    }

    public final void log(UsercentricsLoggerLevel usercentricsLoggerLevel, String str, Throwable th) {
        // Output format: [USERCENTRICS][ERROR] followed by the message, then " | cause: " and the
        // full stack trace when th is non-null.
        String line = StringBuilders.concat("[USERCENTRICS][", usercentricsLoggerLevel.name(), "] ", str,
                th != null ? " | cause: ".concat(ThrowableUtils.stackTraceToString(th)) : "");
        System.out.println((Object) line);
    }

    @Override
    public final void onError(UsercentricsError usercentricsError) {
        usercentricsError.getClass();
        // onError reuses onFailure, so it logs at ERROR with the exception's message and the
        // exception itself as the cause.
        UsercentricsException exception = usercentricsError.getException();
        onFailure(exception.getMessage(), exception);
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        str.getClass();
        // Levels are compared by enum ordinal: ERROR output appears when the configured level is
        // declared at or after ERROR in UsercentricsLoggerLevel.
        if (this.level.ordinal() >= UsercentricsLoggerLevel.ERROR.ordinal()) {
            log(UsercentricsLoggerLevel.ERROR, str, th);
        }
    }

    @Override
    public final void onException(Exception exc, String str) {
        str.getClass();
        // DEBUG output needs the level to be exactly DEBUG; no ordinal comparison is made.
        if (this.level == UsercentricsLoggerLevel.DEBUG) {
            log(UsercentricsLoggerLevel.DEBUG, str, exc);
        }
    }

    @Override
    public final void onUsercentricsException(String str, UsercentricsException usercentricsException) {
        // WARNING output appears when the configured level is declared at or after WARNING.
        if (this.level.ordinal() >= UsercentricsLoggerLevel.WARNING.ordinal()) {
            log(UsercentricsLoggerLevel.WARNING, str, usercentricsException);
        }
    }
}
