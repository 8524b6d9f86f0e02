package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import org.junit.Test;

/**
 * The rules behind scanned device codes. QRCodeParser reads a gateway's token code
 * (records split by the record separator): an "S" token or the part after '#' of a URL token gives the serial, "23S"
 * the Wi-Fi MAC, "D" a six-digit assistant code, "P" the service ident, and the "11Z" record its "KEY:value" entries
 * (hex values with colons and spaces removed, BPW only when hex) and an EEBUS(SKI;PIN) group; invalid values leave
 * their field empty. AccessPointCredentialsFactory derives the gateway access point from the serial (EMPTY without a
 * serial of 8 characters; an SSID only for HeatBox gateways). ZigbeeQrCodeParserKt turns a remote controller's or
 * Zigbee device's code into a ZigbeeConfig: the canonical code when its EUID has 16 and its install code 36 hex
 * digits, else the first matching fallback pattern (serial only from the two S-prefixed ones), else nothing.
 */
public class GatewayQrCodeRulesTest {
    private static final String RS = "\u001E";
    private static final String EUID = "00158d0001a2b3c4";
    private static final String CODE = "83fed3407a939723a5c639b26916d505c3b5";

    @Test
    public void eachTokenAndEntryOfAGatewayCodeFillsItsOwnField() {
        QrCodeParseResult code = QRCodeParser.parse("https://activate.example.com/g?id=1#S7571381681234567" + RS
                + "23S00:11:22:33:44:55" + RS + "D123456" + RS + "P7654321" + RS
                + "11ZBMAC:a0:b1:c2:d3:e4:f5$EUID:00:15:8d:00:01:a2:b3:c4$ESSID:VITOCONNECT-4567$WPA2:k7q2m9x4$NWPC:nw1"
                + "$TJDC:tj2$EPID:ab:cd$PID:12 34$TNID:tn3$AHKS:ah4$ZBIC:" + CODE + "$BPW:8123:4567$EEBUS(SKI:ski5;PIN:6789)");

        assertEquals(new QrCodeParseResult("7571381681234567", "81234567", "VITOCONNECT-4567", "k7q2m9x4",
                "https://activate.example.com/g?id=1", "123456", "7654321", "001122334455", "a0b1c2d3e4f5", EUID, "ah4",
                new QrCodeParseResult.EEBUSInfo("ski5", "6789"), "nw1", "tj2", "abcd", "1234", "tn3", CODE), code);
    }

    @Test
    public void invalidValuesOfAGatewayCodeLeaveTheirFieldsEmpty() {
        QrCodeParseResult code = QRCodeParser.parse("S7571-3816" + RS + "D12345" + RS
                + "11ZWMAC2:AA:BB$WMACX:CC:DD$EUID:xyz$BPW:K7Q2$SSID:Home$EEBUS(SKI:ski5)");

        assertNull(code.getHardwareId());
        assertNull(code.getAssistantCode());
        // "WMAC" with digits is a Wi-Fi MAC key, "WMACX" is not.
        assertEquals("AABB", code.getWifiMac());
        assertNull(code.getEuid());
        assertNull(code.getWlanPassword());
        assertEquals("Home", code.getSsid());
        assertEquals(new QrCodeParseResult.EEBUSInfo("ski5", null), code.getEebus());
    }

    @Test
    public void theAccessPointIsDerivedOnlyFromASerialOfEightCharacters() {
        AccessPointCredentials empty = AccessPointCredentials.Companion.getEMPTY();

        assertEquals(empty, AccessPointCredentialsFactory.INSTANCE.create(null, GatewayGroup.HeatBox2));
        assertEquals(empty, AccessPointCredentialsFactory.INSTANCE.create("1234567", GatewayGroup.HeatBox2));
        // Not a HeatBox: the key still comes from the serial, but there is no access point name.
        assertEquals(new AccessPointCredentials("81234567", ""),
                AccessPointCredentialsFactory.INSTANCE.create("7571381681234567", GatewayGroup.E3Wifi));
    }

    @Test
    public void aZigbeeCodeIsReadCanonicallyOrByTheFirstMatchingFallback() {
        String euidPairs = "00:15:8d:00:01:a2:b3:c4";
        assertEquals(new ZigbeeConfig("7571381681234567", EUID, CODE, "VT300-4567", "pw4567ab"),
                ZigbeeQrCodeParserKt.parseQrCode("S7571381681234567" + RS + "11ZEUID:" + euidPairs
                        + "$SSID:VT300-4567$WPA2:pw4567ab$ZBIC:" + CODE));
        // Canonical records whose EUID or install code is short match no pattern.
        assertNull(ZigbeeQrCodeParserKt.parseQrCode("S7571381681234567" + RS + "11ZEUID:" + EUID.substring(1) + "$ZBIC:" + CODE));
        assertNull(ZigbeeQrCodeParserKt.parseQrCode("S7571381681234567" + RS + "11ZEUID:" + EUID + "$ZBIC:" + CODE.substring(1)));

        // The printed canonical form without separators: colons are removed, SSID and WPA2 are not kept.
        String codePairs = CODE.replaceAll("(..)(?!$)", "$1:");
        assertEquals(new ZigbeeConfig("7571381681234567", EUID, CODE, null, null),
                ZigbeeQrCodeParserKt.parseQrCode("S7571381681234567 11ZEUID:" + euidPairs + "SSID:VT300-4567WPA2:pw4567abZBIC:" + codePairs));
        // The serial-prefixed form wins over the bare EUID/ZBIC form that it also matches.
        assertEquals(new ZigbeeConfig("7571381681234567", EUID, CODE, null, null),
                ZigbeeQrCodeParserKt.parseQrCode("S7571381681234567/11ZEUID:" + EUID + "$ZBIC:" + CODE));
        assertEquals(new ZigbeeConfig(null, EUID, CODE, null, null),
                ZigbeeQrCodeParserKt.parseQrCode("VT300/11ZEUID:" + EUID + "$ZBIC:" + CODE));
        assertEquals(new ZigbeeConfig(null, EUID, CODE, null, null),
                ZigbeeQrCodeParserKt.parseQrCode("Z:" + EUID + "$I:" + CODE + "%Vitotrol"));
        // Whitespace anywhere in the code is dropped before matching.
        assertEquals(new ZigbeeConfig(null, EUID, CODE, null, null),
                ZigbeeQrCodeParserKt.parseQrCode("ubisys2/R0/" + EUID + "/" + CODE.substring(0, 20) + " \n" + CODE.substring(20) + "/S2 5501"));
        // A gateway's own code is no Zigbee code.
        assertNull(ZigbeeQrCodeParserKt.parseQrCode("7571381681234567#K7Q2M9X4B8N3P6R1"));
    }
}
