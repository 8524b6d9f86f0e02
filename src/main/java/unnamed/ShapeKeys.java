/*
 * Name options for Lottie's JSON reader. selectName returns 0 for "nm", 1 for "mm" and 2 for "hd",
 * following their order here.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeKeys {

    public static final JsonReader.Options NAME_KEYS = JsonReader.Options.of("nm", "mm", "hd");
}
