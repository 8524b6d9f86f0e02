/*
 * Caches the resolved text style, density and font resolver used to turn a line count into height
 * constraints. Factory.obtain returns the given instance, or the shared static one, when the
 * inputs match; otherwise it builds and stores a new one. getOffsetForLine derives a base height
 * and a per-line height on first use, keeps them, and computes a minimum height from a requested
 * line count.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutCache {
    public final LayoutDirection layoutDirection;
    public final TextStyle resolvedStyle;
    public final TextStyle textStyle;
    public final Density2 density;
    public final androidx.compose.ui.text.font.FontFamily.Resolver fontResolver;
    /**
     * lineHeight and baseHeight start as NaN, which marks them as not yet computed.
     */
    public float lineHeight;
    public float baseHeight;
    /**
     * Shared by all callers; every cache miss in obtain replaces it.
     */
    public static TextLayoutCache cached;

    public static final class Factory {
        public static TextLayoutCache obtain(TextLayoutCache cache, LayoutDirection layoutDirection,
                                      TextStyle textStyle,
                                      DensityConverter densityConverter,
                                      androidx.compose.ui.text.font.FontFamily.Resolver fontResolver) {
            // Check the parameter cache
            if (cache != null) {
                // A match needs the same layout direction by identity, an equal resolved style,
                // the same density value and the same font resolver instance; font scale is not
                // compared.
                if (layoutDirection == cache.layoutDirection) {
                    if (StyleResolver.resolveDefaults(textStyle, layoutDirection).equals(cache.textStyle)) {
                        if (densityConverter.getDensity() == cache.density.density &&
                                fontResolver == cache.fontResolver) {
                            return cache;
                        }
                    }
                }
            }

            // Check the global cache for a reusable instance
            if (TextLayoutCache.cached != null) {
                if (layoutDirection == TextLayoutCache.cached.layoutDirection) {
                    if (StyleResolver.resolveDefaults(textStyle, layoutDirection).equals(TextLayoutCache.cached.textStyle)) {
                        if (densityConverter.getDensity() == TextLayoutCache.cached.density.density) {
                            if (fontResolver == TextLayoutCache.cached.fontResolver) {
                                return TextLayoutCache.cached;
                            }
                        }
                    }
                }
            }

            // Update the cache with the new objects
            TextStyle contextState =
                    StyleResolver.resolveDefaults(textStyle, layoutDirection);
            Density2 density = new Density2(densityConverter.getDensity(),
                    densityConverter.getFontScale());

            TextLayoutCache.cached = new TextLayoutCache(layoutDirection, contextState, density,
                    fontResolver);

            return TextLayoutCache.cached;
        }
    }

    public TextLayoutCache(LayoutDirection layoutDirection, TextStyle textStyle,
                            Density2 density, androidx.compose.ui.text.font.FontFamily.Resolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = StyleResolver.resolveDefaults(textStyle, layoutDirection);
        this.lineHeight = Float.NaN;
        this.baseHeight = Float.NaN;
    }

    public final long getOffsetForLine(int line, long constraints) {
        float baseHeight = this.baseHeight;
        float lineHeight = this.lineHeight;
        int height = 0;
        // Measure one- and two-line text once to derive the single line height
        if (Float.isNaN(baseHeight) || Float.isNaN(lineHeight)) {
            // Both results use default constraints with the same style, density and resolver.
            // baseHeight is the one-line result and lineHeight is the two-line result minus it, so
            // 20 and 36 give 16.
            baseHeight = androidx.compose.ui.text.i.a(LineSeparators.SEPARATOR, this.resolvedStyle,
                    Constraints2.createDefault(0, 0, 0, 0, 15),
                    this.density, this.fontResolver, null, 1, 96).c();
            lineHeight = androidx.compose.ui.text.i.a(LineSeparators.DOUBLE_SEPARATOR, this.resolvedStyle,
                    Constraints2.createDefault(0, 0, 0, 0, 15),
                    this.density, this.fontResolver, null, 2, 96).c() - baseHeight;
            this.baseHeight = baseHeight;
            this.lineHeight = lineHeight;
        }

        if (line != 1) {
            final int n = Math.round(lineHeight * (line - 1) + baseHeight);
            // A negative result, such as line -1 giving round(-32 + 20) = -12, leaves height at 0.
            if (n >= 0) {
                height = n;
            }
            final int maxHeight = PackedConstraints.maxHeight(constraints);
            // The height is capped at maxHeight, so 52 against a maximum of 40 yields 40; the
            // returned constraints keep the incoming widths and maximum height.
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = PackedConstraints.minHeight(constraints);
        }

        final int maxHeight = PackedConstraints.maxHeight(constraints);
        final int minWidth = PackedConstraints.minWidth(constraints);
        final int maxWidth = PackedConstraints.maxWidth(constraints);
        return Constraints2.create(minWidth, maxWidth, height, maxHeight);
    }
}
