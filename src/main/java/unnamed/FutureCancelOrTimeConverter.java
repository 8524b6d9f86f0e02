/*
 * Function1 with two behaviours chosen by `kind`. Kind 0 cancels the target future without
 * interrupting it and ignores the argument; any other kind converts a nanosecond count to
 * milliseconds and passes it to the target function.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCancelOrTimeConverter implements Function1 {
   public final int kind;
   public final Object target;

   public FutureCancelOrTimeConverter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((ListenableFuture) target).cancel(false);
         return Unit.INSTANCE;
      default:
         // nanoseconds to milliseconds
         long nanos = ((Number) value).longValue();
         // Integer division truncates, so 2,500,000,000 ns gives 2500 and 1,999,999 ns gives 1.
         return ((Function1) target).invoke(nanos / 1000000L);
      }
   }
}
