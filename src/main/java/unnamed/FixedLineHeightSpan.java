/*
 * Line-height span that forces the lines it covers to a fixed pixel height by rewriting the ascent
 * and descent in the font metrics passed to chooseHeight. The first call with usable metrics
 * computes and caches base and adjusted values, and later calls reuse them, so one instance
 * assumes the same font metrics throughout. topRatio splits extra or missing height between top
 * and bottom. The first line and the last line can keep the font's own ascent or descent,
 * depending on includeFontPadding, alignBottom and alignmentMode.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
  public final float lineHeight;
  public final int lastLineIndex;
  public final boolean includeFontPadding;
  public final boolean alignBottom;
  public final float topRatio;
  public final int alignmentMode;
  public int topPadding;
  public int bottomPadding;
  public int baseAscent;
  public int baseDescent;
  public int adjustedAscent;
  public int adjustedDescent;

  public FixedLineHeightSpan(float lineHeight, int lastLineIndex, boolean includeFontPadding, boolean alignBottom, float topRatio, int alignmentMode) {
    this.lineHeight = lineHeight;
    this.lastLineIndex = lastLineIndex;
    this.includeFontPadding = includeFontPadding;
    this.alignBottom = alignBottom;
    this.topRatio = topRatio;
    this.alignmentMode = alignmentMode;
    // Integer.MIN_VALUE marks the metrics as not yet computed; chooseHeight checks adjustedAscent
    // for it.
    this.adjustedAscent = Integer.MIN_VALUE;
    this.baseAscent = Integer.MIN_VALUE;
    this.baseDescent = Integer.MIN_VALUE;
    this.adjustedDescent = Integer.MIN_VALUE;

    // Accepts 0 to 1 inclusive, or the sentinel -1, which means the ratio is derived from the
    // font.
    if (0.0F <= topRatio && topRatio <= 1.0F || topRatio == -1.0F) {
       return;
    }

    Failures.throwIllegalState("topRatio should be in [0..1] range or -1");
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
    int origTop = fm.descent;
    int origBottom = fm.ascent;
    // Descent is positive and ascent negative, so this difference is the font's line height; a
    // non-positive height leaves the metrics untouched.
    int spanHeight = origTop - origBottom;

    if (spanHeight <= 0) {
      return;
    }

    boolean spanEndsAtNextLine = end == this.lastLineIndex;
    boolean spanEnds = start == 0;
    int mode = this.alignmentMode;
    boolean alignBottom = this.alignBottom;
    boolean includeFontPadding = this.includeFontPadding;

    // A text whose single line is both first and last, with both padding flags set, keeps the
    // font's metrics unless mode is 2.
    if (spanEnds && spanEndsAtNextLine && includeFontPadding && alignBottom && mode != 2) {
       return;
    }

    if (this.adjustedAscent == Integer.MIN_VALUE) {
      // Example: lineHeight 30.2 gives minHeight 31; with ascent -20 and descent 5 the font height
      // is 25, so deltaHeight is 6.
      int minHeight = (int) (float) Math.ceil(this.lineHeight);
      int deltaHeight = minHeight - spanHeight;
      // In mode 1 a line already at least as tall as requested keeps the font metrics and gets no
      // padding.
      if (mode == 1 && deltaHeight <= 0) {
        origTop = fm.ascent;
        this.baseAscent = origTop;
        origBottom = fm.descent;
        this.baseDescent = origBottom;
        this.adjustedAscent = origTop;
        this.adjustedDescent = origBottom;
        this.topPadding = 0;
        this.bottomPadding = 0;
      } else {
        float ratio = this.topRatio;
        // -1 takes the ratio from the font's own ascent share
        if (this.topRatio == -1.0F) {
          // With ascent -20 and descent 5 this gives 20 / 25 = 0.8.
          ratio = Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
        }

        int fontHeightDelta;
        // Shrinking uses ratio and growing uses 1 - ratio for the bottom share; for deltaHeight 6
        // and ratio 0.8, ceil(6 * 0.2) = 2 pixels go below the baseline.
        if (deltaHeight <= 0) {
          fontHeightDelta = (int) (float) Math.ceil(deltaHeight * ratio);
        } else {
          fontHeightDelta = (int) (float) Math.ceil(deltaHeight * (1.0F - ratio));
        }

        // Continuing the example: descent 5 + 2 = 7 and ascent 7 - 31 = -24, so the line spans
        // exactly 31 pixels.
        this.baseDescent = origTop = fm.descent + fontHeightDelta;
        this.baseAscent = origBottom = origTop - minHeight;
        // Growing lines, or mode 0, let the first line keep the font ascent when
        // includeFontPadding is set and the last line keep the font descent when alignBottom is
        // set. Padding is the gap between the font and adjusted metrics; in the example without
        // includeFontPadding, topPadding is -20 - (-24) = 4.
        if (mode == 0 || deltaHeight >= 0) {
          this.adjustedAscent = includeFontPadding ? fm.ascent : origBottom;
          this.adjustedDescent = alignBottom ? fm.descent : origTop;
          this.topPadding = fm.ascent - this.adjustedAscent;
          this.bottomPadding = this.adjustedDescent - fm.descent;
        } else if (mode == 2) {
          this.adjustedAscent = includeFontPadding ? Math.max(fm.ascent, origBottom) : Math.min(fm.ascent, origBottom);
          this.adjustedDescent = alignBottom ? Math.min(fm.descent, this.baseDescent) : Math.max(fm.descent, this.baseDescent);
          this.topPadding = 0;
          this.bottomPadding = 0;
        }
      }
    }

    // Middle lines get the fixed base metrics; only the first line and the last line use the
    // adjusted ones.
    fm.ascent = spanEnds ? this.adjustedAscent : this.baseAscent;
    fm.descent = spanEndsAtNextLine ? this.adjustedDescent : this.baseDescent;
  }
}
