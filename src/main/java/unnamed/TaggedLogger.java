package unnamed;

import com.zenbetor.common.log.Logger;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public TaggedLogger(Class<?> cls) {
        this.tag = cls.getSimpleName();
    }

    /**
     * Static variant that hands the message to Logger.executor instead of logging on the calling
     * thread.
     */
    public static void logAsync(String tag, String message) {
        Logger.executor.execute(new TaggedLogRunnable(0, tag, message));
    }

    /**
     * The message and format arguments pass to Logger.log unchanged; the same holds for the other
     * levels.
     */
    public final void debug(String message, Object... messageFormatArgs) {
        String tag = this.tag;
        Logger.log(Logger.LogType.Debug, tag, message, messageFormatArgs);
    }

    public final void error(String message, Throwable throwable) {
        Logger.logError(this.tag, message, throwable);
    }

    /**
     * An error without a throwable; the message passes to Logger.log as for the other levels.
     * (Not a varargs overload: error(message, null) must keep resolving to the Throwable form.)
     */
    public final void error(String message) {
        String tag = this.tag;
        Logger.log(Logger.LogType.Error, tag, message);
    }

    /**
     * A throwable without a message is logged with fixed text, so the message passed on is never
     * null.
     */
    public final void error(Throwable throwable) {
        String message = throwable.getMessage();
        String text = message == null ? "Exception doesn't have message" : message;
        Logger.logError(this.tag, text, throwable);
    }

    /**
     * Logs the exception as an error under this tag, with the same message rule as error(Throwable).
     */
    public final void logException(Throwable throwable) {
        error(throwable);
    }

    /**
     * The name the presenters and fragments call (logger.report(LoggingException(...))); same as
     * logException.
     */
    public final void report(Throwable throwable) {
        logException(throwable);
    }

    public final void info(String message, Object... messageFormatArgs) {
        String tag = this.tag;
        Logger.log(Logger.LogType.Info, tag, message, messageFormatArgs);
    }

    public final void verbose(String message, Object... messageFormatArgs) {
        String tag = this.tag;
        Logger.log(Logger.LogType.Verbose, tag, message, messageFormatArgs);
    }

    /**
     * A throwable at verbose level, with the same message rule as error(Throwable).
     */
    public final void verbose(Throwable throwable) {
        String message = throwable.getMessage();
        String text = message == null ? "Exception doesn't have message" : message;
        Logger.log(Logger.LogType.Verbose, this.tag, text, throwable);
    }

    public final void warning(String message, Object... messageFormatArgs) {
        String tag = this.tag;
        Logger.log(Logger.LogType.Warning, tag, message, messageFormatArgs);
    }

    public final void warn(String message, Object... messageFormatArgs) {
        warning(message, messageFormatArgs);
    }
}
