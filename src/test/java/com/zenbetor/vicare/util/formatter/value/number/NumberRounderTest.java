/*
 * Pins the rounding modes of NumberRounder with exact float comparisons (delta 0): half steps,
 * integer rounding with two different treatments of .5, and rounding whose precision falls as the
 * magnitude grows.
 */
package com.zenbetor.vicare.util.formatter.value.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rounding rules behind the temperatures and values that the dashboards and detail screens show. */
public class NumberRounderTest {

    @Test
    public void halfDegreeStepsRoundToTheNearestHalfWithHalvesAwayFromZero() {
        // 21.3 is 0.2 from 21.5 and 0.3 from 21.0, so it goes up to 21.5.
        assertEquals(21.5f, NumberRounder.Half.round(21.3f), 0f);
        assertEquals(21.0f, NumberRounder.Half.round(21.2f), 0f);
        // -2.75 lies exactly between -2.5 and -3.0 and goes to -3.0, away from zero.
        assertEquals(-3.0f, NumberRounder.Half.round(-2.75f), 0f);
    }

    @Test
    public void integerRoundingSendsHalvesUpWhileRoundToIntegerSendsThemAwayFromZero() {
        // Integer.round sends -2.5 up to -2.0, whereas roundToInteger gives -3 and passes null
        // through as null.
        assertEquals(-2.0f, NumberRounder.Integer.round(-2.5f), 0f);
        assertEquals(Integer.valueOf(-3), NumberRounder.roundToInteger(-2.5f));
        assertEquals(null, NumberRounder.roundToInteger(null));
    }

    @Test
    public void upToThreeFractionDigitsGetsCoarserWithTheMagnitude() {
        // About three significant digits are kept, capped at three fraction digits: 0.12345 keeps
        // three decimals, 5.678 two, 42.37 one and 123.6 none.
        assertEquals(0.123f, NumberRounder.UpToThreeFractionDigits.round(0.12345f), 0f);
        assertEquals(5.68f, NumberRounder.UpToThreeFractionDigits.round(5.678f), 0f);
        assertEquals(42.4f, NumberRounder.UpToThreeFractionDigits.round(42.37f), 0f);
        assertEquals(124f, NumberRounder.UpToThreeFractionDigits.round(123.6f), 0f);
    }
}
