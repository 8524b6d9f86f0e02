/*
 * Process-wide logger that writes to the Android Log under one fixed tag, and only while
 * debugEnabled is true. getInstance creates a single instance lazily with double-checked locking,
 * and the constructor shares one InstanceHolder the same way. The formatting variants call
 * String.format with Locale.ENGLISH only when logging is on.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public boolean debugEnabled = false;
    public final InstanceHolder delegate;
    /**
     * volatile lets a thread that skips the lock still see a fully built instance.
     */
    public static volatile PerfLogger instance;

    public PerfLogger() {
        InstanceHolder instanceHolder;
        // Locking on InstanceHolder.class means concurrent constructors create at most one holder.
        synchronized (InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
                InstanceHolder.instance = new InstanceHolder();
            }
            instanceHolder = InstanceHolder.instance;
        }
        this.delegate = instanceHolder;
    }

    public static PerfLogger getInstance() {
        // The first check avoids the lock on the common path, and the second check inside the lock
        // stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    /**
     * The message is logged as given, so a '%' in it is not treated as a format specifier.
     */
    public final void logDebug(String str) {
        if (this.debugEnabled) {
            this.delegate.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void logDebugFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            // With ENGLISH the output does not depend on the device locale, so 3.5 prints as 3.5
            // and not 3,5. Formatting is skipped entirely when logging is off.
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.delegate.getClass();
            Log.d("FirebasePerformance", strFormat);
        }
    }

    public final void logError(String str, Object... objArr) {
        if (this.debugEnabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.delegate.getClass();
            Log.e("FirebasePerformance", strFormat);
        }
    }

    public final void logInfo(String str, Object... objArr) {
        if (this.debugEnabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.delegate.getClass();
            Log.i("FirebasePerformance", strFormat);
        }
    }

    public final void logWarning(String str) {
        if (this.debugEnabled) {
            this.delegate.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void logWarningFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.delegate.getClass();
            Log.w("FirebasePerformance", strFormat);
        }
    }
}
