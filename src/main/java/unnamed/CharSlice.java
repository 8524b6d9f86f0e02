package unnamed;

/**
 * Window [start, end) over chars. For example, start 2 and end 7 gives length 5. toString always
 * returns empty text.
 */
public final class CharSlice {
   public int position;
   public char[] chars;
   public int start;
   public int end;
   /** The gap buffer GapStringBuilder edits: chars in buffer[0, capacity) with the gap [gapStart, gapEnd) unused. */
   public int capacity;
   public char[] buffer;
   public int gapStart;
   public int gapEnd;

   public final int gapLength() {
      return this.gapEnd - this.gapStart;
   }

   public final int length() {
      return this.end - this.start;
   }

   @Override
   public final String toString() {
      return "";
   }
}
