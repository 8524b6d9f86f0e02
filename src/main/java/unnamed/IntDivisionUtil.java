/*
 * Integer helpers with explicit rounding. divideCeiling divides two ints, rounding toward positive
 * infinity. log2Exact returns the base-2 logarithm of a positive power of two. Each method fixes
 * its rounding mode in a local constant and dispatches on it, so only the CEILING branch of the
 * division runs, and the logarithm runs only its UNNECESSARY check followed by the floor
 * computation.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntDivisionUtil {
    /**
     * For Integer.MIN_VALUE / -1, Java's / wraps to MIN_VALUE and the remainder comes out 0, so
     * MIN_VALUE is returned.
     */
    public static int divideCeiling(final int numerator, final int divisor) {
        final RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        final int div = numerator / divisor;
        // Java's / truncates toward zero, so rem takes the numerator's sign; rem 0 means the
        // quotient is already exact.
        final int rem = numerator - divisor * div;
        if (rem != 0) {
            // +1 when numerator and divisor share a sign, -1 otherwise: the arithmetic shift of
            // the XOR gives 0 or -1, and | 1 turns these into 1 or -1.
            final int signum = ((numerator ^ divisor) >> 31) | 0x1;
            switch (mode) {
                case UNNECESSARY:
                    if (rem == 0) {
                        return div;
                    }
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    return div;
                case UP:
                    return div + signum;
                // Rounds up only when the true quotient is positive: 7/2 gives div 3, signum 1,
                // result 4, while -7/2 gives div -3 and signum -1, so -3 is returned, which is
                // already the ceiling.
                case CEILING:
                    if (signum > 0) {
                        return div + signum;
                    }
                    return div;
                case FLOOR:
                    if (signum < 0) {
                        return div + signum;
                    }
                    return div;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    final int absRem = Math.abs(rem);
                    final int cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem);
                    if (cmpRemToHalfDivisor == 0) {
                        return div;
                    }
                    else if (cmpRemToHalfDivisor > 0) {
                        return div + signum;
                    }
                    return div;
                }
                default:
                    CrashlyticsBuildIdParser.throwAssertion();
                    return 0;
            }
        }
        return div;
    }
    
    /**
     * Throws ArithmeticException for a positive x that is not a power of two, and reports an
     * illegal argument, with x in the message, for x <= 0.
     */
    public static int log2Exact(final int x) {
        final RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x > 0) {
            int logFloor = 0;
            switch (mode) {
                case UNNECESSARY:
                    // x & (x - 1) clears the lowest set bit, so it is 0 only for a power of two: 8
                    // & 7 is 0, while 12 & 11 is 8.
                    final boolean condition = (x & x - 1) == 0;
                    if (!(x > 0 & condition)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                // UNNECESSARY falls through to here once x is known to be a power of two, because
                // its floor log is then exact.
                case FLOOR:
                case DOWN:
                    // The index of the highest set bit: 8 has 28 leading zeros, so 31 - 28 = 3.
                    logFloor = 31 - Integer.numberOfLeadingZeros(x);
                    break;
                case CEILING:
                case UP:
                    // For x = 8, x - 1 = 7 has 29 leading zeros, giving 3; for x = 9, x - 1 = 8
                    // has 28, giving 4.
                    logFloor = 32 - Integer.numberOfLeadingZeros(x - 1);
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    final int leadingZeros = Integer.numberOfLeadingZeros(x);
                    final int cmpRemToHalfDivisor = -1257966797 >>> leadingZeros;
                    final int logFloor2 = 31 - leadingZeros;
                    logFloor = logFloor2 + ((cmpRemToHalfDivisor - x) >>> 31);
                    break;
                }
                default:
                    CrashlyticsBuildIdParser.throwAssertion();
                    return 0;
            }
            return logFloor;
        }
        ErrorReporter.illegalArgument(GeneralUtils2.concatIntBetween(x, "x (", ") must be > 0"));
        return 0;
    }
}
