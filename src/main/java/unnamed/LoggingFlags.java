/*
 * Declares one shared Boolean setting keyed do_not_log_to_logcat.
 */
package unnamed;

public final class LoggingFlags {
    public static final BaseListWriter DO_NOT_LOG_TO_LOGCAT = new BaseListWriter("do_not_log_to_logcat", Boolean.class, false, false);
}
