package unnamed;

import android.util.Patterns;

/**
 * Checks the address fields of the LAN settings (static IP, subnet mask, gateway and DNS servers).
 */
public final class StringValidation {

    private StringValidation() {
    }

    /**
     * True when the text is an IP address, for example "192.168.0.10". An empty text is not valid.
     */
    public static boolean isValid(String value) {
        return Patterns.IP_ADDRESS.matcher(value).matches();
    }
}
