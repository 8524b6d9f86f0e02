/*
 * Reads the nested JSON path properties.entries.value.current, a list of errors each carrying a
 * timestamp and an error code. The result is a newest-first, read-only list of DeviceError. Each
 * private class mirrors one JSON level, and the sorting is done by ErrorList while Jackson
 * deserialises. The feature constructor then only picks the finished list. A missing "properties"
 * object or a missing "current" array both give an empty list, so activeErrors is never null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.TypedValue;
import com.zenbetor.viconnect.logic.installation.value.error.DeviceError;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import devicefeaturetypes.ErrorsFeature;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvDeviceErrorsFeature extends BaseFeature implements ErrorsFeature {
    @Keep
    private static class EvDeviceError extends DeviceError {
        @JsonCreator
        public EvDeviceError(@JsonProperty(value = "timestamp", required = true) @androidx.annotation.NonNull Date timestamp,
                             @JsonProperty(value = "errorCode", required = true) @androidx.annotation.NonNull String errorCode) {
            super(timestamp, errorCode);
        }
    }

    private static class ErrorList {
        @androidx.annotation.NonNull List<DeviceError> list;

        @JsonCreator
        public ErrorList(@JsonProperty(value = "current") @androidx.annotation.Nullable List<EvDeviceError> list) {
            if (list != null) {
                // Sorts the list Jackson built in place, newest first, so entries with timestamps
                // t1 earlier than t2 end up ordered [t2, t1].
                Collections.sort(list, DeviceError.COMPARE_BY_TIMESTAMP_DESCENDING);
                // Wrapping the list makes it read-only for callers of getActiveErrors; the wrapper
                // is a view over the sorted list.
                this.list = Collections.unmodifiableList(list);
            }
            else {
                this.list = Collections.emptyList();
            }
        }
    }

    /**
     * Both "type" and "value" are required; "type" is handed to TypedValue.
     */
    private static class ErrorEntry extends TypedValue {
        @androidx.annotation.NonNull ErrorList value;

        @JsonCreator
        public ErrorEntry(@JsonProperty(value = "type", required = true) @androidx.annotation.NonNull String type,
                              @JsonProperty(value = "value", required = true) @androidx.annotation.NonNull ErrorList value) {
            super(type);
            this.value = value;
        }
    }

    private static class ErrorsProperties {
        @androidx.annotation.NonNull ErrorEntry entries;

        @JsonCreator
        public ErrorsProperties(@JsonProperty(value = "entries", required = true) @androidx.annotation.NonNull ErrorEntry entries) {
            this.entries = entries;
        }
    }

    @Getter(onMethod_=@Override) @androidx.annotation.NonNull private final List<DeviceError> activeErrors;

    @JsonCreator
    public EvDeviceErrorsFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable ErrorsProperties properties) {
        if (properties != null) {
            // This chain is non-null because "entries" and "value" are required and ErrorList
            // always assigns a list.
            activeErrors = properties.entries.value.list;
        } else {
            activeErrors = Collections.emptyList();
        }
    }
}
