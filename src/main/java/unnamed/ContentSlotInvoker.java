/*
 * Holds every argument of one InfoNoteWithLink call. When the Compose runtime invokes it with a
 * composer, it calls InfoNoteWithLink again with the same arguments, which lets that node be
 * recomposed on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotInvoker implements Function2 {
   public final String $contentDescription;
   public final Function0 $onClick;
   public final String $text;
   public final androidx.compose.ui.Alignment.Vertical $alignment;
   public final float $height;
   public final float $width;
   public final float $padding;
   public final androidx.compose.ui.Modifier $modifier;
   /**
    * Change flags from the original call. Before reuse they are OR-ed with 1 and passed through
    * AppUtils2.interleaveBits.
    */
   public final int $$changed;
   /**
    * Bit mask of the parameters that took their default values, passed back unchanged.
    */
   public final int $$default;

   public ContentSlotInvoker(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.Alignment.Vertical alignment, float width, float height, float padding, String contentDescription, Function0 onClick, int changed, int defaults) {
      this.$modifier = modifier;
      this.$text = text;
      this.$alignment = alignment;
      this.$width = width;
      this.$height = height;
      this.$padding = padding;
      this.$contentDescription = contentDescription;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
      ((Integer)changed).getClass();
      // The second invoke argument is only null-checked as an Integer and then ignored; the stored
      // flags are used instead.
      InfoNoteKt.InfoNoteWithLink(this.$modifier, this.$text, this.$alignment, this.$width, this.$height, this.$padding, this.$contentDescription, this.$onClick, currentComposer, AppUtils2.interleaveBits(this.$$changed | 1), this.$$default);
      // Returns Unit.INSTANCE because Function2 must return an object.
      return Unit.INSTANCE;
   }
}
