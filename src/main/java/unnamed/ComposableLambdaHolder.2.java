/*
 * Builds one shared, untracked composable lambda at class load around a LambdaDispatcher15 of kind
 * 2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        composableLambda = new ComposableLambdaImpl(1316527028, false, new LambdaDispatcher15(2));
    }
}
