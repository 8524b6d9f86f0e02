/*
 * Lays out text with Compose's paragraph API and packs two rounded-up measurements into one long:
 * the value named width in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class TextSizeMeasurer {
    /**
     * Sample text built by repeatString from "H" and 10, measured on a single line by
     * measureLineHeight.
     */
    public static final String LINE_HEIGHT_SAMPLE = StringReplacer.repeatString(10, "H");

    public static final long measureTextSize(ColorScheme4 style, DensityConverter density, androidx.compose.ui.text.font.FontFamily.Resolver fontResolver, String text, int maxLines) {
        EmptyList emptyList = EmptyList.INSTANCE;
        androidx.compose.ui.text.a paragraph = androidx.compose.ui.text.i.a(text, style, LayoutConstraints.create(0, 0, 0, 0, 15), density, fontResolver, emptyList, maxLines, 64);
        long width = FloatRounding.ceilToInt(paragraph.a.c());
        // The mask keeps only the low 32 bits of the second value, so it cannot spill into the
        // high half; for example, 120 and 40 give (120L << 32) | 40.
        return (width << 32) | (4294967295L & FloatRounding.ceilToInt(paragraph.c()));
    }

    public static long measureLineHeight(ColorScheme4 style, DensityConverter density, androidx.compose.ui.text.font.FontFamily.Resolver fontResolver) {
        // Passing maxLines 1 keeps the sample on one line.
        return measureTextSize(style, density, fontResolver, LINE_HEIGHT_SAMPLE, 1);
    }
}
