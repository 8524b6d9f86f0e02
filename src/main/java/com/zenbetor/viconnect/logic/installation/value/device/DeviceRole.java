package com.zenbetor.viconnect.logic.installation.value.device;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * This is a class rather than an enum, and equality comes from name and priority. Deserialized
 * roles are equal copies, not the same instance, so compare with equals, not ==.
 */
@EqualsAndHashCode
@ToString
public final class DeviceRole implements Serializable {
    /**
     * Lower priority values sort first. Several roles share a value (51, 70, 80, MAX_VALUE). They
     * compare as 0 without being equal, so a sorted set using this order keeps only one of them.
     */
    public static final Comparator<DeviceRole> PRIORITY_ORDER = DeviceRole::compareByPriority;

    public static final DeviceRole FUEL_CELL = new DeviceRole("fuel cell", 10);

    public static final DeviceRole CASCADE_V2_LAG = new DeviceRole("cascadeV2Lag", 20);
    public static final DeviceRole CASCADE_V2_LEAD = new DeviceRole("cascadeV2Lead", 21);

    public static final DeviceRole HEAT_PUMP = new DeviceRole("heat pump", 22);

    public static final DeviceRole GAS_BOILER = new DeviceRole("gas boiler", 30);

    public static final DeviceRole BOILER = new DeviceRole("boiler", 40);

    public static final DeviceRole BATTERY = new DeviceRole("battery", 50);

    public static final DeviceRole SOLAR_LOG = new DeviceRole("SolarLog", 51);

    public static final DeviceRole SOLAR_LOG_GATEWAY = new DeviceRole("solarLogGateway", 51);

    public static final DeviceRole PHOTOVOLTAIC = new DeviceRole("photovoltaic", 55);

    public static final DeviceRole VENTILATION = new DeviceRole("ventilation", 60);

    public static final DeviceRole WATER_SOFTENER = new DeviceRole("water softener", 65);

    public static final DeviceRole E3 = new DeviceRole("e3", 66);

    public static final DeviceRole VIRTUAL = new DeviceRole("virtual", 70);

    public static final DeviceRole SINGLE_ROOM_CONTROL = new DeviceRole("single room control", 70);

    public static final DeviceRole SMART_ROOM_DEVICE = new DeviceRole("smart room device", 80);

    public static final DeviceRole ACTUATOR = new DeviceRole("actuator", 80);

    public static final DeviceRole SENSOR = new DeviceRole("sensor", 80);

    public static final DeviceRole GATEWAY = new DeviceRole("gateway", 100);

    public static final DeviceRole CLIMATE_SENSOR = new DeviceRole("climate sensor", 105);

    public static final DeviceRole CO2_SENSOR = new DeviceRole("co2 sensor", 106);

    public static final DeviceRole REPEATER = new DeviceRole("repeater", 110);

    public static final DeviceRole RADIATOR = new DeviceRole("radiator", 120);

    public static final DeviceRole FHT_MAIN = new DeviceRole("fht main", 130);

    public static final DeviceRole FHT_CHANNEL = new DeviceRole("fht channel", 140);

    public static final DeviceRole REMOTE_CONTROLLER = new DeviceRole("remote controller", 150);

    public static final DeviceRole ZIGBEE_COORDINATOR = new DeviceRole("zigbee coordinator", 1000);

    public static final DeviceRole ACCESSORY = new DeviceRole("accessory", 1100);

    /**
     * Integer.MAX_VALUE places these roles after all others, and Integer.compare handles it
     * without overflow.
     */
    public static final DeviceRole WATER = new DeviceRole("water", Integer.MAX_VALUE);

    public static final DeviceRole LEGACY = new DeviceRole("legacy", Integer.MAX_VALUE);

    public static final DeviceRole BACKUP = new DeviceRole("backup", Integer.MAX_VALUE);

    public static final DeviceRole CASCADE_V1_LEAD = new DeviceRole("cascade v1 lead", Integer.MAX_VALUE);

    public static final DeviceRole UNKNOWN = new DeviceRole("unknown", Integer.MAX_VALUE);

    @NonNull
    private final String name;

    @Getter
    private final int priority;

    /**
     * The constructor is private, so the roles are exactly the constants above plus deserialized
     * copies of them.
     */
    private DeviceRole(@NonNull String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    private static int compareByPriority(DeviceRole first, DeviceRole second) {
        return Integer.compare(first.priority, second.priority);
    }
}
