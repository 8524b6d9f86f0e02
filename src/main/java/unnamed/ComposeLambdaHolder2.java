/*
 * Builds two shared Compose lambdas once, when the class loads. Each wraps a renderer object in an
 * untracked ComposableLambdaImpl with a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

final class SharedComposableLambda {

   public static final ComposableLambdaImpl lambda;


   static {
      ComposeRenderer renderer = new ComposeRenderer(1);
      lambda = new ComposableLambdaImpl(-572254137, false, renderer);
   }
}

public final class ComposeLambdaHolder2 {
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-25860276, false, new ComposeContentLambda2(2));
}
