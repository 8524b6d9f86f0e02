/*
 * Holds one composable lambda, created at class load and shared by every caller, keyed by a fixed
 * group id.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolder {
   public static final ComposableLambdaImpl content;

   static {
      ComposeLambda10 lambda = new ComposeLambda10(1);
      content = new ComposableLambdaImpl(49928300, false, lambda);
   }
}
