/*
 * A two-argument callback that reruns the header paragraph composable with its captured ints,
 * modifier and flags, using the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda3 implements Function2
{
   public final int firstValue;
   public final int secondValue;
   public final androidx.compose.ui.Modifier modifier;
   public final int changedFlags;
   
   public ModifierContentLambda3(final int firstValue, final int secondValue, final int changedFlags, final androidx.compose.ui.Modifier modifier) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
      ((Number)o2).intValue();
      // The second invoke argument is read as a number but not used; the flags passed on are the
      // captured ones with bit 0 set, then run through interleaveBits.
      BottomModalHeaderKt.showHeaderParagraph(this.firstValue, this.secondValue, AppUtils2.interleaveBits(this.changedFlags | 0x1), composer, this.modifier);
      return Unit.INSTANCE;
   }
}
