package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A duration of a timer or manual program in whole minutes. Instances travel in bundles as
 * Serializable, so the class keeps no references to other objects.
 */
public final class Duration implements Serializable {

    /**
     * What a duration picker starts at when no duration is stored: one hour. The value is this
     * class's own choice; no caller states it.
     */
    public static final Duration DEFAULT = new Duration(60);

    /** Orders durations by their minutes, shortest first. */
    public static final Comparator<Duration> COMPARATOR = Duration::compare;

    private final int value;

    public Duration(int value) {
        this.value = value;
    }

    /** The duration in minutes. */
    public int getValue() {
        return this.value;
    }

    /** The same as getValue(). */
    public int minutes() {
        return this.value;
    }

    /** Compares two durations by their minutes; neither may be null. */
    public static int compare(@NonNull Duration first, @NonNull Duration second) {
        return Integer.compare(first.value, second.value);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Duration && ((Duration) obj).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @NonNull
    @Override
    public String toString() {
        return "Duration(value=" + this.value + ")";
    }
}
