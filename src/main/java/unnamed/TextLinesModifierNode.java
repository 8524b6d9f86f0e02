/*
 * Layout modifier node that bounds a child's height by a number of text lines. It resolves the
 * text style and typeface, then measures a one-line and a two-line sample to find the line height.
 * It converts minLines and maxLines into pixel height bounds cached in minWidth and maxWidth, and
 * measures the child within those bounds. Style or environment changes set needsMeasure and
 * invalidate measurement, so the next measure recomputes the bounds.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

public final class TextLinesModifierNode extends androidx.compose.ui.Modifier.Node implements ViewModifierNode, androidx.compose.ui.node.LayoutModifierNode, Refreshable9 {

    /**
     * maxLines of Integer.MAX_VALUE and minLines of 1 mean no bound; both are stored as -1.
     */
    public int maxLines;
    public int minLines;
    public TextStyle rawStyle;
    public TextStyle resolvedStyle;

    public ValueHolder7<? extends Object> resolvedTypeface;
    /**
     * When true, d recomputes the line-based bounds from the resolved style before measuring the
     * child.
     */
    public boolean needsMeasure;
    /**
     * minWidth and maxWidth hold pixel height bounds, not widths; -1 means unbounded.
     */
    public int minWidth;
    public int maxWidth;
    /**
     * Throws while resolvedStyle is null, which is the case before j2 or p0 has set it and after
     * k2 clears it.
     */
    public final TextStyle requireResolvedStyle() {
        TextStyle style = this.resolvedStyle;
        if (style != null) {
            return style;
        } else {
            throw CrashlyticsBuildIdParser.newNothingException("Resolved style is not set.");
        }
    }

    @Override
    public final void j2() {
        androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) ModifierLocalReader.readCompositionLocal(this, CompositionLocalsKt.getLocalFontFamilyResolver());

        // Style defaults are filled in using the layout node's layout direction.
        this.resolvedStyle = StyleResolver.resolveDefaults(this.rawStyle, LayoutNodeAccess.requireLayoutNode(this).layoutDirection);
        androidx.compose.ui.text.font.FontFamily fontFamily = this.requireResolvedStyle().spanStyle.getFontFamily();
        FontWeight fontWeight = this.requireResolvedStyle().spanStyle.getFontWeight();
        // Unset weight, style and synthesis fall back to FontWeight.Normal, 0 and 65535 before the
        // typeface is requested.
        FontWeight fontWeight2 = fontWeight == null ? FontWeight.Normal : fontWeight;
        FontWeightValue fontWeightEnum = this.requireResolvedStyle().spanStyle.fontStyle;
        int fontWeight3 = fontWeightEnum != null ? fontWeightEnum.value : 0;
        FontSynthesisValue fontSynthesisEnum = this.requireResolvedStyle().spanStyle.fontSynthesis;

        int synthesis = fontSynthesisEnum != null ? fontSynthesisEnum.value : 65535;
        // refresh checks this result for null before observing reads again.
        this.resolvedTypeface = fontFamilyResolver.a(fontFamily, fontWeight2, fontWeight3, synthesis);
        NodeSnapshotUtils.observeReads(this, new NodeLambda(this, 17));
        this.needsMeasure = true;
    }

    @Override
    public final boolean g2() {
        return false;
    }

    @Override
    public final void p0() {
        // Re-resolves the style and forces a remeasure. Unlike j2, it does not request the
        // typeface again.
        this.resolvedStyle = StyleResolver.resolveDefaults(this.rawStyle, LayoutNodeAccess.requireLayoutNode(this).layoutDirection);
        this.needsMeasure = true;
        LayoutNodeAccess.requireLayoutNode(this).invalidateMeasurements();
    }

    @Override
    public final void B() {
        this.needsMeasure = true;
        LayoutNodeAccess.requireLayoutNode(this).invalidateMeasurements();
    }

    @Override
    public final void k2() {
        this.resolvedStyle = null;
        this.resolvedTypeface = null;
        // The cached bounds are kept. A measure while needsMeasure is false reuses them without
        // reading the cleared style.
        this.needsMeasure = false;
    }



    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope measureScope, ConstraintMeasurable measurable, long constraints) {
        if (this.needsMeasure) {
            TextStyle resolvedStyle = this.requireResolvedStyle();
            androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) ModifierLocalReader.readCompositionLocal(this, CompositionLocalsKt.getLocalFontFamilyResolver());
            String LineHeighText = TextSizeMeasurer.LINE_HEIGHT_SAMPLE;
            long SingleTextSize = TextSizeMeasurer.measureTextSize(resolvedStyle, measureScope, fontFamilyResolver, LineHeighText, 1);
            // The low 32 bits of the packed size are taken as the height in pixels.
            int singleLineHeight = (int) (SingleTextSize & 0xffffffffL);
            long DualLineTextSize = TextSizeMeasurer.measureTextSize(resolvedStyle, measureScope, fontFamilyResolver, LineHeighText + "\n" + LineHeighText, 2);
            int dualLineHeight = (int) (DualLineTextSize & 0xffffffffL);

            // The difference between the two-line and one-line samples gives the height each extra
            // line adds, including line spacing. For example, 20 and 44 give 24.
            int lineHeight = dualLineHeight - singleLineHeight;
            this.minWidth = this.minLines == 1 ? -1 : DispatcherAdapter.scaleIndex(this.minLines, 1, lineHeight, singleLineHeight);
            this.maxWidth = this.maxLines == Integer.MAX_VALUE ? -1 : DispatcherAdapter.scaleIndex(this.maxLines, 1, lineHeight, singleLineHeight);
            this.needsMeasure = false;
        }


        int minWidthTemp = this.minWidth;
        // A cached bound is clamped into the incoming min and max height, so the child never gets
        // bounds outside the parent's. A bound of -1 uses the parent's own limit instead.
        int constrainedMinWidth = minWidthTemp != -1 ? kotlin.ranges.RangesKt.coerceIn(minWidthTemp, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)) : Constraints.getMinHeight(constraints);

        int maxLineWidthTemp = this.maxWidth;
        int maxLineWidth = maxLineWidthTemp != -1 ? kotlin.ranges.RangesKt.coerceIn(maxLineWidthTemp, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)) : Constraints.getMaxHeight(constraints);
        androidx.compose.ui.layout.Placeable constrainedPaddedPlaceable = measurable.measure(Constraints.copy(constraints, 0, 0, constrainedMinWidth, maxLineWidth, 3));
        int width = constrainedPaddedPlaceable.getWidth();
        int height = constrainedPaddedPlaceable.getHeight();
        // The layout takes exactly the size the child measured to.
        return androidx.compose.ui.layout.MeasureScope.A1(measureScope, width, height, new DispatchFunction12(constrainedPaddedPlaceable, 20));
    }

    @Override
    public final void refresh() {
        // Reads are observed again only once a typeface has been resolved. Remeasuring is forced
        // either way.
        if (this.resolvedTypeface != null) {
            NodeSnapshotUtils.observeReads(this, new SwitchLambda5(this, 17));
        }




        this.needsMeasure = true;
        LayoutNodeAccess.requireLayoutNode(this).invalidateMeasurements();
    }
}
