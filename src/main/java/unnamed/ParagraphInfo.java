/*
 * Value type for one paragraph placed inside a larger text: its character range, its line range
 * and its vertical top and bottom. Besides equality, hashing and toString over all seven fields,
 * it converts ranges and indices between whole-text and paragraph positions by shifting by
 * startIndex, and moves rectangles vertically by top.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class ParagraphInfo {
  public final androidx.compose.ui.text.a paragraph;
  public final int startIndex;
  public final int endIndex;
  public final int startLineIndex;
  public final int endLineIndex;
  public final float top;
  public final float bottom;

  /**
   * paragraph is compared by reference, while the floats use Float.compare, so NaN equals NaN but
   * 0.0f and -0.0f differ.
   */
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ParagraphInfo)) {
        return false;
      }
      ParagraphInfo that = (ParagraphInfo) other;
      if (paragraph != that.paragraph) {
        return false;
      }
      if (startIndex != that.startIndex || endIndex != that.endIndex || startLineIndex != that.startLineIndex || endLineIndex != that.endLineIndex) {
        return false;
      }
      if (Float.compare(top, that.top) != 0) {
        return false;
      }
      
      int cmp = Float.compare(bottom, that.bottom);
      if (cmp != 0) {
        return false;
      }
    }
    return true;
  }

  public final int hashCode() {
    // The paragraph's hash, times 31, seeds the result; the four indices and top are folded in
    // through hashCombine helpers with 31, and bottom's hash is added last without a multiplier.
    int result = paragraph.hashCode() * 31;
    result = ViewStateAdapter.hashCombine(startIndex, result, 31);
    result = ViewStateAdapter.hashCombine(endIndex, result, 31);
    result = ViewStateAdapter.hashCombine(startLineIndex, result, 31);
    result = ViewStateAdapter.hashCombine(endLineIndex, result, 31);
    result = CommonHelpers.hashCombine(result, top, 31);
    int bottomHash = Float.hashCode(bottom);
    return result + bottomHash;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ParagraphInfo(paragraph=");
    sb.append(paragraph);
    sb.append(", startIndex=");
    sb.append(startIndex);
    sb.append(", endIndex=");
    sb.append(endIndex);
    sb.append(", startLineIndex=");
    sb.append(startLineIndex);
    sb.append(", endLineIndex=");
    sb.append(endLineIndex);
    sb.append(", top=");
    sb.append(top);
    sb.append(", bottom=");
    return MiscAdapter.appendFloatChar(sb, bottom, ')');
  }

  public ParagraphInfo(androidx.compose.ui.text.a paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
    this.paragraph = paragraph;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.startLineIndex = startLineIndex;
    this.endLineIndex = endLineIndex;
    this.top = top;
    this.bottom = bottom;
  }

  /**
   * The range packs its start in the high 32 bits and its end in the low 32; both get startIndex
   * added, so start 2 and end 5 with startIndex 10 become a TextRange of 12 to 15. With
   * preserveZero, a range equal to zeroRange is returned unshifted.
   */
  public final long toParagraphOffset(boolean preserveZero, long range) {
    if (preserveZero) {
      long zero = PackedRange.zeroRange;
      if (PackedRange.areEqual(range, zero)) {
        return zero;
      }
    }
    int unset = PackedRange.unset;
    int val0 = (int)(range >> 32) + startIndex;
    int val1 = (int)(range & 0xFFFFFFFFL) + startIndex;
    return TextRangeKt.TextRange(val0, val1);
  }

  /**
   * Clamps into [startIndex, endIndex] before subtracting, so with 10..20 an index of 25 gives 10,
   * and 3 gives 0.
   */
  public final int toLocalIndex(int index) {
    int clamped = kotlin.ranges.RangesKt.coerceIn(index, this.startIndex, this.endIndex);
    return clamped - this.startIndex;
  }

  public final Rect2 offsetByTop(Rect2 rect) {
    // Packs x = 0 in the high 32 bits and y = top in the low 32 as raw float bits, so the rect
    // moves down by top with no horizontal shift.
    long offset = ((long)Float.floatToRawIntBits((float)0.0f) << 32) | ((long)Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    Rect2 result = rect.translateByOffset(offset);
    return result;
  }

  /**
   * Same packing as offsetByTop but with -top, which undoes that shift.
   */
  public final Rect2 offsetByMinusTop(Rect2 rect) {
    float neg = -top;
    long offset = ((long)Float.floatToRawIntBits((float)0.0f) << 32) | ((long)Float.floatToRawIntBits(neg) & 0xFFFFFFFFL);
    Rect2 result = rect.translateByOffset(offset);
    return result;
  }
}
