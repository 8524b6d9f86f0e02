/*
 * Turns the text of a Zigbee commissioning QR code into a ZigbeeConfig, or null when nothing fits.
 * Whitespace is stripped first. The structured result of QRCodeParser is accepted only when its
 * EUID is 16 hex digits and its install code 36. Otherwise five regexes are tried in a fixed
 * order, and each must match the whole compacted string. The fallbacks remove colons from the
 * captured EUID and code, and none of them returns SSID or password.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.qrcode.ZigbeeConfig;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class ZigbeeQrCodeParserKt {

    public static final TaggedLogger logger;
    public static final Regex hex16Regex;
    public static final Regex hex36Regex;
    public static final Regex fullCanonicalRegex;
    public static final Regex zeuidZbicRegex;
    public static final Regex prefixedZeuidRegex;
    public static final Regex zAndIRegex;
    public static final Regex ubisysRegex;
    public static final Regex whitespaceRegex;
    /**
     * A fully typed Zigbee ID as ManualSrcCommissioningPresenter masks it ("##-##-##-##-##-##-##-##-0#",
     * lowercased): eight hex pairs, then 0 and one hex digit.
     */
    public static final Regex zigbeeIdFormat;
    /**
     * A fully typed installation code as ManualSrcCommissioningPresenter masks it (nine groups of
     * four, space-separated, lowercased): 36 hex digits.
     */
    public static final Regex installationCodeFormat;

    static {
        final CopyOnWriteArraySet<LogWriter> logWriters = Logger.writers;
        logger = new TaggedLogger("ZigbeeQrCodeParser");
        new Regex("[a-fA-F0-9]{16}|[a-fA-F0-9]{18}");
        hex16Regex = new Regex("[a-fA-F0-9]{16}");
        hex36Regex = new Regex("[a-fA-F0-9]{36}");
        // Widths: 23 characters fit eight hex pairs with seven colons, and 53 fit eighteen pairs
        // with seventeen colons. Stripping the colons then leaves 16 and 36 digits. SSID and WPA2
        // must be present for a match but are not captured.
        fullCanonicalRegex = new Regex("S([a-fA-F0-9]{16}|[a-fA-F0-9]{18})11ZEUID:([a-fA-F0-9:]{23})SSID:[A-Za-z0-9]+-[A-Za-z0-9]+WPA2:[A-Za-z0-9]+ZBIC:([a-fA-F0-9:]{53})");
        zeuidZbicRegex = new Regex(".*11ZEUID:([a-fA-F0-9]{16})\\$ZBIC:([a-fA-F0-9]{36}).*");
        prefixedZeuidRegex = new Regex("S([a-fA-F0-9]{16}|[a-fA-F0-9]{18})[^a-fA-F0-9].*ZEUID:([a-fA-F0-9]{16})\\$ZBIC:([a-fA-F0-9]{36}).*");
        // At least one character must follow "%"; that third group is captured but not put into
        // the config.
        zAndIRegex = new Regex("Z:([a-fA-F0-9]{16})\\$I:([a-fA-F0-9]{36})%(.+)");
        ubisysRegex = new Regex("ubisys2/R0/([a-fA-F0-9]{16})/([a-fA-F0-9]{36})/(.+)");
        whitespaceRegex = new Regex("\\s+");
        zigbeeIdFormat = new Regex("([a-f0-9]{2}-){8}0[a-f0-9]");
        installationCodeFormat = new Regex("([a-f0-9]{4} ){8}[a-f0-9]{4}");
    }

    @JvmStatic
    public static final ZigbeeConfig parseQrCode(String input) {
        // Removing all whitespace first lets codes printed in spaced groups or across lines still
        // match the fixed-width patterns.
        String compact = whitespaceRegex.replace(input, "");
        QrCodeParseResult parsed = QRCodeParser.parse(compact);
        String euid = parsed.getEuid();
        // Missing fields become empty strings so the hex checks below simply fail instead of
        // throwing.
        if (euid == null) {
            euid = "";
        }

        String installationCode = parsed.getZbic();
        if (installationCode == null) {
            installationCode = "";
        }

        boolean euidMatches = hex16Regex.matches(euid);
        TaggedLogger log = logger;
        ZigbeeConfig config;
        // Both checks must pass; a valid EUID with a malformed code still falls through to the
        // regex fallbacks.
        if (euidMatches && hex36Regex.matches(installationCode)) {
            log.debug("parseZenbetorCanonical: Parsed as canonical QR Code");
            // Only this path fills in SSID and WPA2 password; every fallback passes null for both.
            config = new ZigbeeConfig(parsed.getHardwareId(), euid, installationCode, parsed.getSsid(), parsed.getWpa2Password());
        } else {
            config = null;
        }

        // canonical format first, then the fallback patterns in order
        if (config == null) {
            config = parseThreeGroupFallback(compact, fullCanonicalRegex);
            if (config == null) {
                config = parseThreeGroupFallback(compact, prefixedZeuidRegex);
                if (config == null) {
                    config = parseTwoGroupFallback(compact, zeuidZbicRegex);
                    if (config == null) {
                        config = parseTwoGroupFallback(compact, zAndIRegex);
                        if (config == null) {
                            config = parseTwoGroupFallback(compact, ubisysRegex);
                        }
                    }
                }
            }
        }

        // Logs only whether a config was found, never the parsed values.
        log.info("Parsed QR code, config found: %s", config != null);
        return config;
    }

    public static ZigbeeConfig parseThreeGroupFallback(String input, Regex regex) {
        MatchResult result = regex.matchEntire(input);
        if (result == null) {
            return null;
        } else {
            Object[] args = new Object[]{regex};
            logger.debug("parseIdAndCode: Parsed from fallback regex: %s", args);
            // Group 1 becomes the hardware ID as captured; groups 2 and 3 lose their colons to
            // form the EUID and install code.
            return new ZigbeeConfig((String)result.getGroupValues().get(1), StringsKt.replace((String)result.getGroupValues().get(2), ":", "", false), StringsKt.replace((String)result.getGroupValues().get(3), ":", "", false), null, null);
        }
    }

    public static ZigbeeConfig parseTwoGroupFallback(String input, Regex regex) {
        MatchResult result = regex.matchEntire(input);
        if (result == null) {
            return null;
        } else {
            Object[] args = new Object[]{regex};
            logger.debug("parseIdAndCode: Parsed from fallback regex: %s", args);
            // These patterns carry no hardware ID, so null is passed for it, and groups 1 and 2
            // give the EUID and install code.
            return new ZigbeeConfig((String)null, StringsKt.replace((String)result.getGroupValues().get(1), ":", "", false), StringsKt.replace((String)result.getGroupValues().get(2), ":", "", false), null, null);
        }
    }
}
