/*
 * Declares a leakage sensor's readings, namely index, label, signal strength, battery, leak flag
 * and connection status, and two enum helpers: one that classifies weak batteries and one that
 * parses status text. BY_INDEX sorts sensors by ascending index.
 */
package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

public interface LeakageSensorModel extends InstallationEntity<LeakageSensorModel> {

    /**
     * Unboxes the Integer index, so a null index would throw NullPointerException during sorting.
     */
    Comparator<LeakageSensorModel> BY_INDEX = Comparator.comparingInt(LeakageSensorModel::getIndex);

    @NonNull
    Integer getIndex();

    @Nullable
    String getLabel();

    @Nullable
    Integer getSignalStrength();

    @Nullable
    BatteryState getBatteryState();

    @Nullable
    Boolean isLeaking();

    @Nullable
    Status getStatus();

    @Nullable
    ZigbeeDeviceInfoContract<LeakageSensorModel> getRelatedSensors();

    enum BatteryState {
        Excellent,
        VeryGood,
        Good,
        Low,
        Critical,
        ;

        // Low and Critical count as a weak battery
        @NonNull
        public static Boolean isBatteryWeak(@Nullable BatteryState state) {
            // Null counts as not weak rather than unknown. For example, Low gives TRUE, and Good
            // or null gives FALSE.
            return state == null ? Boolean.FALSE : Arrays.asList(Critical, Low).contains(state);
        }
    }

    enum Status {
        Connected,
        NotConnected,
        Error,
        Unknown,   // the sensor reports no known status (shown without a signal status)
        ;

        @Nullable
        public static Status fromString(@Nullable String  status) {
            for (Status value : Status.values()) {
                if (value.name().equalsIgnoreCase(status)) {
                    return value;
                }
            }
            return null;
        }
    }
}
