/*
 * Text span that applies two fixed flags, underline and strike-through, to the paint each time
 * text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
   public final boolean underlined;
   public final boolean strikeThrough;

   public UnderlineStrikeSpan(boolean underlined, boolean strikeThrough) {
      super();
      this.underlined = underlined;
      this.strikeThrough = strikeThrough;
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // Both setters always run, so a false flag also clears that style if the paint already had
      // it.
      ds.setUnderlineText(this.underlined);
      ds.setStrikeThruText(this.strikeThrough);
   }
}
