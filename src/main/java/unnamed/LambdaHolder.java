/*
 * Builds one composable lambda at class load, wrapping content case 5, and shares it statically.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LambdaHolder {
   public static final ComposableLambdaImpl composableLambda;

   static {
      ScreenContentLambda53 block = new ScreenContentLambda53(5);
      composableLambda = new ComposableLambdaImpl(1448499283, false, block);
   }
}
