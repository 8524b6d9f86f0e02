/*
 * Lets a Kotlin Function1 serve as a DoubleUnaryOperator by boxing the operand and unboxing the
 * result, which must be a non-null Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
    public final Function1 function;

    public FunctionDoubleOperator(Function1 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        return (((Number)this.function.invoke(Double.valueOf(operand)))).doubleValue();
    }
}
