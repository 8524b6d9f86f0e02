/*
 * Turns a scanned QR code string into a QrCodeParseResult by trying two formats in turn. A code
 * made of two 16-character uppercase alphanumeric blocks joined by '#' yields only a hardware id
 * and a WLAN password. Any other code is split into record-separated tokens whose prefixes choose
 * the fields. A '11Z' token carries dollar-separated key:value pairs and may carry an EEBUS group.
 * The fallback path always builds a result object even when every field stays null, so parse never
 * actually returns null.
 */
package unnamed

import java.util.regex.Pattern

object QRCodeParser {
    private val logger = TaggedLogger("QRCodeParser")

    /**
     * Accepts both the ASCII record separator control character and its visible Unicode symbol, so
     * either form splits tokens.
     */
    private val RECORD_SEPARATOR = "[\u001E\u241E]".toRegex()
    private val ALPHANUMERIC = "^[0-9A-Za-z]+$".toRegex()
    private val SIX_DIGITS = "^\\d{6}$".toRegex()
    /**
     * Colons and whitespace are stripped from hex values, so 'AA:BB CC' becomes 'AABBCC'.
     */
    private val SEPARATOR = "[:\\s]+".toRegex()
    private val HEX = "^[0-9A-Fa-f]+$".toRegex()
    /**
     * Used only with contains, so a URL anywhere in a token sends the whole token to the URL
     * branch.
     */
    private val URL = "https?://\\S+".toRegex(RegexOption.IGNORE_CASE)

    /**
     * Exact match, or the prefix followed by digits: 'WMAC' and 'WMAC2' match, 'WMACX' does not.
     * The prefix is read as a regex, so it must hold no metacharacters.
     */
    fun String.matchesPrefix(prefix: String): Boolean =
            this == prefix || matches(Regex("$prefix\\d+"))

    /**
     * Null when nothing is left after stripping separators or when a non-hex character remains, so
     * callers keep the field's earlier value.
     */
    fun String.parseHex(): String? =
            replace(SEPARATOR, "").takeIf { it.isNotEmpty() && it.matches(HEX) }

