/*
 * Reads a Lottie animatable path object from JSON. A "k" entry gives a keyframe list; separate "x"
 * and "y" entries give an AnimatableShapeValue built from two float animations. String values for
 * x or y are skipped and reported to the composition as expressions it does not support.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ShapeDataParser2 {
    /**
     * selectName returns the index in this list: 0 for k, 1 for x and 2 for y. Any other result
     * makes the loop skip both the name and its value.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("k", "x", "y");

    public static KeyframeSource parseAnimatablePath(JsonReader reader, AnimationComposition composition) throws IOException {
        boolean hasExpression = false;
        KeyframeList pathAnimation = null;
        AnimatableFloatValue xAnimation = null;
        AnimatableFloatValue yAnimation = null;
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier result.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            int i = reader.selectName(PROPERTY_NAMES);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        reader.skipName();
                        reader.skipValue();
                    } else if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        yAnimation = ComposeChecks.parseFloat(reader, composition, true);
                    }
                } else if (reader.peek() == JsonReader.Token.STRING) {
                    reader.skipValue();
                    hasExpression = true;
                } else {
                    xAnimation = ComposeChecks.parseFloat(reader, composition, true);
                }
            } else {
                pathAnimation = ShapeDataParser2.parseKeyframes(reader, composition);
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A parsed k takes precedence, and any x or y values are then discarded. Without k,
        // whichever of x and y had no key stays null.
        if (pathAnimation != null) {
            return pathAnimation;
        }
        return new AnimatableShapeValue(xAnimation, yAnimation);
    }

    public static KeyframeList parseKeyframes(JsonReader reader, AnimationComposition composition) throws IOException {
        ArrayList arrayList = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // peek runs before KeyframeParser2.parse consumes the element, so the flag is true
            // exactly when that element is a JSON object.
            while (reader.hasNext()) {
                arrayList.add(new PointPathKeyframe(composition, KeyframeParser2.parse(reader, composition, LottieUtils.getScreenDensity(), AppUtils.secondary, reader.peek() == JsonReader.Token.BEGIN_OBJECT, false)));
            }
            reader.endArray();
            // End frames are set once, on the complete list, after the array has closed.
            KeyframeUtils.setEndFrames(arrayList);
        } else {
            // A k value that is not an array becomes a single static keyframe, parsed as a point.
            arrayList.add(new Keyframe(LottieValueParser.parsePoint(reader, LottieUtils.getScreenDensity())));
        }
        return new KeyframeList(arrayList, 1);
    }
}
