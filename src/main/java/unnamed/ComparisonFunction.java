/*
 * Implements the script comparison operators: loose equality with type coercion, strict equality
 * and ordering. evaluate passes the expected count of 2 to checkArgumentCount and evaluates both
 * arguments through the context's ScriptEvaluator. It then dispatches on the operator named by the
 * function string and wraps the boolean in ScriptValue.TRUE or ScriptValue.FALSE. In isEqualTo,
 * mismatched operands are converted one rule at a time, recursing until both sides share a class
 * or no rule applies.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ComparisonFunction extends ScriptFunction {

    /**
     * Operands of the same class compare by content. PinnedItem and UndefinedValue always match,
     * numbers compare by double value, strings and booleans compare with equals, and any other
     * class compares by reference.
     */
    public static boolean isEqualTo(@NonNull ScriptValue lhs, @NonNull ScriptValue rhs) {
        if (lhs.getClass().equals(rhs.getClass())){
            if(lhs instanceof PinnedItem || lhs instanceof UndefinedValue) {
                return true;
            }
            if (lhs instanceof NumberValue){
                // Primitive == treats 0.0 and -0.0 as equal, and NaN on either side gives false.
                return  !Double.isNaN(lhs.getNumber().doubleValue()) &&
                        !Double.isNaN(rhs.getNumber().doubleValue()) &&
                        lhs.getNumber().doubleValue() == rhs.getNumber().doubleValue();
            }
            if (lhs instanceof CharSequenceWrapper){
                return lhs.getString().equals(rhs.getString());
            }
            if (lhs instanceof BooleanValue){
                return lhs.getBoolean().equals(rhs.getBoolean());
            }
            // object references
            return lhs == rhs;

        }

        // PinnedItem and UndefinedValue are equal to each other
        if ((lhs instanceof PinnedItem || lhs instanceof UndefinedValue) &&
                (rhs instanceof PinnedItem || rhs instanceof UndefinedValue)){
            return true;
        }

        if (lhs instanceof NumberValue && rhs instanceof CharSequenceWrapper) {
            // Rewraps the string's getNumber result as a NumberValue and recurses, so the second
            // call takes the same-class number branch.
            return isEqualTo(lhs, new NumberValue(rhs.getNumber()));
        }
        if (lhs instanceof CharSequenceWrapper && rhs instanceof NumberValue) {
            return isEqualTo(new NumberValue(lhs.getNumber()), rhs);
        }
        // A boolean on either side becomes a NumberValue of its getNumber result first. The
        // recursion may then reach the number/string rule or the object rules below.
        if (lhs instanceof BooleanValue) {
            return isEqualTo(new NumberValue(lhs.getNumber()), rhs);
        }
        if (rhs instanceof BooleanValue) {
            return isEqualTo(lhs, new NumberValue(rhs.getNumber()));
        }
        // A JsObjectScope against a string or number is compared through its getString text. After
        // one wrap, the recursion takes either the same-class string branch or the number/string
        // rule.
        if (lhs instanceof JsObjectScope && (rhs instanceof CharSequenceWrapper || rhs instanceof NumberValue)) {
            return isEqualTo(new CharSequenceWrapper(lhs.getString()), rhs);
        }
        if ((lhs instanceof CharSequenceWrapper || lhs instanceof NumberValue) && rhs instanceof JsObjectScope) {
            return isEqualTo(lhs, new CharSequenceWrapper(rhs.getString()));
        }
        // Any remaining mix, for example a JsObjectScope against a PinnedItem, is unequal.
        return false;
    }

    /**
     * Objects are first replaced by their getString text. Two strings compare lexicographically
     * with String.compareTo, and every other pair is compared numerically.
     */
    public static boolean isLessThan(@NonNull ScriptValue parsedLhs, @NonNull ScriptValue parsedRhs) {
        // objects are converted to strings first
        final ScriptValue lhsPrimitiveValue = (parsedLhs  instanceof JsObjectScope) ? new CharSequenceWrapper(parsedLhs.getString()) : parsedLhs;
        final ScriptValue rhsPrimitiveValue = (parsedRhs instanceof JsObjectScope) ? new CharSequenceWrapper(parsedRhs.getString()) : parsedRhs;

        if (lhsPrimitiveValue instanceof CharSequenceWrapper &&
                rhsPrimitiveValue instanceof CharSequenceWrapper ){
            return ((CharSequenceWrapper) lhsPrimitiveValue).value.compareTo(((CharSequenceWrapper) rhsPrimitiveValue).value) < 0;
        }

        // Mixed operands, for example a string and a number, both go through getNumber.
        final double lhsDouble = lhsPrimitiveValue.getNumber();
        final double rhsDouble = rhsPrimitiveValue.getNumber();

        /* If either value is NaN, return false. */
        if (Double.isNaN(lhsDouble) || Double.isNaN(rhsDouble)) return false;

        /* +0 and -0 are not less than each other. */
        if ((Double.doubleToLongBits(lhsDouble) == 0 &&  Double.doubleToLongBits(rhsDouble) == Double.doubleToLongBits(-0.0)) ||
                (Double.doubleToLongBits(lhsDouble) == Double.doubleToLongBits(-0.0) && Double.doubleToLongBits(rhsDouble) == 0))
            return false;

        /* If px < py, return true. */
        if (Double.compare(lhsDouble, rhsDouble) < 0)
            return true;

        // Double.compare orders -0.0 below 0.0, which is why the signed-zero pair is excluded
        // before it. Any pair that is not less, equal values included, ends here as false.
        return false;
    }

    /**
     * Computed as not(rhs < lhs). For two strings, "a" <= "b" becomes !("b" < "a"), which is true.
     */
    public static boolean isLessThanOrEqualTo(@NonNull ScriptValue parsedLhs, @NonNull ScriptValue parsedRhs) {
        ScriptValue lhsPrimitiveValue = (parsedLhs  instanceof JsObjectScope) ? new CharSequenceWrapper(parsedLhs.getString()) : parsedLhs;
        ScriptValue rhsPrimitiveValue = (parsedRhs instanceof JsObjectScope) ? new CharSequenceWrapper(parsedRhs.getString()) : parsedRhs;

        if (lhsPrimitiveValue instanceof CharSequenceWrapper && rhsPrimitiveValue instanceof CharSequenceWrapper) {
            return !isLessThan(rhsPrimitiveValue, lhsPrimitiveValue);
        }
        // NaN must be caught here because !isLessThan would otherwise turn a NaN comparison into
        // true.
        if (Double.isNaN(lhsPrimitiveValue.getNumber()) || Double.isNaN(rhsPrimitiveValue.getNumber())) {
            return false;
        }

        /* return false if rhs < lhs, otherwise lhs <= rhs*/
        return !isLessThan(rhsPrimitiveValue, lhsPrimitiveValue);
    }

    @Override
    public ScriptValue evaluate(@NonNull String function, @NonNull ComparisonContext context, @NonNull ArrayList arguments ) {
        ScriptFunctionArguments.checkArgumentCount(2, arguments, ScriptFunctionArguments.operatorOf(function).name());
        final ScriptValue lhsValue = ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) arguments.get(0));
        final ScriptValue rhsValue = ((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) arguments.get(1));

        boolean result;
        // operatorOf is resolved again here, because the earlier call only supplied the name for
        // the argument-count check.
        switch (ScriptFunctionArguments.operatorOf(function)) {
            case StrictEqualOperator:
                result = ScriptFunctionArguments.isStrictEqual(lhsValue, rhsValue);
                break;
            case NotStrictEqualOperator:
                result = !ScriptFunctionArguments.isStrictEqual(lhsValue, rhsValue);
                break;
            case EqualOperator:
                result = isEqualTo(lhsValue, rhsValue);
                break;
            case NotEqualOperator:
                result = !isEqualTo(lhsValue, rhsValue);
                break;
            case LessOperator:
                result = isLessThan(lhsValue, rhsValue);
                break;
            case LessEqualOperator:
                result = isLessThanOrEqualTo(lhsValue, rhsValue);
                break;

            case GreaterOperator:
                // a > b is evaluated as b < a, and a >= b as b <= a, so NaN handling and string
                // ordering match the less-than forms.
                result = isLessThan(rhsValue, lhsValue);
                break;
            case GreaterEqualOperator:
                result = isLessThanOrEqualTo(rhsValue, lhsValue);
                break;
            default:
                throwUnsupported(function);
                throw null;
        }
        return result ? ScriptValue.TRUE : ScriptValue.FALSE;
    }
}
