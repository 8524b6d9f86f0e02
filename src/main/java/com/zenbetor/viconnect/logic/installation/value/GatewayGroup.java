package com.zenbetor.viconnect.logic.installation.value;

import java.util.EnumSet;

/**
 * The kind of a gateway: the device platform it belongs to and the ways it can connect to the
 * home network. Commissioning picks its steps from both.
 */
public enum GatewayGroup {
    HeatBox1(Platform.HeatBox, EnumSet.of(Connectivity.Wifi)),
    HeatBox2(Platform.HeatBox, EnumSet.of(Connectivity.Wifi)),
    HeatBox2OpenTherm(Platform.HeatBox, EnumSet.of(Connectivity.Wifi)),
    HeatBox3(Platform.HeatBox, EnumSet.of(Connectivity.Wifi)),
    LanCard(Platform.OBNG, EnumSet.of(Connectivity.Lan)),
    E3Wifi(Platform.E3, EnumSet.of(Connectivity.Wifi)),
    E3Lan(Platform.E3, EnumSet.of(Connectivity.Wifi, Connectivity.Lan, Connectivity.LanOptional)),
    E3LanDynamic(Platform.E3, EnumSet.of(Connectivity.Lan)),
    Scu(Platform.E3, EnumSet.of(Connectivity.Lan)),
    AirConditioning(Platform.AirConditioning, EnumSet.of(Connectivity.Wifi)),
    Unknown(Platform.Unknown, EnumSet.noneOf(Connectivity.class));

    public enum Platform {
        HeatBox,
        E3,
        OBNG,
        AirConditioning,
        Unknown
    }

    public enum Connectivity {
        Wifi,
        Lan,
        /**
         * The gateway can use a cable, but Wi-Fi setup comes first.
         */
        LanOptional
    }

    private final Platform platform;
    private final EnumSet<Connectivity> connectivity;

    GatewayGroup(Platform platform, EnumSet<Connectivity> connectivity) {
        this.platform = platform;
        this.connectivity = connectivity;
    }

    public Platform getPlatform() {
        return platform;
    }

    /**
     * A copy, so callers cannot change the group's set.
     */
    public EnumSet<Connectivity> getConnectivity() {
        return EnumSet.copyOf(connectivity);
    }
}
