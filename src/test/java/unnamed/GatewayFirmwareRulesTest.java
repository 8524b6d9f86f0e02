package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayType;
import com.zenbetor.viconnect.logic.firmwareupdate.GatewayFirmwareParser;
import com.zenbetor.viconnect.logic.firmwareupdate.GatewayFirmwareParser.VersionComponentOrder;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import org.junit.Test;

/**
 * The gateway type and firmware rules. The backend's gateway type names the gateway's group
 * (GatewayMappingKt, for the gateway check and the installation's gateways); a firmware string of three dotted
 * numbers is read in the order its source uses (verification: version.build.revision, the gateway's status page:
 * version.revision.build), anything else gives no firmware; a required firmware version is compared segment by
 * segment as numbers (Version, missing or non-numeric segments count as 0, "-SNAPSHOT" ignored), each segment read
 * by IdParser (sign, digits, Int range, else nothing).
 */
public class GatewayFirmwareRulesTest {

    @Test
    public void eachGatewayTypeGivesItsGroup() {
        assertEquals(GatewayGroup.LanCard, GatewayMappingKt.toGatewayGroup(EverestGatewayType.Lancard));
        assertEquals(GatewayGroup.E3Wifi, GatewayMappingKt.toGatewayGroup(EverestGatewayType.WiFiSA0041));
        assertEquals(GatewayGroup.HeatBox2OpenTherm, GatewayMappingKt.toGatewayGroup(EverestGatewayType.VitoconnectOpenTherm));
        assertEquals(GatewayGroup.HeatBox1, GatewayMappingKt.toGatewayGroup(EverestGatewayType.VitoconnectOptolink));
        assertEquals(GatewayGroup.Unknown, GatewayMappingKt.toGatewayGroup(EverestGatewayType.Unknown));
    }

    @Test
    public void aFirmwareStringIsReadInItsSourcesOrder() {
        assertEquals(new GatewayFirmware(19, 3, 7), GatewayFirmwareParser.parse("19.7.3", VersionComponentOrder.VersionBuildRevision));
        assertEquals(new GatewayFirmware(19, 3, 7), GatewayFirmwareParser.parse("19.3.7", VersionComponentOrder.VersionRevisionBuild));
        assertNull(GatewayFirmwareParser.parse(null, VersionComponentOrder.VersionRevisionBuild));
        assertNull(GatewayFirmwareParser.parse("19.3", VersionComponentOrder.VersionRevisionBuild));
        assertNull(GatewayFirmwareParser.parse("19.x.7", VersionComponentOrder.VersionRevisionBuild));
    }

    @Test
    public void aRequiredFirmwareVersionIsComparedSegmentBySegment() {
        // As the update check asks: required.compareTo(installed) > 0 means the gateway needs an update.
        assertTrue(new Version("2.8.0").compareTo(new Version("2.7.9")) > 0);
        assertTrue(new Version("2.8.0").compareTo(new Version("2.10.0")) < 0);
        assertEquals(0, new Version("1.4.8.0").compareTo(new Version("1.4.8")));
        assertEquals(0, new Version("2.8.0").compareTo(new Version("2.8.0-SNAPSHOT")));
        assertEquals(0, new Version("2.8.0").compareTo(new Version("2.8.beta")));
        // A gateway without a version (mapped to "") is below every required version.
        assertTrue(new Version("2.8.0").compareTo(new Version("")) > 0);
        assertEquals(1, new Version("2.8.0").compareTo(null));
    }

    @Test
    public void aVersionSegmentIsAWholeNumberWithinIntRange() {
        assertEquals(Integer.valueOf(5), IdParser.toIntOrNull("+5"));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), IdParser.toIntOrNull("2147483647"));
        assertNull(IdParser.toIntOrNull("2147483648"));
        assertNull(IdParser.toIntOrNull("21474836470"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), IdParser.toIntOrNull("-2147483648"));
        assertNull(IdParser.toIntOrNull("-2147483649"));
        assertNull(IdParser.toIntOrNull("-"));
        assertNull(IdParser.toIntOrNull("*5"));
        assertNull(IdParser.toIntOrNull(""));
        assertNull(IdParser.toIntOrNull("1a"));
    }
}
