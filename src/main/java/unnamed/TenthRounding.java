/*
 * Steps a float by one tenth in decimal, using String.valueOf so that 0.3f becomes 0.3, and keeps
 * one decimal place.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TenthRounding {
    public static final BigDecimal TENTH = new BigDecimal("0.1");

    /**
     * Example: 2.34 minus 0.1 is 2.24, rounded up to 2.3.
     */
    public static final float previousTenth(float value) {
        return new BigDecimal(String.valueOf(value)).subtract(TENTH).setScale(1, RoundingMode.CEILING).floatValue();
    }

    /**
     * Example: 2.34 plus 0.1 is 2.44, rounded down to 2.4.
     */
    public static final float nextTenth(float value) {
        return new BigDecimal(String.valueOf(value)).add(TENTH).setScale(1, RoundingMode.FLOOR).floatValue();
    }
}
