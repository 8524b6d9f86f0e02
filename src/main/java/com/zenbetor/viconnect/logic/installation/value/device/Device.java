/*
 * A value object for one device: Lombok generates a constructor over all seven final fields, plus
 * equals, hashCode, toString and fluent getters such as id() and roles(). The hand-written bean
 * getters give the same fields a second naming. The static helpers turn devices into lists of
 * their ids, in input order. Status turns the backend's status text into Online or Offline, and
 * isOnline reads the result.
 */
package com.zenbetor.viconnect.logic.installation.value.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;


@RequiredArgsConstructor
@EqualsAndHashCode
@Getter
@Accessors(fluent = true)
@ToString
public class Device {
    @NonNull
    private final String id;
    @NonNull
    private final Status status;
    @NonNull
    private final String modelId;
    @NonNull
    private final DeviceType type;
    @NonNull
    private final String name;
    @NonNull
    private final Set<DeviceRole> roles;
    @NonNull
    private final DeviceGroup group;

    /**
     * Accepts null, so the stream mappers below turn a null element into a null id instead of
     * throwing.
     */
    @Nullable
    public static String mapDeviceToId(@Nullable Device device) {
        return device != null ? device.id : null;
    }

    @NonNull
    public static List<String> mapDevicesToIds(@NonNull Collection<Device> devices) {
        // Keeps the input's size and order, so a collection of three devices with a null in the
        // middle gives three ids with null in the middle.
        return devices.stream()
                .map(Device::mapDeviceToId)
                .collect(Collectors.toList());
    }

    @NonNull
    public static List<String> mapDevicesToIds(@NonNull Device ... devices) {
        return Arrays.stream(devices)
                .map(Device::mapDeviceToId)
                .collect(Collectors.toList());
    }

    public boolean isOnline() {
        // Only Online counts, and Status.parse maps every string other than "online" to Offline.
        return status == Status.Online;
    }

    /*
     * Bean-style forms of the fluent getters above, for the callers that read the fields as
     * getId()/getRoles() ... (Kotlin: device.id, device.roles ...).
     */
    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    @NonNull
    public DeviceType getType() {
        return type;
    }

    @NonNull
    public Set<DeviceRole> getRoles() {
        return roles;
    }

    @NonNull
    public DeviceGroup getGroup() {
        return group;
    }

    /**
     * The device's group (the same value as getGroup), under the name the Zigbee device screens use.
     */
    @NonNull
    public DeviceGroup getDeviceGroup() {
        return getGroup();
    }

    public enum Status {
        Online,
        Offline;

        @NonNull
        public static Status parse(@NonNull String status) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "ONLINE"
            // becomes "online" even under a Turkish locale, where 'I' would otherwise lowercase to
            // a dotless i.
            switch (status.toLowerCase(java.util.Locale.ROOT)) {
                case "online":
                    return Online;
                case "offline":
                // Any unrecognised text ends here, so "online " with a trailing space parses as
                // Offline.
                default:
                    return Offline;
            }
        }
    }
}
