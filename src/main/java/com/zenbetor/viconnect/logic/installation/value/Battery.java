package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A device's battery: the charge level in percent as the device reports it (null when it reports
 * none) and the status band the level falls in. Below 34 is Low, 34 up to below 67 is Optimal, and
 * 67 and above is Full, the same bands the battery icon mappers use.
 */
public final class Battery {

    public enum Status {
        Full,
        Optimal,
        Low,
        Critical,
        Unknown
    }

    /**
     * A battery whose device is not reachable: no level, status Unknown.
     */
    public static final Battery UNAVAILABLE = new Battery(null, Status.Unknown);

    private final @Nullable Integer level;

    private final @NonNull Status status;

    public Battery(@Nullable Integer level, @NonNull Status status) {
        this.level = level;
        this.status = status;
    }

    public static @NonNull Battery fromLevel(@Nullable Integer level) {
        if (level == null) {
            return UNAVAILABLE;
        }
        Status status;
        if (level < 34) {
            status = Status.Low;
        } else if (level < 67) {
            status = Status.Optimal;
        } else {
            status = Status.Full;
        }
        return new Battery(level, status);
    }

    public @Nullable Integer getLevel() {
        return level;
    }

    public @NonNull Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Battery)) {
            return false;
        }
        Battery other = (Battery) o;
        return Objects.equals(level, other.level) && status == other.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, status);
    }

    @Override
    public String toString() {
        return "Battery(level=" + level + ", status=" + status + ")";
    }
}
