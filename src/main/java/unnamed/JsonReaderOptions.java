/*
 * A Lottie JsonReader.Options with five names, built once so each parse can reuse the prepared
 * name set.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonReaderOptions {
    public static final JsonReader.Options options = JsonReader.Options.of("", "", "", "", "");
}
