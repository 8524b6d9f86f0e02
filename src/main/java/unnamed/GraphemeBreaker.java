/*
 * Walks a text by user-perceived characters with a character BreakIterator and returns boundary
 * offsets in both directions.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreaker extends BinaryCodec {
   public final BreakIterator characterBreaker;

   public GraphemeBreaker(CharSequence sequence) {
      super(25);
      BreakIterator breaker = BreakIterator.getCharacterInstance();
      breaker.setText(sequence.toString());
      characterBreaker = breaker;
   }

   @Override
   public final int getChildIndex(int offset) {
      // Returns the first boundary after offset, or BreakIterator.DONE when there is none.
      return this.characterBreaker.following(offset);
   }

   @Override
   public final int getNextIndex(int offset) {
      return this.characterBreaker.preceding(offset);
   }
}
