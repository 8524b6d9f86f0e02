/*
 * Caches the text-measurement intrinsics for an annotated string and rebuilds them only when
 * needed. maxLines, minLines and overflow are fixed at construction to Integer.MAX_VALUE, 1 and 1.
 * The paragraph field starts out null, so ensureLayout must be called before it is read.
 * ensureLayout reuses the cached MultiParagraphIntrinsics when the layout direction is unchanged
 * and a() returns false; otherwise it resolves the style for the new direction and builds a fresh
 * object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.text.TextStyle;

public final class ParagraphLayoutHolder
{
    public final androidx.compose.ui.text.AnnotatedString text;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter density;
    public final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    public final List<androidx.compose.ui.text.AnnotatedString.Range<PlaceholderData>> placeholders;
    public LayoutDirection layoutDirection;
    public androidx.compose.ui.text.MultiParagraphIntrinsics paragraph;
    
    public ParagraphLayoutHolder(final androidx.compose.ui.text.AnnotatedString text, final TextStyle textStyle, final boolean softWrap, final DensityConverter density, final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, final List<androidx.compose.ui.text.AnnotatedString.Range<PlaceholderData>> placeholders) {
        this.text = text;
        this.textStyle = textStyle;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = placeholders;
    }
    
    public final void ensureLayout(final LayoutDirection layoutDirection) {
        androidx.compose.ui.text.MultiParagraphIntrinsics paragraph = this.paragraph;
        // All three conditions are needed for reuse: an earlier result, the same direction, and
        // a() returning false. If any one fails, the intrinsics are rebuilt.
        if (paragraph != null && layoutDirection == this.layoutDirection && !paragraph.a()) {
            paragraph = this.paragraph;
        }
        else {
            // The direction is stored before building, so a later call with the same direction can
            // hit the cache.
            this.layoutDirection = layoutDirection;
            // The style is resolved against the direction because the built intrinsics depend on
            // it.
            final TextStyle resolvedStyle = StyleResolver.resolve(this.textStyle, layoutDirection);
            paragraph = new androidx.compose.ui.text.MultiParagraphIntrinsics(this.text, resolvedStyle, this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.paragraph = paragraph;
    }
}
