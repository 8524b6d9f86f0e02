/*
 * Caches text layout work for one piece of styled text: paragraph intrinsics for one layout
 * direction, the last layout result with its input, and one width-to-height pair. updateTextLayout
 * rebuilds or reuses the layout result for new constraints, computeHeight answers height queries
 * for a width, and setDensity and update clear the caches when inputs change. A density must be
 * set before any layout call, because every layout path requires it to be non-null.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

public final class MultiParagraphLayoutCache
{
    /**
     * curve and softWrap together decide whether layoutText forces a single line, and the curve
     * values 2, 4 and 5 take part in that check.
     */
    public int curve;
    public int maxLines;
    public boolean softWrap;
    /**
     * Event log in two-bit codes, shifted left on each event: 3 for updateTextLayout, 1 for a
     * density change, 2 for update, and an extra 0 when a style changes layout. Starting from 0,
     * an update with an unchanged layout followed by updateTextLayout gives 0b1011, which is 11.
     */
    public long history;
    public androidx.compose.ui.text.AnnotatedString text;
    /**
     * Packed density and font scale of the last density; it is InlineDensity.UNSPECIFIED until one
     * is set or after the density is set to null.
     */
    public long innerRadius;
    public List<androidx.compose.ui.text.AnnotatedString.Range<TextPlaceholder>> placeholders;
    public int minLines;
    /**
     * cachedHeight is the height last computed for width startBcPos, and -1 in startBcPos means
     * there is no entry.
     */
    public int cachedHeight;
    public TextLayoutCache lineCoercer;
    public DensityConverter density;
    public androidx.compose.ui.text.MultiParagraphIntrinsics paragraphIntrinsics;
    public LayoutDirection intrinsicsLayoutDirection;
    public TextStyle style;
    public androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    public ModifierState layoutCache;
    public int startBcPos;

    public MultiParagraphLayoutCache(final androidx.compose.ui.text.AnnotatedString text, final TextStyle style, final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, final int curve, final boolean softWrap, final int maxLines, final int minLines, final List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.curve = curve;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.innerRadius = InlineDensity.UNSPECIFIED;
        this.style = style;
        this.startBcPos = -1;
        this.cachedHeight = -1;
    }
    
    public final int computeHeight(final int width, final LayoutDirection layoutDirection) {
        final int cachedWidth = this.startBcPos;
        final int cachedHeight = this.cachedHeight;
        // A hit needs the same width and a real entry, so after a reset to -1 a width of -1 is
        // still recomputed.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        // Width is fixed to the requested width, and height is open from 0 to Integer.MAX_VALUE.
        long constraints = Constraints2.create(0, width, 0, Integer.MAX_VALUE);
        if (this.minLines > 1) {
            final TextLayoutCache lineCoercer = this.lineCoercer;
            final TextStyle style = this.style;
            final DensityConverter density = this.density;
            Objects.requireNonNull(density);
            // When minLines is above 1, the line coercer is rebuilt or reused from the previous
            // one for this direction, style, density and resolver, and it adjusts the constraints
            // for minLines.
            constraints = (this.lineCoercer = TextLayoutCache.Factory.from(lineCoercer, layoutDirection, style, density, this.fontFamilyResolver)).coerceMinLines(this.minLines, constraints);
        }
        // The laid-out height is rounded up to an int and never falls below the constraints'
        // minimum height, so a minimum set for minLines still counts.
        int height = FloatRounding.ceilToInt(this.layoutText(constraints, layoutDirection).e);
        final int minHeight = PackedConstraints.minHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.startBcPos = width;
        this.cachedHeight = height;
        return height;
    }
    
    public final androidx.compose.ui.text.MultiParagraph layoutText(final long constraints, final LayoutDirection layoutDirection) {
        final androidx.compose.ui.text.MultiParagraphIntrinsics paragraph = this.getParagraph(layoutDirection);
        final boolean softWrap = this.softWrap;
        final int curve = this.curve;
        // ClampedSizeCalculator turns the intrinsics' b() value, curve, constraints and softWrap
        // into the constraints actually used.
        final long finalConstraints = ClampedSizeCalculator.finalConstraints(paragraph.b(), curve, constraints, softWrap);
        final boolean softWrap2 = this.softWrap;
        final int curve2 = this.curve;
        final int maxLines = this.maxLines;
        final int lines;
        // Only one line is allowed when maxLines is below 1, or when softWrap is off and curve is
        // 2, 4 or 5. For example, maxLines 0 gives 1, and softWrap off with curve 1 keeps
        // maxLines.
        if ((!softWrap2 && (curve2 == 2 || curve2 == 4 || curve2 == 5)) || maxLines < 1) {
            lines = 1;
        }
        else {
            lines = maxLines;
        }
        return new androidx.compose.ui.text.MultiParagraph(paragraph, finalConstraints, lines, curve2);
    }
    
    public final boolean updateTextLayout(final long constraints, final LayoutDirection layoutDirection) {
        this.history = this.history << 2 | 0x3L;
        long coerced = constraints;
        if (this.minLines > 1) {
            final TextLayoutCache lineCoercer = this.lineCoercer;
            final TextStyle style = this.style;
            final DensityConverter density = this.density;
            Objects.requireNonNull(density);
            coerced = (this.lineCoercer = TextLayoutCache.Factory.from(lineCoercer, layoutDirection, style, density, this.fontFamilyResolver)).coerceMinLines(this.minLines, constraints);
        }
        final ModifierState layoutCache = this.layoutCache;
        if (layoutCache != null) {
            final androidx.compose.ui.text.MultiParagraph paragraph = layoutCache.paragraph;
            final androidx.compose.ui.text.TextLayoutInput input = layoutCache.input;
            // The old paragraph is reused only when its intrinsics' a() is false, the same check
            // that makes getParagraph rebuild.
            if (!paragraph.a.a()) {
                final LayoutDirection lastDirection = input.h;
                final long lastConstraints = input.j;
                // Reuse needs the same direction and either equal constraints, or equal min and
                // max width with a max height not below the laid-out height e and paragraph.c
                // false.
                if (layoutDirection == lastDirection && (Constraints.isEqual(coerced, lastConstraints) || (PackedConstraints.maxWidth(coerced) == PackedConstraints.maxWidth(lastConstraints) && PackedConstraints.minWidth(coerced) == PackedConstraints.minWidth(lastConstraints) && !(PackedConstraints.maxHeight(coerced) < paragraph.e) && !paragraph.c))) {
                    final ModifierState cache = this.layoutCache;
                    Objects.requireNonNull(cache);
                    // Equal constraints mean the cached result already fits, so nothing changes
                    // and false is returned.
                    if (Constraints.isEqual(coerced, cache.input.j)) {
                        return false;
                    }
                    final ModifierState cache2 = this.layoutCache;
                    Objects.requireNonNull(cache2);
                    // Only the constraints differ, so the result is rebuilt around the existing
                    // paragraph without a new layout.
                    this.layoutCache = this.createTextLayoutResult(layoutDirection, coerced, cache2.paragraph);
                    return true;
                }
            }
        }
        // Any other case lays the text out again.
        this.layoutCache = this.createTextLayoutResult(layoutDirection, coerced, this.layoutText(coerced, layoutDirection));
        return true;
    }
    
    public final void setDensity(final DensityConverter density) {
        final DensityConverter previous = this.density;
        long packed;
        if (density != null) {
            packed = InlineDensity.of(density.getDensity(), density.getFontScale());
        }
        else {
            packed = InlineDensity.UNSPECIFIED;
        }
        // The first density is stored without clearing anything, since no layout can exist without
        // one.
        if (previous == null) {
            this.density = density;
            this.innerRadius = packed;
        }
        else if (density == null || this.innerRadius != packed) {
            this.density = density;
            this.innerRadius = packed;
            this.history = this.history << 2 | 0x1L;
            this.paragraphIntrinsics = null;
            this.layoutCache = null;
            this.cachedHeight = -1;
            this.startBcPos = -1;
        }
    }
    
    public final androidx.compose.ui.text.MultiParagraphIntrinsics getParagraph(final LayoutDirection layoutDirection) {
        androidx.compose.ui.text.MultiParagraphIntrinsics intrinsics;
        // Intrinsics are rebuilt when absent, when the layout direction has changed, or when their
        // a() reports true, and the result is stored back on each call.
        if ((intrinsics = this.paragraphIntrinsics) == null || layoutDirection != this.intrinsicsLayoutDirection || intrinsics.a()) {
            this.intrinsicsLayoutDirection = layoutDirection;
            final androidx.compose.ui.text.AnnotatedString text = this.text;
            final TextStyle style = this.style;
            final DensityConverter density = this.density;
            Objects.requireNonNull(density);
            final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            List list;
            // A null placeholder list is replaced by an empty list, here and in
            // createTextLayoutResult.
            if ((list = this.placeholders) == null) {
                list = EmptyList.INSTANCE;
            }
            intrinsics = new androidx.compose.ui.text.MultiParagraphIntrinsics(text, StyleResolver.resolveDefaults(style, layoutDirection), list, density, fontFamilyResolver);
        }
        return this.paragraphIntrinsics = intrinsics;
    }
    
    public final ModifierState createTextLayoutResult(final LayoutDirection layoutDirection, final long constraints, final androidx.compose.ui.text.MultiParagraph paragraph) {
        // The width used is the smaller of the intrinsics' b() and paragraph.d, rounded up, and
        // the resulting size is then constrained to the given constraints.
        final float min = Math.min(paragraph.a.b(), paragraph.d);
        final androidx.compose.ui.text.AnnotatedString text = this.text;
        final TextStyle style = this.style;
        List list;
        if ((list = this.placeholders) == null) {
            list = EmptyList.INSTANCE;
        }
        // Size is packed as width in the high 32 bits and height in the low 32 bits
        return new ModifierState(new androidx.compose.ui.text.TextLayoutInput(text, style, list, this.maxLines, this.softWrap, this.curve, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, constraints), paragraph, Constraints2.constrain(constraints, (long) FloatRounding.ceilToInt(min) << 32 | FloatRounding.ceilToInt(paragraph.e) & 0xFFFFFFFFL));
    }
    
    public final void update(final androidx.compose.ui.text.AnnotatedString text, final TextStyle style, final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, final int curve, final boolean softWrap, final int maxLines, final int minLines, final List placeholders) {
        this.text = text;
        // Layout equality is checked against the old style before it is replaced.
        final boolean sameLayout = style.layoutEquals(this.style);
        this.style = style;
        if (!sameLayout) {
            this.history <<= 2;
            this.paragraphIntrinsics = null;
            this.layoutCache = null;
            this.cachedHeight = -1;
            this.startBcPos = -1;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.curve = curve;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update records code 2, whatever changed, and drops the intrinsics, layout result
        // and height entry, so the next layout starts over.
        this.history = (this.history << 2 | 0x2L);
        this.paragraphIntrinsics = null;
        this.layoutCache = null;
        this.cachedHeight = -1;
        this.startBcPos = -1;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MultiParagraphLayoutCache(textLayoutResult=");
        String s;
        if (this.layoutCache != null) {
            s = "<TextLayoutResult>";
        }
        else {
            s = "null";
        }
        sb.append(s);
        sb.append(", lastDensity=");
        sb.append((Object)InlineDensity.format(this.innerRadius));
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", constraints=");
        final ModifierState cache = this.layoutCache;
        String string;
        if (cache != null && cache.input != null) {
            string = new Constraints(cache.input.j).toString();
        }
        else {
            string = "null";
        }
        sb.append(string);
        sb.append(')');
        return sb.toString();
    }
}
