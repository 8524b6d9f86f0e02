/*
 * Builds one shared ComposableLambdaImpl at class load, wrapping a ComposeLambda9 created with 2
 * under a fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder4
{
    public static final ComposableLambdaImpl composableLambda;
    
    static {
        final ComposeLambda9 lambda = new ComposeLambda9(2);
        composableLambda = new ComposableLambdaImpl(1392219251, false, lambda);
    }
}
