/*
 * Holds one shared java.time formatter for millisecond timestamps ending in a literal Z.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class IsoDateFormats {
    public static final DateTimeFormatter ISO_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
}
