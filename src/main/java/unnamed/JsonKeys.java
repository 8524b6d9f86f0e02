/*
 * Precomputed options that let a Lottie JsonReader match three field names by position.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "r", "hd");
}
