/*
 * Holds two static arrays of attribute resource IDs that callers can read but never need to
 * instantiate this class for.
 */
package unnamed;

public final class CommissioningAttrIds {

    public static final int[] firstAttrIds = { R.attr.button, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.lottie_autoPlay, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.shapeAppearance };
    /**
     * Seven literal numeric IDs come first, then seven R.attr entries, fourteen in all.
     */
    public static final int[] secondAttrIds = { 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, R.attr.imageScale, R.attr.imageTransparentColor, R.attr.imageTransparentColorFuzz, R.attr.lottie_compositionLayer, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_visible };

    public CommissioningAttrIds() {
    }
}
