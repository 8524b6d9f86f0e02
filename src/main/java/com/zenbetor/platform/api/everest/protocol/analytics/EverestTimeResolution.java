/*
 * Gives each resolution a one-letter unit code and formats it as a count followed by that unit.
 */
package com.zenbetor.platform.api.everest.protocol.analytics;

import androidx.annotation.NonNull;

public enum EverestTimeResolution {
    Day("d"),
    Week("w"),
    Month("m"),
    Year("y");

    String value;

    EverestTimeResolution(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses a count of one, so Week prints as 1w.
        return format(1);
    }

    @NonNull
    public String format(int power) {
        // Has no range check: format(0) gives 0d and format(-2) gives -2d.
        return power + value;
    }
}
