/*
 * Parses a Lottie layer transform from JSON into TransformProperties. parseShape walks the keys
 * and sends each value to the matching keyframe parser, and each rotation gets a default keyframe
 * right after it is parsed. Afterwards, properties that are static at their identity value are set
 * to null: a zero anchor or position, a scale of 1 on both axes, or a zero rotation or skew. The
 * opacity values are kept exactly as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TransformParser {
    /**
     * The only key read inside the anchor's nested object; any other key there is skipped.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");
    /**
     * Case numbers in parseShape follow positions in this list: a is 0 (anchor), p 1, s 2, rz 3, r
     * 4, o 5, so 6, eo 7, sk 8, sa 9, rx 10 and ry 11.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");

    // Adds a zero keyframe over the whole composition when there is none, or replaces a first keyframe without start value.
    public static void addDefaultKeyframe(ListAdapterHolder listAdapterHolder, AnimationComposition animationComposition) {
        // Both value arguments are 0, and the last two arguments are 0 and the composition's
        // endFrame. Replacing a first keyframe whose start value is null means isEmptyOrZero never
        // unboxes null for the four rotations.
        Float zero = 0.0F;
        List list = (List) listAdapterHolder.keyframes;
        if (list.isEmpty()) {
            list.add(new AnimationKeyframe(animationComposition, zero, zero, null, 0.0F, Float.valueOf(animationComposition.endFrame)));
        } else if (((AnimationKeyframe) list.get(0)).startValue == null) {
            list.set(0, new AnimationKeyframe(animationComposition, zero, zero, null, 0.0F, Float.valueOf(animationComposition.endFrame)));
        }
    }

    public static boolean isEmptyOrZero(ListAdapterHolder listAdapterHolder) {
        // A static property returns true only if its first start value is 0, so a static 0 is
        // dropped while an animated property that starts at 0 is kept.
        return listAdapterHolder == null || (listAdapterHolder.isStatic() && ((Float) ((AnimationKeyframe) ((List) listAdapterHolder.keyframes).get(0)).startValue).floatValue() == 0.0f);
    }

    public static TransformProperties parseShape(com.airbnb.lottie.parser.moshi.b reader, AnimationComposition composition) throws IOException {
        // isObject records whether the next token begins an object, and the same flag guards the
        // calls before and after the key loop, so those calls stay paired.
        boolean isObject = reader.e() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.b();
        }
        PointKeyframes anchorPoint = null;
        PositionAnimatable position = null;
        ListAdapterHolder rotation = null;
        ScaleAnimatable scale = null;
        ListAdapterHolder skew = null;
        ListAdapterHolder skewAngle = null;
        ListAdapterHolder rotationX = null;
        ListAdapterHolder rotationY = null;
        ListAdapterHolder rotationZ = null;
        IntegerAnimatable opacity = null;
        ListAdapterHolder startOpacity = null;
        ListAdapterHolder endOpacity = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.h(PROPERTY_NAMES)) {
                case 0:
                    // The anchor value is nested one level deeper, under the single key in
                    // KEY_NAMES; other keys inside it go through the same pair of calls as the
                    // outer default case.
                    reader.b();
                    while (reader.hasNext()) {
                        if (reader.h(KEY_NAMES) != 0) {
                            reader.i();
                            reader.j();
                            continue;
                        }
                        anchorPoint = PositionParser.parsePointKeyframes(reader, composition);
                    }
                    reader.d();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = new ScaleAnimatable(KeyframeListReader.read(reader, composition, 1.0F, ScaleReader.instance, false), 3);
                    break;
                case 3:
                    rotationZ = ValueParsers.parseFloat(reader, composition, false);
                    // Each rotation gets its default keyframe right after parsing, so an empty
                    // keyframe list still ends with one zero keyframe.
                    addDefaultKeyframe(rotationZ, composition);
                    break;
                case 4:
                    rotation = ValueParsers.parseFloat(reader, composition, false);
                    addDefaultKeyframe(rotation, composition);
                    break;
                case 5:
                    opacity = ValueParsers.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = ValueParsers.parseFloat(reader, composition, false);
                    break;
                case 10:
                    rotationX = ValueParsers.parseFloat(reader, composition, false);
                    addDefaultKeyframe(rotationX, composition);
                    break;
                case 11:
                    rotationY = ValueParsers.parseFloat(reader, composition, false);
                    addDefaultKeyframe(rotationY, composition);
                    break;
                default:
                    reader.i();
                    reader.j();
                    break;
            }
        }
        if (isObject) {
            reader.d();
        }
        // The anchor is dropped when absent, or when static at (0, 0).
        if (anchorPoint == null || anchorPoint.isStatic() && ((PointF) ((AnimationKeyframe) ((ArrayList) anchorPoint.keyframeList).get(0)).startValue).equals(0.0F, 0.0F)) {
            anchorPoint = null;
        }
        // Position is kept if it is a CompositePositionAnimatable, which is checked before any
        // keyframe is read, or if it is animated, or if it starts away from (0, 0).
        PositionAnimatable positionValue = position != null && (position instanceof CompositePositionAnimatable || !position.isStatic() || !((PointF) ((AnimationKeyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F)) ? position : null;
        ListAdapterHolder rotationValue = isEmptyOrZero(rotation) ? null : rotation;
        // Only a static scale of exactly 1 on both axes is dropped; a static scale of (1, 0.5) is
        // kept.
        if (scale != null) {
            if (scale.isStatic()) {
                ScalePair scaleValue = (ScalePair) ((AnimationKeyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleValue.scaleX == 1.0F && scaleValue.scaleY == 1.0F) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        // Skew and skew angle are dropped only when static at 0; unlike the rotations, they get no
        // default keyframe.
        ListAdapterHolder skewValue = skew != null && (!skew.isStatic() || ((Float) ((AnimationKeyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skew : null;
        ListAdapterHolder skewAngleValue = skewAngle != null && (!skewAngle.isStatic() || ((Float) ((AnimationKeyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skewAngle : null;
        ListAdapterHolder rotationXValue = isEmptyOrZero(rotationX) ? null : rotationX;
        ListAdapterHolder rotationYValue = isEmptyOrZero(rotationY) ? null : rotationY;
        ListAdapterHolder rotationZValue = isEmptyOrZero(rotationZ) ? null : rotationZ;
        // Opacity and the start and end opacities pass through unchanged, even when they are null.
        return new TransformProperties(anchorPoint, positionValue, scale, rotationValue, opacity, startOpacity, endOpacity, skewValue, skewAngleValue, rotationXValue, rotationYValue, rotationZValue);
    }
}
