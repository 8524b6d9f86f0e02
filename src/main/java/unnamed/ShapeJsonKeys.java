package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    /**
     * Keys nm, hd and it; their order fixes each key's position.
     */
    public static final JsonReader.Options propertyNames = JsonReader.Options.of("nm", "hd", "it");
}
