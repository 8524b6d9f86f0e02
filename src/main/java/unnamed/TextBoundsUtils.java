/*
 * Measures the bounds of text between start and end with a paint. When MetricAffectingSpan
 * boundaries fall in the range, it splits the range at each one, measures every run with that
 * run's span changes applied, and combines the results. Text with no such boundary in range is
 * measured in one call.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsUtils {

    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        Rect result = new Rect();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 lets a boundary exactly at start count. The result
            // equals end only when no MetricAffectingSpan starts or ends in [start, end).
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                int spanEnd;
                Rect bounds = new Rect();
                TextPaint spanPaint = new TextPaint();
                for (int spanStart = start; spanStart < end; spanStart = spanEnd) {
                    spanEnd = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = (MetricAffectingSpan[]) spanned.getSpans(
                            spanStart,
                            spanEnd,
                            MetricAffectingSpan.class
                    );

                    // The paint is reset from the base paint for every run, so one run's span
                    // changes do not carry into the next.
                    spanPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        spanPaint.getTextBounds(
                                text,
                                spanStart,
                                spanEnd,
                                bounds
                        );
                    } else {
                        spanPaint.getTextBounds(text.toString(), spanStart, spanEnd, bounds);
                    }
                    // Runs are laid side by side: widths add into right while left stays 0, and
                    // top and bottom keep the extremes, which also include the starting 0.
                    // Example: a run 30 wide with top -12 and one 20 wide with top -15 give right
                    // 50 and top -15.
                    result.right = result.right + bounds.width();
                    result.top = Math.min(result.top, bounds.top);
                    result.bottom = Math.max(result.bottom, bounds.bottom);
                }
                return result;
            }
        }
        // The CharSequence overload exists from API 29; older versions measure a String copy of
        // the text.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(text, start, end, result);
        } else {
            paint.getTextBounds(text.toString(), start, end, result);
        }
        return result;
    }
}
