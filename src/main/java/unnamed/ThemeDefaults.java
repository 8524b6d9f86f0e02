/*
 * Collects fixed defaults for alignment, sizes, stroke width, text metrics, style, padding and
 * maximum lines, all created once when the class loads.
 */
package unnamed;

public final class ThemeDefaults {
    public static final z31.b defaultAlignment = AlignmentStrategy.Companion.horizontalCenter;
    public static final float defaultSmallSize = 8.0f;
    public static final float defaultMediumSize = 12.0f;
    public static final float defaultLargeSize = 24.0f;
    public static final float defaultStrokeWidth = 1.0f;
    /**
     * Text size and line height are derived from 14 and 20 through OffsetConverter.fromInt rather
     * than stored as plain numbers.
     */
    public static final long defaultTextSize = OffsetConverter.fromInt(14);
    public static final h06 defaultTextStyle = h06.s;
    public static final long defaultLetterSpacing = OffsetConverter.pack(0.1f, 4294967296L);
    public static final long defaultLineHeight = OffsetConverter.fromInt(20);
    public static final float defaultPadding = 8.0f;
    public static final int defaultMaxLines = 5;
}
