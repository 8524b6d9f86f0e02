package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.logger.ErrorLoggedException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * A [Timber.Tree] that uses our own [Logger] class for logging.
 *
 * It formats messages passed to it for usage with our logger and otherwise
 * routes the messages to it.
 */
public final class LoggerTree extends Timber.Tree {
    /**
     * The tag that should be used for the next logging call.
     */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    /**
     * Matches one or more trailing $digits groups, so "Foo$1$2" becomes "Foo". Named inner classes
     * such as "Foo$Bar" keep their suffix.
     */
    public static final Pattern anonymousSuffix = Pattern.compile("(\\$\\d+)+$");
    /**
     * Stack frames from these classes are skipped when the tag is derived, so the tag names the
     * class that called into Timber.
     */
    public final List<String> ignoredClassNames =
            Arrays.asList(new String[]{
                    Timber.class.getName(),
                    Timber.Forest.class.getName(),
                    Timber.Tree.class.getName(),
                    Timber.DebugTree.class.getName(),
                    LoggerTree.class.getName()
            });

    /**
     * Throwable-only overloads log the stack trace as the message. A null throwable logs nothing.
     */
    @Override
    public final void d(Throwable t) {
        if (t != null) {
            d(LoggerTree.stackTraceToString(t));
        }
    }

    @Override
    public final void i(Throwable t) {
        if (t != null) {
            i(LoggerTree.stackTraceToString(t));
        }
    }

    @Override
    public final void v(Throwable t) {
        if (t != null) {
            v(LoggerTree.stackTraceToString(t));
        }
    }

    @Override
    public final void w(Throwable t) {
        if (t != null) {
            w(LoggerTree.stackTraceToString(t));
        }
    }

    @Override
    public final void wtf(Throwable t) {
        if (t != null) {
            wtf(LoggerTree.stackTraceToString(t));
        }
    }

