/*
 * Stores the arguments of one ConfirmDialogKt.ConfirmDialog call (visibility flag, confirm and
 * dismiss callbacks, content) so Compose can run it again later as a Function2 that receives a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogInvoker implements Function2 {
   public final boolean show;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final ComposableLambdaImpl content;
   public final int changed;

   public ConfirmDialogInvoker(boolean show, Function0 onConfirm, Function0 onDismiss, ComposableLambdaImpl content, int changed) {
      this.show = show;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored change mask is ORed with 1, then passed through AppUtils2.interleaveBits, and
      // the stored arguments are replayed as they were captured.
      int flags = AppUtils2.interleaveBits(this.changed | 1);
      ConfirmDialogKt.ConfirmDialog(this.show, this.onConfirm, this.onDismiss, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