    @JvmStatic
    fun parse(barcode: String): QrCodeParseResult? {
        // Legacy form: 16 uppercase letters or digits, '#', then 16 more. Lowercase letters fail
        // the match and fall through to token parsing.
        val matcher = Pattern.compile("^([0-9A-Z]{16}[#]{1}[0-9A-Z]{16})$").matcher(barcode)
        var result: QrCodeParseResult? = null
        result =
                if (matcher.matches()) {
                    val parts = barcode.split("#")
                    // Always true after the match above, since the pattern allows exactly one '#'.
                    if (parts.size == 2) {
                        logger.debug("parseLegacy: Parsed as legacy QR Code")
                        val hwId = parts[0]
                        val pin = parts[1]
                        QrCodeParseResult(
                                hardwareId = hwId,
                                wlanPassword = pin,
                                ssid = null,
                                wpa2Password = null,
                                activationUrl = null,
                                assistantCode = null,
                                serviceIdent = null,
                                wifiMac = null,
                                bluetoothMac = null,
                                euid = null,
                                ahks = null,
                                eebus = null,
                                nwpc = null,
                                tjdc = null,
                                epid = null,
                                pid = null,
                                tnid = null,
                                zbic = null
                        )
                    } else null
                } else {
                    null
                }
        // Fallback for every non-legacy code. Fields are plain variables, so a later token
        // overwrites a value set by an earlier one.
        if (result == null) {
            // Whitespace-only and empty tokens are dropped, so they reach no prefix check.
            val tokens =
                    barcode.split(RECORD_SEPARATOR).map { it.trim() }.filter { it.isNotEmpty() }

            var hwId: String? = null
            var wlanPassword: String? = null
            var ssid: String? = null
            var wpa2Password: String? = null
            var activationUrl: String? = null
            var tnid: String? = null
            var assistantCode: String? = null
            var serviceIdent: String? = null
            var wifiMac: String? = null
            var bluetoothMac: String? = null
            var euid: String? = null
            var ahks: String? = null
            var eebus: QrCodeParseResult.EEBUSInfo? = null
            var nwpc: String? = null
            var tjdc: String? = null
            var epid: String? = null
            var pid: String? = null
            var zbic: String? = null
            for (token in tokens) {
                // A URL token may carry an 'S' serial after a '#'. Each '#' part is checked on its
                // own, and the last part holding a URL wins.
                if (token.contains(URL)) {
                    token.split("#").forEach { part ->
                        val v = part.trim()
                        if (v.contains(URL)) {
                            activationUrl = v
                        } else if (v.startsWith("S")) {
                            // Serials that are not purely alphanumeric are ignored, not stored.
                            v.substring(1).trim().takeIf { it.matches(ALPHANUMERIC) }?.let { hwId = it }
                        }
                    }
                } else {
                    // At most one of these prefixes applies per token. A '11Z' token starts with
                    // none of them and is handled only by the block below.
                    when {
                        token.startsWith("23S") -> { token.substring(3).parseHex()?.let { wifiMac = it } }
                        token.startsWith("S") -> { token.substring(1).trim().takeIf { it.matches(ALPHANUMERIC) }?.let { hwId = it } }
                        // Kept only when it is exactly six digits after trimming.
                        token.startsWith("D") -> { token.substring(1).trim().takeIf { it.matches(SIX_DIGITS) }?.let { assistantCode = it } }
                        // Stored without any check, so it may be empty.
                        token.startsWith("P") -> { serviceIdent = token.substring(1).trim() }
                    }

                    if (token.startsWith("11Z")) {
                        // Split on a literal dollar sign; empty segments, such as those from '$$',
                        // are skipped.
                        token.substring(3).split("$").forEach {
                            val p = it.trim()
                            if (p.isEmpty()) {
                                return@forEach
                            }
                            // matches() needs the whole segment to be EEBUS(...), so a segment
                            // with text around the group goes to the key:value branch instead.
                            val eebusMatcher = Pattern.compile("EEBUS\\(([^)]+)\\)").matcher(p)
                            if (eebusMatcher.matches()) {
                                val eebusFull = eebusMatcher.group()
                                val eebusInfo =
                                    eebusFull.substring(eebusFull.indexOf("(") + 1, eebusFull.indexOf(")")).split(";").associate {
                                        val pair = it.trim()
                                        if (pair.isEmpty()) {
                                            // Empty pairs map the empty key to null. With
                                            // duplicate keys, associate keeps the last value.
                                            return@associate "" to null
                                        }

                                        val colon = pair.indexOf(":")
                                        // A pair without a colon becomes a key with an empty
                                        // value.
                                        if (colon < 0) {
                                            pair to ""
                                        }
                                        else{ pair.substring(0, colon).trim() to pair.substring(colon + 1).trim() }

                                    }

                                // A missing PIN or SKI leaves null in EEBUSInfo, and a later EEBUS
                                // segment replaces the whole object.
                                val eebPin =  eebusInfo["PIN"]
                                val eebSki =  eebusInfo["SKI"]
                                eebus =
                                    QrCodeParseResult.EEBUSInfo(eebSki, eebPin)

                            } else {

                                // Splits at the first colon only, so 'WMAC:AA:BB' gives key 'WMAC'
                                // and value 'AA:BB', which parseHex turns into 'AABB'.
                                val idx = p.indexOf(":")
                                if (idx >= 0) {
                                    val key = p.substring(0, idx).trim()
                                    val value = p.substring(idx + 1).trim()
                                    // Keys not listed here are ignored. Hex-typed keys keep the
                                    // earlier value when the new value is not valid hex, while
                                    // text keys store the value as given.
                                    when {
                                        // Numbered variants such as 'WMAC1' also match. A '23S'
                                        // token can set wifiMac as well, and whichever comes last
                                        // wins.
                                        key.matchesPrefix("WMAC") -> {
                                            value.parseHex()?.let { wifiMac = it }
                                        }
                                        key.matchesPrefix("BMAC") -> {
                                            value.parseHex()?.let { bluetoothMac = it }
                                        }
                                        key == "EUID" -> { value.parseHex()?.let { euid = it } }
                                        key == "ESSID" || key == "SSID" -> { ssid = value }
                                        key == "WPA2" -> { wpa2Password = value }
                                        key == "NWPC" -> { nwpc = value }
                                        key == "TJDC" -> { tjdc = value }
                                        key == "EPID" -> { value.parseHex()?.let { epid = it } }
                                        key == "PID" -> { value.parseHex()?.let { pid = it } }
                                        key == "TNID" -> { tnid = value }
                                        key == "AHKS" -> { ahks = value }
                                        key == "ZBIC" -> { value.parseHex()?.let { zbic = it } }
                                        // Unlike the legacy form, this WLAN password is kept only
                                        // as hex digits with separators removed.
                                        key == "BPW" -> { value.parseHex()?.let { wlanPassword = it } }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Built even when no field was found.
            result =
                QrCodeParseResult(
                    hardwareId = hwId,
                    wlanPassword = wlanPassword,
                    ssid = ssid,
                    wpa2Password = wpa2Password,
                    activationUrl = activationUrl,
                    assistantCode = assistantCode,
                    serviceIdent = serviceIdent,
                    wifiMac = wifiMac,
                    bluetoothMac = bluetoothMac,
                    euid = euid,
                        nwpc = nwpc,
                        ahks = ahks,
                        eebus = eebus,
                    tjdc = tjdc,
                    epid = epid,
                    pid = pid,
                    tnid = tnid,
                    zbic = zbic
                )
        }

        // The code and its parsed form carry WLAN passwords, so neither is logged.
        logger.info("Parsed QR code")
        return result
    }
}
