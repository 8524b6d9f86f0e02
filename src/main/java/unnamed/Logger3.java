/*
 * Logging facade over android.util.Log: getInstance lazily creates one shared AndroidLogger under
 * LOCK, and each AndroidLogger method writes only when the message's priority reaches minLevel.
 * formatTag builds tags with a "WM-" prefix and a capped length.
 */
package unnamed;

import android.util.Log;

public abstract class Logger3 {
    public static final Object LOCK = new Object();
    public static volatile AndroidLogger instance;

    public static final class AndroidLogger extends Logger3 {
        /**
         * minLevel is compared with android.util.Log priorities: debug needs a minLevel of 3 or
         * less, info 4, warn 5 and error 6. For example, minLevel 5 drops debug and info but keeps
         * warn and error.
         */
        public final int minLevel;

        public AndroidLogger(int minLevel) {
            this.minLevel = minLevel;
        }

        @Override
        public final void debug(String tag, String message) {
            if (this.minLevel <= 3) {
                Log.d(tag, message);
            }
        }

        @Override
        public final void error(String tag, String message) {
            if (this.minLevel <= 6) {
                Log.e(tag, message);
            }
        }

        @Override
        public final void errorWithCause(String tag, String message, Throwable throwable) {
            if (this.minLevel <= 6) {
                Log.e(tag, message, throwable);
            }
        }

        @Override
        public final void info(String tag, String message) {
            if (this.minLevel <= 4) {
                Log.i(tag, message);
            }
        }

        @Override
        public final void warn(String tag, String message) {
            if (this.minLevel <= 5) {
                Log.w(tag, message);
            }
        }
    }

    public static Logger3 getInstance() {
        AndroidLogger androidLogger;
        synchronized (Logger3.LOCK) {
            if (Logger3.instance == null) {
                // The default instance uses minLevel 3, so all five methods write.
                Logger3.instance = new AndroidLogger(3);
            }
            androidLogger = Logger3.instance;
        }
        return androidLogger;
    }

    public static String formatTag(String tag) {
        int length = tag.length();
        // A capacity of 23 covers the 3-character prefix plus at most 20 tag characters: a
        // 25-character tag keeps its first 20 characters, giving 23 in all, and a null tag throws
        // at length().
        StringBuilder stringBuilder = new StringBuilder(23);
        stringBuilder.append("WM-");
        if (length >= 20) {
            stringBuilder.append(tag.substring(0, 20));
        } else {
            stringBuilder.append(tag);
        }
        return stringBuilder.toString();
    }

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void errorWithCause(String tag, String message, Throwable throwable);

    public abstract void info(String tag, String message);

    public abstract void warn(String tag, String message);
}