    /**
     * These overloads log nothing when the message is null or empty and the throwable is null.
     */
    @Override
    public final void d(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            d(built);
        }
    }

    @Override
    public final void i(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            i(built);
        }
    }

    @Override
    public final void v(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            v(built);
        }
    }

    @Override
    public final void w(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            w(built);
        }
    }

    @Override
    public final void wtf(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            wtf(built);
        }
    }

    @Override
    public final void e(Throwable t) {
        if (t != null) {
            e(LoggerTree.stackTraceToString(t));
        }
    }

    @Override
    public final void e(Throwable t, String message, Object... args) {
        String built = buildMessage(t, message, args);
        if (built != null) {
            e(built);
        }
    }

    /**
     * Reads the stack trace of a throwable and turns it into a String.
     *
     * @param t The throwable whose stack trace should be converted.
     * @return The string representation of the exception.
     */
    public static String stackTraceToString(Throwable t) {
        // 256 is only the initial buffer size, and the writer grows as needed.
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter, false);
        t.printStackTrace(printWriter);
        printWriter.flush();
        String result = stringWriter.toString();
        result.getClass();
        return result;
    }

    /**
     * Returns the tag, if one is explicitly set. Otherwise it uses the simple class name of the
     * first caller outside of the logging classes and removes any trailing anonymous class suffixes.
     *
     * @return The tag for the current log call.
     */
    public final String resolveTag() {
        ThreadLocal<String> tagHolder = this.explicitTag;
        String explicitTag = tagHolder.get();
        if (explicitTag != null) {
            // An explicit tag applies to one call only. It is removed from the thread-local as
            // soon as it is read.
            tagHolder.remove();
        }

        if (explicitTag == null) {
            // A new Throwable captures the current call stack. The first frame outside
            // ignoredClassNames supplies the tag.
            StackTraceElement[] stackTrace =
                    (new Throwable()).getStackTrace();

            stackTrace.getClass();
            for (StackTraceElement element : stackTrace) {
                if (!ignoredClassNames.contains(element.getClassName())) {
                    String className = element.getClassName();
                    className.getClass();
                    // Keeps the part after the last dot: "a.b.Foo$1" becomes "Foo$1", and the
                    // suffix is stripped afterwards.
                    String attributedClassName = StringUtils.substringAfterLast('.', className, className);
                    Matcher matcher = anonymousSuffix.matcher(attributedClassName);
                    if (matcher.find()) {
                        attributedClassName = matcher.replaceAll("");
                        attributedClassName.getClass();
                    }

                    return attributedClassName;
                }
            }
            // Reached only when every frame belongs to the logging classes. This call throws.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return explicitTag;
    }

    /**
     * Creates the message that should be logged from a [Throwable], the specified message and a varargs list of objects.
     *
     * @param t        The [Throwable] from which the stack trace should be logged.
     * @param message  The message as a format string
     * @param args     The objects that should be formatted into the message.
     * @return The formatted message
     */
    public final String buildMessage(Throwable t, String message, Object... args) {
        // Args are formatted only when there are any, so a message with no args is passed through
        // unchanged even if it contains format characters.
        if (message != null && message.length() != 0) {
            if (args.length != 0) {
                message = formatMessage(message, args);
            }
            if (t != null) {
                // Message and stack trace are separated by a single newline.
                return message + "\n" + LoggerTree.stackTraceToString(t);
            }
            return message;
        }
        // With no message, the result is the stack trace alone, or null when there is no
        // throwable. Callers treat null as nothing to log.
        if (t == null) {
            return null;
        }
        return LoggerTree.stackTraceToString(t);
    }

    /**
     * This is the implementation of the public `d` function of [Timber.Tree].
     *
     * It delegates the message to our logger directly.
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void d(String message, Object... args) {
        // Null messages are dropped before resolveTag runs, so a pending explicit tag stays set
        // for the next call.
        if (message != null) {
            String tag = resolveTag();
            // The logger receives a copy of the args array, not the caller's array.
            args = args.clone();
            Logger.log(Logger.LogType.Debug, tag, message, args);
        }
    }

    /**
     * This is the implementation of the public `e` function of [Timber.Tree].
     *
     * It logs the formatted message as an error together with an [ErrorLoggedException].
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void e(String message, Object... args) {
        if (message != null) {
            String tag = resolveTag();
            // The exception carries the raw message, while the logged text is the message
            // formatted with args.
            ErrorLoggedException exception = new ErrorLoggedException(message);
            // Without args the message is logged as it is, so a '%' in it, as in a stack trace,
            // is not read as a format.
            if (args.length == 0) {
                Logger.logError(tag, message, exception);
                return;
            }
            Logger.logError(tag, String.format(message, Arrays.copyOf(args, args.length)), exception);
        }
    }

    /**
     * This is the implementation of the public `i` function of [Timber.Tree].
     *
     * It delegates the message to our logger directly.
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void i(String message, Object... args) {
        if (message != null) {
            String tag = resolveTag();
            args = args.clone();
            Logger.log(Logger.LogType.Info, tag, message, args);
        }
    }

    /**
     * This is the implementation of the abstract `log` function of [Timber.Tree].
     *
     * It delegates the message handling to [Tree.wtf] & [Tree.v], which are overridden
     * by this tree to call into our logger.
     *
     * It also splits the message into sections if it is longer than the maximum log length of 4000.
     *
     * @param priority      The priority of the message; 7 (assert) is logged via wtf, everything else via v.
     * @param tag           The tag of the message.
     * @param message       The message.
     */
    @Override
    public final void log(int priority, String tag, String message, Throwable t) {/* Ignore exception */
        // A null message throws here, before anything is logged.
        message.getClass();
        // Messages under 4000 characters go out in a single call. Priority 7 goes to wtf and every
        // other priority goes to v.
        if (message.length() < 4000) {
            if (priority == 7) {
                wtf(tag, message);
            } else {
                v(tag, message);
            }
        } else {
            // Longer messages are split at newlines, and any line over 4000 characters is cut into
            // 4000-character pieces. Example: a 9000-character line is sent as 4000, 4000 and
            // 1000.
            int length = message.length();
            int pos = 0;
            while (pos < length) {
                int newline = message.indexOf('\n', pos);
                if (newline == -1) {
                    newline = length;
                }
                while (true) {
                    int end = Math.min(newline, pos + 4000);
                    String part = message.substring(pos, end);
                    if (priority == 7) {
                        wtf(tag, part);
                    } else {
                        v(tag, part);
                    }

                    if (end >= newline) {
                        // Steps over the newline so it is not repeated. At the end of the text,
                        // pos becomes length + 1 and the loop ends.
                        pos = end + 1;
                        break;
                    }
                    // After a mid-line cut, reading continues exactly where the piece ended, so no
                    // character is lost.
                    pos = end;
                }
            }
        }
    }

    /**
     * Logs message through wtf under the given tag, which is set as the explicit tag for that
     * call. A null tag leaves the tag to be derived from the caller.
     */
    private void wtf(String tag, String message) {
        explicitTag.set(tag);
        wtf(message, new Object[0]);
    }

    /**
     * Logs message through v under the given tag, in the same way as wtf(tag, message).
     */
    private void v(String tag, String message) {
        explicitTag.set(tag);
        v(message, new Object[0]);
    }

    /**
     * This is the implementation of the public `v` function of [Timber.Tree].
     *
     * It delegates the message to our logger directly.
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void v(String message, Object... args) {
        if (message != null) {
            String tag = resolveTag();
            args = args.clone();
            Logger.log(Logger.LogType.Verbose, tag, message, args);
        }
    }

    /**
     * This is the implementation of the public `w` function of [Timber.Tree].
     *
     * It delegates the message to our logger directly.
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void w(String message, Object... args) {
        if (message != null) {
            String tag = resolveTag();
            args = args.clone();
            Logger.log(Logger.LogType.Warning, tag, message, args);
        }
    }

    /**
     * This is the implementation of the public `wtf` function of [Timber.Tree].
     *
     * It delegates the message to our logger directly.
     *
     * @param message       The message to log.
     * @param args          Optional arguments to format the message into.
     */
    @Override
    public final void wtf(String message, Object... args) {
        if (message != null) {
            String tag = resolveTag();
            args = args.clone();
            Logger.log(Logger.LogType.Wtf, tag, message, args);
        }
    }
}
