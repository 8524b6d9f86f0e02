package unnamed;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import kotlin.jvm.JvmStatic;

public final class GatewayMappingKt {
    @JvmStatic
    public static final GatewayGroup toGatewayGroup(EverestGatewayType everestGatewayType) {
        everestGatewayType.getClass();
        // Several Wi-Fi and device-specific gateway types share E3Wifi; each LAN variant has its
        // own group. The wire enum has no constant for the types of the groups E3LanDynamic,
        // HeatBox3, Scu and AirConditioning (or for a VitoPure TCU103), so no case reaches them.
        switch (everestGatewayType) {
            case Lancard:
                return GatewayGroup.LanCard;
            case SA180:
            case SA180NBIoT:
            case SA1800019WiFi:
            case WiFiSA0019:
            case WiFiSA0041:
            case VitoAirTCU101:
            case VitoSetAquaTCU101:
                return GatewayGroup.E3Wifi;
            case SA180Lan:
                return GatewayGroup.E3Lan;
            case VitoconnectOpenTherm:
                return GatewayGroup.HeatBox2OpenTherm;
            case VitoconnectOptolink:
                return GatewayGroup.HeatBox1;
            case VitoconnectOPTO2:
                return GatewayGroup.HeatBox2;
            case Unknown:
                return GatewayGroup.Unknown;
            // An enum constant not listed here is reported and returns null, so callers must
            // handle null.
            default:
                ErrorReporter.reportUnexpected();
                return null;
        }
    }
}
