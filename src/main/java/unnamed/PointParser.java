/*
 * Reads a point from the next JSON value and multiplies both coordinates by scale. Arrays and
 * objects are handed to LottieValueParser. Bare numbers are read directly, and any other token is
 * rejected.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Parses a point from JSON, scaled by the given factor.
 */
public final class PointParser implements JsonValueParser {
    public static final PointParser INSTANCE = new PointParser();

    @Override
    public final Object parseValue(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return LottieValueParser.parsePoint(reader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return LottieValueParser.parsePoint(reader, scale);
        }
        if (token == JsonReader.Token.NUMBER) {
            // For a bare number token, the next two numbers become x and y, each multiplied by
            // scale, e.g. 3 and 4 with scale 2 give (6, 8); any values left in the current
            // container are then skipped.
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        // Any other token, such as a string or null, is passed with a message prefix to
        // CompositeHelper.throwIllegalArgument.
        CompositeHelper.throwIllegalArgument(token, "Cannot convert json to point. Next token is ");
        return null;
    }
}
