/*
 * Appends a PainterModifierElement to a modifier, filling defaulted arguments first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;

public final class PainterModifierKt {
   /**
    * Mask bit 4 replaces alignment with center and bit 16 replaces alpha with 1; for example, mask
    * 20 applies both defaults.
    */
   public static Modifier painter(Modifier modifier, Painter painter, AlignmentStrategy alignment, LongPairCombiner contentScale, float alpha, ColorFilter2 colorFilter, int mask) {
      if ((mask & 4) != 0) {
         alignment = Alignment.Companion.getCenter();
      }

      if ((mask & 16) != 0) {
         alpha = 1.0F;
      }

      return modifier.then(new PainterModifierElement(painter, alignment, contentScale, alpha, colorFilter));
   }
}
