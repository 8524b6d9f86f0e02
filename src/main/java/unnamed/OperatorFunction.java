/*
 * Evaluates script commands in one of two modes fixed at construction. In the call mode, evaluate
 * looks up a callable by name in the ComparisonContext and runs it with the unevaluated arguments.
 * In the operator mode, the seven bitwise operator codes are registered as reserved, and evaluate
 * handles each one the same way: it evaluates the operands through the context's evaluator,
 * converts them to 32-bit ints, combines them and wraps the result in a NumberValue. Failures go
 * to ErrorReporter.fail or failUnknown.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.ArrayList;

public final class OperatorFunction extends ReservedFunction {

    /**
     * The constructor registers the operators for every mode except 1, while evaluate takes the
     * call path for every mode except 0.
     */
    public final int mode;

    public OperatorFunction(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                // Mode 1 adds nothing to reservedValues, so it claims no operator names.
                return;
            }
            default: {
                this.reservedValues.add(zzbk.BITWISE_AND);
                this.reservedValues.add(zzbk.BITWISE_LEFT_SHIFT);
                this.reservedValues.add(zzbk.BITWISE_NOT);
                this.reservedValues.add(zzbk.BITWISE_OR);
                this.reservedValues.add(zzbk.BITWISE_RIGHT_SHIFT);
                this.reservedValues.add(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT);
                this.reservedValues.add(zzbk.BITWISE_XOR);

                return;
            }
        }
    }

    @Override
    public final ScriptValue evaluate(String funcName, ComparisonContext context, ArrayList args) {
        if (mode != 0) {
            // mode 1 calls a function defined in the context
            ScriptValue result = null;
            // A null or empty name, or one missing from the context, is reported as "Command not
            // found". A name bound to something other than a CallableFunction is reported as not
            // defined. result stays null unless the call actually ran.
            if (funcName != null && !funcName.isEmpty() && context.has(funcName)) {
                ScriptValue function = context.get(funcName);
                if (function instanceof CallableFunction) {
                    result = ((CallableFunction) function).call(context, args);
                } else {
                    ErrorReporter.fail(TextUtil.join("Function ", funcName, " is not defined"));
                }
            } else {
                ErrorReporter.fail(StringBuilders.concat("Command not found: ", funcName));
            }
            return result;
        }
        zzbk op = zzbk.ADD;
        // The command name is parsed to an enum and dispatched by ordinal. Ordinals 4 to 10 are
        // matched to the seven bitwise operators in the same order they are registered in the
        // constructor.
        switch (ApiArguments.parseCommand(funcName).ordinal()) {
            case 4: {
                // requireArgs receives the operator and the expected count 2 and yields the first
                // argument. Each operand is evaluated through the context's evaluator before
                // toInt32, so operands that convert to 6 and 3 give 6 & 3 = 2.0.
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_AND, 2, args, 0);
                int leftValue = ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                return new NumberValue(((double) (leftValue & ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble()))));
            }
            case 5: {
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_LEFT_SHIFT, 2, args, 0);
                int leftValue = ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                // The shift count is masked with 31, so only its low five bits are used: shifting
                // 1 left by 33 shifts by 1 and gives 2.0.
                return new NumberValue((double) (leftValue << ((int) (((long) 31) & ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble())))));
            }
            case 6: {
                ScriptValue operand = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_NOT, 1, args, 0);
                // NOT takes a single operand: one that converts to 5 gives ~5 = -6.0.
                return new NumberValue((double) (~ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, operand).getDouble())));
            }
            case 7: {
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_OR, 2, args, 0);
                int leftValue = ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                return new NumberValue(((double) (leftValue | ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble()))));
            }
            case 8: {
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_RIGHT_SHIFT, 2, args, 0);
                int leftValue = ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                // The arithmetic shift keeps the sign, so -8 >> 1 gives -4.0.
                return new NumberValue((double) (leftValue >> ((int) (((long) 31) & ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble())))));
            }
            case 9: {
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0);
                // Masking the converted int with 4294967295L as a long reads it as unsigned before
                // the shift, so -1 >>> 0 gives 4294967295.0 instead of -1.
                long leftValue = ((long) 4294967295L) & ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                return new NumberValue((double) (leftValue >>> ((int) (((long) 31) & ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble())))));
            }
            case 10: {
                ScriptValue left = (ScriptValue) CompositeAdapter.requireArgs(zzbk.BITWISE_XOR, 2, args, 0);
                int leftValue = ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, left).getDouble());
                ScriptValue right = (ScriptValue) args.get(1);
                // For example, operands that convert to 5 and 3 give 5 ^ 3 = 6.0.
                return new NumberValue(((double) (leftValue ^ ApiArguments.toInt32(((TempFileStreamer) context.evaluator).evaluate(context, right).getDouble()))));
            }
            default:
                // Unlisted ordinals go to failUnknown. The throw null after it ends the branch and
                // would raise a NullPointerException if failUnknown ever returned.
                failUnknown(funcName);

                throw null;
        }
    }
}
