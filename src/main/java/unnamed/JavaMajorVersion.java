/*
 * Parses the java.version system property once, at class load, into a major version number.
 */
package unnamed;

public final class JavaMajorVersion {

    /**
     * Major version of the running Java, or 6 if it cannot be parsed
     */
    public static final int majorVersion;

    static {
        String property = System.getProperty("java.version");
        int version = -1;
        try {
            // Splits on dots and underscores: "1.8.0_292" starts with 1 and has more parts, so it
            // yields 8, while "17.0.2" yields 17.
            String[] split = property.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            version = (parseInt != 1 || split.length <= 1) ? parseInt : Integer.parseInt(split[1]);
        } catch (NumberFormatException ignored) {
        }
        // Reached when the first parse throws, as with "19-ea", whose leading digits "19" give 19.
        if (version == -1) {
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    } else {
                        sb.append(charAt);
                    }
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        // When both parses fail, as when the value has no leading digit and parseInt("") throws,
        // the version falls back to 6.
        majorVersion = version == -1 ? 6 : version;
    }
}
