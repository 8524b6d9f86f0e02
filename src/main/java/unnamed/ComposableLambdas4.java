package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared lambda holders wrapping no-op content. Holder A wraps B, B wraps C, C wraps D, and D
 * wraps A.
 */
public final class ComposableLambdas4 {
   public static final ComposableLambdaImpl composableA = new ComposableLambdaImpl(-39202156, ComposableNoopB.INSTANCE, false);
   public static final ComposableLambdaImpl composableB = new ComposableLambdaImpl(1582488484, ComposableNoopC.INSTANCE, false);
   public static final ComposableLambdaImpl composableC = new ComposableLambdaImpl(414328099, ComposableNoopD.INSTANCE, false);
   public static final ComposableLambdaImpl composableD = new ComposableLambdaImpl(-1514016380, ComposableNoopA.INSTANCE, false);
}
