/*
 * Formats a raw MAC address through a character mask and returns the result in upper case.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.JvmStatic;

public final class FormatUtils extends BinaryCodec {
    protected FormatUtils() {
        super(0);
    }

    @JvmStatic
    public static final String formatMacAddress(String rawMac) {
        // Upper-casing under Locale.US keeps the result the same whatever the device locale is.
        String upperCase = ColorUtils.applyMask(rawMac, "##-##-##-##-##-##-##-##-0#").toUpperCase(Locale.US);
        upperCase.getClass();
        return upperCase;
    }
}
