/*
 * Subclass of BinaryOperation that only forwards a Function2 to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper extends BinaryOperation {
    public ComposableLambdaWrapper(Function2 function2) {
        super(function2);
    }
}
