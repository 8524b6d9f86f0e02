/*
 * Builds one shared composable lambda once, at class load, wrapping ComposableContentLambda13
 * under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas6 {
  public static final ComposableLambdaImpl lambda;

  static {
    ComposableContentLambda13 c = new ComposableContentLambda13(0x6);
    lambda = new ComposableLambdaImpl(-1557842004, false, c);
  }
}
