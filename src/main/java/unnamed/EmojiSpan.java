/*
 * Draws one emoji glyph with the emoji repository's typeface, first filling the span's background
 * colour if one is set. It chooses the paint to use. That is the caller's paint when the text has
 * no other character styles over the range, or else a reused copy updated by each non-metric style
 * in that range. The typeface is swapped in only for the drawText call and restored afterwards, so
 * the chosen paint's typeface ends up as it was.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class EmojiSpan extends FontIconSpan {
    /**
     * Scratch paint reused across draws. It is created lazily the first time other spans overlap,
     * so later draws do not allocate.
     */
    public TextPaint spanPaint;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int end, float f, int i2, int i3, int bottom, Paint paint) {
        TextPaint textPaint = null;
        boolean z = charSequence instanceof Spanned;
        if (z) {
            CharacterStyle[] spans = ((Spanned) charSequence).getSpans(i, end, CharacterStyle.class);
            int length = spans.length;
            // When no span or only this span covers the range, the caller's paint already has the
            // right state and is used directly.
            if (length == 0 || (length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                textPaint = this.spanPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.spanPaint = textPaint;
                }
                // The caller's paint is copied first, so applied styles start from its state and
                // do not leak back into it.
                textPaint.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    // Metric-affecting spans change size or typeface. Only draw-state styles such
                    // as colour are applied, so the emoji's measured width stays valid.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                }
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A bgColor of 0 is fully transparent, so no rectangle is drawn. Colour and style are
        // saved and restored around the fill, so the paint draws the glyph in its own colour.
        if (textPaint != null && textPaint.bgColor != 0) {
            // The background spans cachedWidth from the x position, from top i2 to bottom.
            float f2 = f + this.cachedWidth;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i2, f2, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        androidx.emoji2.text.d.a().getClass();
        Paint drawPaint = textPaint != null ? textPaint : paint;
        EmojiEntry entry = this.entry;
        androidx.emoji2.text.h repository = entry.repository;
        Typeface emojiTypeface = repository.d;
        Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // each emoji occupies two chars in the repository's char array
        canvas.drawText(repository.b, entry.index * 2, 2, f, i3, drawPaint);
        // Restores the original typeface so later text drawn with this paint is not rendered in
        // the emoji font.
        drawPaint.setTypeface(typeface);
    }

    public EmojiSpan(EmojiEntry emojiEntry) {
        super(emojiEntry);
    }
}
