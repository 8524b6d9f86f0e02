/*
 * Stores the arguments of one ScheduleHelper.SetupContent call so Compose can run it again later
 * as a Function2 that receives a Composer. Each invoke passes the stored item, index, state and
 * content back to SetupContent unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker3 implements Function2 {
   public final Object item;
   public final int index;
   public final ContentState state;
   public final ComposableLambdaImpl content;
   public final int changed;

   public ComposableContentInvoker3(Object item, int index, ContentState state, ComposableLambdaImpl content, int changed) {
      this.item = item;
      this.index = index;
      this.state = state;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored change mask is ORed with 1, then passed through AppUtils2.interleaveBits before
      // it reaches SetupContent.
      int flags = AppUtils2.interleaveBits(this.changed | 1);
      ScheduleHelper.SetupContent(this.item, this.index, this.state, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
