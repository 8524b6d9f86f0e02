/*
 * Builds a static table of color space transforms keyed by a packed pair of space ids: source id
 * in the low 6 bits, destination id shifted left by 6.
 */
package unnamed;

public final class ColorPairTable {

    public static final IntObjectMap<ColorSpaceTransform> pairs;

    static {
        ColorSpace2 srgb = ColorSpaces.srgb;
        int srgbId = srgb.id;
        // The sRGB to sRGB entry gets an identity transform rather than a full conversion.
        ColorSpaceIdentityTransform identity = new ColorSpaceIdentityTransform(srgb, srgb, 1);
        int srgbKeyPart = srgb.id;
        ColorSpace2 displayP3 = ColorSpaces.displayP3;
        // Example: source id 3 and destination id 5 pack as 5 << 6 | 3 = 323; keys stay distinct
        // only while ids are below 64.
        int srgbToP3Key = displayP3.id << 6 | srgbKeyPart;
        ColorSpaceTransform srgbToP3 = new ColorSpaceTransform(srgb, displayP3, 0);
        int p3ToSrgbKey = srgbKeyPart << 6 | displayP3.id;
        ColorSpaceTransform p3ToSrgb = new ColorSpaceTransform(displayP3, srgb, 0);
        IntObjectMap emptyMap = IntObjectMapKt.EmptyIntObjectMap;
        IntObjectMap<ColorSpaceTransform> map = new IntObjectMap<>();
        map.set(srgbId | srgbId << 6, identity);
        map.set(srgbToP3Key, srgbToP3);
        map.set(p3ToSrgbKey, p3ToSrgb);
        pairs = map;
    }

}
