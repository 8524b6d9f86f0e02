/*
 * Evaluates logical script functions with short-circuiting: operands are evaluated lazily through
 * the context's ScriptEvaluator, and names resolving to any other ordinal are rejected through
 * failUnsupported.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.ArrayList;

public final class LogicalFunction extends ScriptFunctionBase {
    @Override
    public final ScriptValue evaluate(String functionName, ComparisonContext context, ArrayList arguments) {
        zzbk defaultOperation = zzbk.ADD;
        int ordinal = FunctionNames.resolve(functionName).ordinal();
        if (ordinal != 1) {
            if (ordinal != 47) {
                if (ordinal != 50) {
                    failUnsupported(functionName);
                    throw null;
                }
                // Ordinal 50 behaves as OR: a true first operand is returned as is, so the second
                // is never evaluated.
                ScriptValue scriptValue = ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) CompositeAdapter.getElementAt(zzbk.OR, 2, arguments, 0));
                return !scriptValue.getBoolean() ? ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) arguments.get(1)) : scriptValue;
            }
            return new BooleanScriptValue(!((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) CompositeAdapter.getElementAt(zzbk.NOT, 1, arguments, 0)).getBoolean());
        }
        // Ordinal 1 behaves as AND: a false first operand is returned, and the second is evaluated
        // only otherwise.
        ScriptValue scriptValue2 = ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) CompositeAdapter.getElementAt(zzbk.AND, 2, arguments, 0));
        return scriptValue2.getBoolean() ? ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) arguments.get(1)) : scriptValue2;
    }
}
