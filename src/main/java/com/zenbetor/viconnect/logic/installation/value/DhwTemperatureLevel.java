package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.Nullable;

import unnamed.DhwScheduleMode;

/**
 * Temperature levels of domestic hot water. The schedule modes top and normal both give Normal;
 * disabled, off, holiday and undefined give no level (null).
 */
public enum DhwTemperatureLevel implements TemperatureLevel {
    On,
    Normal,
    Temp2;

    public static @Nullable DhwTemperatureLevel fromMode(@Nullable DhwScheduleMode mode) {
        if (mode == DhwScheduleMode.on) {
            return On;
        }
        if ((mode == DhwScheduleMode.normal) || (mode == DhwScheduleMode.top)) {
            return Normal;
        }
        if (mode == DhwScheduleMode.temp2) {
            return Temp2;
        }
        return null;
    }
}
