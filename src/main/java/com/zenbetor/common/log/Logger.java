/*
 * Static fan-out logger: each level method calls log, which drops messages below the current level
 * and passes type, tag, message and arguments to every registered LogWriter. Writers sit in a
 * copy-on-write set, so a writer can register from any thread without locking, and an equal writer
 * is stored only once. One static level field applies to all callers, and report skips the level
 * check entirely.
 */
package com.zenbetor.common.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import unnamed.TaggedLogger;

/**
 * Static class for logging into the registered LogWriters
 */
public class Logger {
    /**
     * Each loop over this set reads a snapshot, so adding a writer while a message is being
     * written does not change that message's loop.
     */
    @NonNull
    public static final CopyOnWriteArraySet<LogWriter> writers = new CopyOnWriteArraySet<>();

    /**
     * Runs the log calls that callers hand off instead of logging on their own thread.
     */
    @NonNull
    public static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Defaults to Verbose, the lowest ordinal, so every message passes until setLevel raises the
     * level.
     */
    @NonNull
    private static LogType level = LogType.Verbose;

    /**
     * Returns false when an equal writer is already registered, because the set rejects
     * duplicates.
     */
    public static boolean addListener(@NonNull LogWriter listener) {
        return writers.add(listener);
    }

    /**
     * @return true if DEBUG messages will be logged
     */
    public static boolean isDebugEnabled() {
        // True only for level Verbose or Debug; after setLevel(Info), Info's ordinal 2 exceeds
        // Debug's 1, so this returns false.
        return level.ordinal() <= LogType.Debug.ordinal();
    }

    /**
     * @return true if INFO messages will be logged
     */
    public static boolean isInfoEnabled() {
        return level.ordinal() <= LogType.Info.ordinal();
    }

    /**
     * @return true if VERBOSE messages will be logged
     */
    public static boolean isVerboseEnabled() {
        return level.ordinal() <= LogType.Verbose.ordinal();
    }

    public static void debug(@NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        log(LogType.Debug,tag, msg, args);
    }

    public static void error(@NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        log(LogType.Error, tag, msg, args);
    }

    /**
     * Each call builds a new TaggedLogger; nothing is cached.
     */
    @NonNull
    public static TaggedLogger forClass(@NonNull final Class<?> clazz) {
        return new TaggedLogger(clazz);
    }

    @NonNull
    public static TaggedLogger forTag(@NonNull final String tag) {
        return new TaggedLogger(tag);
    }

    public static void info(@NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        log(LogType.Info, tag, msg, args);
    }

    /**
     * The throwable goes in as the only vararg element, so writers find it in args rather than in
     * a separate parameter.
     */
    public static void logError(@NonNull final String tag, @NonNull final String msg, @NonNull final Throwable throwable) {
        log(LogType.Error, tag, msg, throwable);
    }

    public static void log(@NonNull final LogType type, @NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        // The threshold is inclusive: at level Warning (ordinal 3), Warning, Error and Wtf pass,
        // while Info (2) is dropped.
        if (type.ordinal() >= level.ordinal()) {
            for (final LogWriter listener : writers) {
                listener.logEvent(type, tag, msg, args);
            }
        }
    }

    /**
     * Has no level check, so a report reaches every writer even when the level is Error or Wtf.
     */
    public static void report(@NonNull final String tag, @NonNull final String msg) {
        for (final LogWriter listener : writers) {
            listener.report(tag, msg);
        }
    }

    /**
     * Define at which level logging should start
     */
    public static void setLevel(@NonNull final LogType type) {
        level = type;
    }

    public static void verbose(@NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        log(LogType.Verbose, tag, msg, args);
    }

    public static void warning(@NonNull final String tag, @NonNull final String msg, @Nullable final Object... args) {
        log(LogType.Warning, tag, msg, args);
    }

    /**
     * Declaration order is the severity order, because every threshold compares ordinals 0 to 5.
     * Inserting or reordering constants changes which messages pass.
     */
    public enum LogType {
        Verbose,
        Debug,
        Info,
        Warning,
        Error,
        Wtf
    }
}
