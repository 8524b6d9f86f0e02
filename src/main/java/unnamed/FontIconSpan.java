package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * <p>In order to represent graphical icons in <code>TextView</code> with
 * <code>Typeface</code>
 * an instance of this class might be used on placeholder string contained
 * within the content of the <code>TextView</code> in order to substitute it
 * with a
 * raster icon,
 * simulating font icons replacement, and keeping the possibility of applying
 * standard text
 * spans.</p>
 */
public abstract class FontIconSpan extends ReplacementSpan {

    /**
     * Reused font metrics of the paint being measured.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Icon glyph width (in pixels).
     */
    public short cachedWidth = -1;

    public float scale = 1f;

    public final EmojiEntry rasterizer;

    public FontIconSpan(final EmojiEntry rasterizer) {
        super();

        Preconditions5.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start,
                       final int end, final Paint.FontMetricsInt fm) {

        // The shared fontMetrics field is overwritten on every call.
        paint.getFontMetricsInt(fontMetrics);

        // font line height (the same for raster icon as well)
        final float lineHeight = (Math.abs(fontMetrics.descent - fontMetrics.ascent)) * 1.0f;
        final MetadataItem heightItem = rasterizer.getCursor();
        final int heightOffset = heightItem.offset(14);
        scale = lineHeight / (heightOffset != 0
            ? heightItem.buffer.getShort(heightOffset + heightItem.position)
            : (short) 0);

        // icon height; the value is read but not used
        final MetadataItem iconHeightItem = rasterizer.getCursor();
        final int iconHeightOffset = iconHeightItem.offset(14);
        if (iconHeightOffset != 0) {
            iconHeightItem.buffer.getShort(iconHeightOffset + iconHeightItem.position);
        }

        // icon advance (width)
        final MetadataItem widthItem = rasterizer.getCursor();
        final int widthOffset = widthItem.offset(12);
        // The scaled width is truncated to a short, dropping any fraction.
        cachedWidth = (short) (int) ((widthOffset != 0
            ? widthItem.buffer.getShort(widthOffset + widthItem.position)
            : (short) 0) * scale);

        // fm is null when the caller needs only the width. Copying the font metrics keeps the line
        // height unchanged by the icon.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }

        return cachedWidth;
    }

}
