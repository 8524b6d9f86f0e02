package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one ComposableLambdaImpl, built once at class load and shared by every caller.
 */
final class SharedComposableLambda {

   public static final ComposableLambdaImpl lambda;


   static {
      ComposeRenderer renderer = new ComposeRenderer(1);
      lambda = new ComposableLambdaImpl(-572254137, false, renderer);
   }
}
