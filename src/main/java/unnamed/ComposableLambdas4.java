/*
 * Holds four static composable lambda wrappers, each built once with a fixed integer key and a
 * false flag around one of the no-op singletons. The letters do not line up: composableA wraps
 * ComposableNoopB.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas4 {
   public static final ComposableLambdaImpl composableA = new ComposableLambdaImpl(-39202156, false, ComposableNoopB.INSTANCE);
   public static final ComposableLambdaImpl composableB = new ComposableLambdaImpl(1582488484, false, ComposableNoopC.INSTANCE);
   public static final ComposableLambdaImpl composableC = new ComposableLambdaImpl(414328099, false, ComposableNoopD.INSTANCE);
   public static final ComposableLambdaImpl composableD = new ComposableLambdaImpl(-1514016380, false, ComposableNoopA.INSTANCE);
}
