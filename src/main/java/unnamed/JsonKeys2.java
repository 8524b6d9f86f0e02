/*
 * Five property names that a Lottie JsonReader matches by their position in this option set.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys2 {
    public static final JsonReader.Options propertyNames = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
