/*
 * A shared one-argument Kotlin function that ignores its input and returns null, for places that
 * need a callback but no effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {
   public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

   public NoOpIntConsumer() {
   }

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
