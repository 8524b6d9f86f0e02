/*
 * Composable callback that passes its stored index and offset, together with the composer, to the
 * default text context menu dropdown provider's function b.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
   public final int index;
   public final long offset;
   public final int changedFlags;

   public TextContextMenuLambda(int index, int changedFlags, long offset) {
      this.index = index;
      this.offset = offset;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is always set before interleaveBits: changedFlags 0 passes 1, and 6 passes 7.
      int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
      DefaultTextContextMenuDropdownProvider_androidKt.b(this.index, this.offset, composer, flags);
      return Unit.INSTANCE;
   }
}
