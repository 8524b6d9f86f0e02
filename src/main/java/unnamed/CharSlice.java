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

   public final int length() {
      return this.end - this.start;
   }

   @Override
   public final String toString() {
      return "";
   }
}
