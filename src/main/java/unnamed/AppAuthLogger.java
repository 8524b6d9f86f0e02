/*
 * Logs under the "AppAuth" tag through one lazily created shared instance whose threshold is fixed
 * at construction; println formats the message, adds any exception's stack trace, and writes only
 * at or above that threshold.
 */
package unnamed;

import android.util.Log;

public final class AppAuthLogger {
    public static AppAuthLogger instance;
    public final int logLevel;

    public AppAuthLogger() {
        // Counts down from 7 while the tag is loggable; if 4 to 7 are loggable but 3 is not, the
        // loop stops at 3 and logLevel becomes 4.
        int viableLvl = 7;
        while (viableLvl >= 2 && Log.isLoggable("AppAuth", viableLvl)) {
            viableLvl--;
        }
        this.logLevel = viableLvl + 1;
    }

    public static void log(String str, Object... objArr) {
        getInstance().println(3, null, str, objArr);
    }

    public static synchronized AppAuthLogger getInstance() {
        AppAuthLogger appAuthLogger;
        synchronized (AppAuthLogger.class) {
            instance = instance != null ? instance : new AppAuthLogger();
            appAuthLogger = instance;
        }
        return appAuthLogger;
    }

    public final void println(int priority, Exception exception, String message, Object... formatArgs) {
        if (logLevel <= priority) {
            // Without arguments the message is not run through String.format, so a stray % cannot
            // make it throw.
            if (formatArgs.length >= 1) {
                message = String.format(message, formatArgs);
            }
            if (exception != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(message);
                builder.append("\n");
                builder.append(Log.getStackTraceString(exception));
                message = builder.toString();
            }
            Log.println(priority, "AppAuth", message);
        }
    }
}
