/*
 * Exposes one shared instance of a span type with no fields, so a single object serves every
 * caller.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class SpanConstants {
   public static final NoOpCharacterStyle noOpSpan = new NoOpCharacterStyle();

   // Span that leaves the text paint unchanged.
   public static final class NoOpCharacterStyle extends CharacterStyle {
      public NoOpCharacterStyle() {
      }

      @Override
      public final void updateDrawState(TextPaint paint) {
      }
   }
}
