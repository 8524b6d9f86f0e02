/*
 * Finds the next or previous run of non-newline characters in the held text, to step through it
 * line by line. Both searches first skip newline characters, then extend to a line edge tested by
 * isLineStart. They return the bounds through setRange, or null when the text is empty, the
 * position is out of range, or only newlines remain.
 */
package unnamed;

public final class LineBoundaryHelper extends ValidatedInputHolder {
   public static LineBoundaryHelper instance;

   @Override
   public final int[] getRanges(int current) {
      int length = this.getText().length();
      if (length > 0 && current < length) {
         int start = current;
         if (start < 0) {
            start = 0;
         }

         // Because of the first test this loop skips every newline; example: in the text ab,
         // newline, cd, a start of 2 moves to 3, and the end search then yields [3, 5].
         while(start < length && this.getText().charAt(start) == '\n' && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
            ++start;
         }

         if (start < length) {
            int end = start + 1;

            while(end < length && !this.isLineStart(end)) {
               ++end;
            }

            return this.setRange(start, end);
         }
      }

      return null;
   }

   @Override
   public final int[] getSpan(int current) {
      int length = this.getText().length();
      if (length > 0 && current > 0) {
         int end = current;
         if (end > length) {
            end = length;
         }

         while(end > 0 && this.getText().charAt(end - 1) == '\n' && !this.isLineStart(end)) {
            --end;
         }

         if (end > 0) {
            int start = end - 1;

            while(start > 0 && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
               --start;
            }

            return this.setRange(start, end);
         }
      }

      return null;
   }

   /**
    * True just after a line's last character: the previous character is not a newline, and index
    * is at the text end or on a newline; example: ab, newline, cd gives true at 2 and at 5.
    */
   public final boolean isLineStart(int index) {
      return index > 0 && this.getText().charAt(index - 1) != '\n' && (index == this.getText().length() || this.getText().charAt(index) == '\n');
   }
}
