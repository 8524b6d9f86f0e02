/*
 * Static helpers that read Lottie animation values from a Lottie JsonReader. They read colors as
 * RGB arrays, points as bare numbers, arrays or {x, y} objects, lists of point arrays, and floats
 * that may be wrapped in an array. The point readers multiply both coordinates by the scale
 * argument f. parsePoints opens each inner array before calling parsePoint, which is why
 * parsePoint's number form reads inside an array it did not open.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class LottieValueParser {
    /**
     * Name table for selectName in the object form of a point: index 0 is x and index 1 is y.
     */
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        // Each component is a 0 to 1 double scaled by 255 and truncated, so 0.5 gives 127. Alpha
        // is always 255, and any fourth or later element is skipped.
        int nextDouble = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) throws IOException {
        switch (jsonReader.peek()) {
            // Number form: the caller has already opened the array, so the first two numbers are
            // the coordinates. The remaining elements are skipped, and the closing bracket is left
            // for the caller. With f = 2, [1.5, 2, 0] gives (3, 4).
            case NUMBER: {
                float nextDouble = (float) jsonReader.nextDouble();
                float nextDouble2 = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                return new PointF(nextDouble * f, nextDouble2 * f);
            }
            case BEGIN_ARRAY: {
                jsonReader.beginArray();
                float nextDouble3 = (float) jsonReader.nextDouble();
                float nextDouble4 = (float) jsonReader.nextDouble();
                while (jsonReader.peek() != JsonReader.Token.END_ARRAY) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return new PointF(nextDouble3 * f, nextDouble4 * f);
            }
            // Object form: a missing x or y stays 0. Either value may be a number or an array,
            // through parseFloat.
            case BEGIN_OBJECT: {
                jsonReader.beginObject();
                float f2 = 0.0f;
                float f3 = 0.0f;
                while (jsonReader.hasNext()) {
                    int h = jsonReader.selectName(POINT_KEYS);
                    if (h == 0) {
                        f2 = parseFloat(jsonReader);
                    } else if (h != 1) {
                        // selectName returns -1 without consuming an unknown name, so the name is
                        // skipped before its value.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        f3 = parseFloat(jsonReader);
                    }
                }
                jsonReader.endObject();
                return new PointF(f2 * f, f3 * f);
            }
            default:
                // Strings, booleans, nulls and other tokens are rejected, and the token type
                // appears in the message.
                throw new IllegalArgumentException("Unknown point starts with " + jsonReader.peek());
        }
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // The loop stops at the first token that is not an array. The following endArray then
        // expects that token to be the outer closing bracket. [[1, 2], [3, 4]] gives two points.
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader jsonReader) throws IOException {
        JsonReader.Token e = jsonReader.peek();
        switch (e) {
            case NUMBER:
                return (float) jsonReader.nextDouble();
            // Array form takes the first number and skips the rest, so [0.3, 0.7] gives 0.3.
            case BEGIN_ARRAY: {
                jsonReader.beginArray();
                float nextDouble = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return nextDouble;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + e);
        }
    }
}
