/*
 * Prebuilt JsonReader options for the keys fFamily, fName, fStyle and ascent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontJsonNames {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
