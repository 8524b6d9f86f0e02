/*
 * Holds one composable lambda, built once in the static initializer by wrapping a
 * SwitchedComposeLambda created with byte 0 and int 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DefaultLambdaHolder {
    public static final ComposableLambdaImpl content;

    static {
        SwitchedComposeLambda switchedComposeLambda7 = new SwitchedComposeLambda((byte) 0, 1);
        content = new ComposableLambdaImpl(1798987553, false, switchedComposeLambda7);
    }
}
