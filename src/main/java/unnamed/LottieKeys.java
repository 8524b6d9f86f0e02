/*
 * Option table matching the JSON keys nm, ind, ks and hd while parsing Lottie data.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
    public static final JsonReader.Options keyOptions = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
