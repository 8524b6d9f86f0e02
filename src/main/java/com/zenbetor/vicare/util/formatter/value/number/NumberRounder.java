/*
 * Defines rounding strategies for float values. Each constant implements round and reports a step,
 * and most delegate to the static helpers. roundToStep scales by the reciprocal of the step,
 * rounds halves away from zero and scales back. The two UpTo constants choose a coarser step as
 * the magnitude grows, while Ceil and Floor defer to Math.
 */
package com.zenbetor.vicare.util.formatter.value.number;

import androidx.annotation.Nullable;

public enum NumberRounder {
    Integer {
        @Override
        public float round(float number) {
            // Math.round rounds halves toward positive infinity, so 2.5 gives 3 but -2.5 gives -2,
            // unlike roundToStep, which rounds halves away from zero.
            return Math.round(number);
        }

        @Override
        public float step() {
            return 1;
        }
    },
    Half {
        @Override
        public float round(float number) {
            // With step 0.5 the multiplier is 2, so 2.25 becomes 4.5, rounds to 5 and returns 2.5,
            // and -2.25 returns -2.5.
            return roundToStep(number, step());
        }

        @Override
        public float step() {
            return 0.5f;
        }
    },
    OneFractionDigit {
        @Override
        public float round(float number) {
            return roundToStep(number, step());
        }

        @Override
        public float step() {
            return 0.1f;
        }
    },
    TwoFractionDigits {
        @Override
        public float round(float number) {
            return roundToStep(number, step());
        }

        @Override
        public float step() {
            return 0.01f;
        }
    },
    ThreeFractionDigits {
        @Override
        public float round(float number) {
            return roundToStep(number, step());
        }

        @Override
        public float step() {
            return 0.001f;
        }
    },
    UpToThreeFractionDigits {
        @Override
        public float round(float number) {
            // The sign is ignored when choosing the step, and the thresholds are strict, so
            // exactly 1 already falls into the 0.01 band.
            final float absNumber = Math.abs(number);
            if (absNumber < 1) {
                return roundToStep(number, 0.001f);
            } else if (absNumber < 10) {
                return roundToStep(number, 0.01f);
            } else if (absNumber < 100) {
                return roundToStep(number, 0.1f);
            }
            // From 100 upward, the Integer from roundToInteger is unboxed and widened back to
            // float, so 150.6 gives 151.
            return roundToInteger(number);
        }

        @Override
        public float step() {
            return 0.001f;
        }
    },
    UpToTwoFractionDigits {
        @Override
        public float round(float number) {
            final float absNumber = Math.abs(number);
            if (absNumber < 1) {
                // Bands are two digits below 1, one digit below 10 and whole numbers otherwise, so
                // 0.456 gives 0.46 and 4.56 gives 4.6.
                return roundToStep(number, 0.01f);
            } else if (absNumber < 10) {
                return roundToStep(number, 0.1f);
            }
            return roundToInteger(number);
        }

        @Override
        public float step() {
            return 0.001f;
        }
    },
    Ceil {
        @Override
        public float round(float number) {
            return (float) Math.ceil(number);
        }

        @Override
        public float step() {
            return 1;
        }
    },
    Floor {
        @Override
        public float round(float number) {
            return (float) Math.floor(number);
        }

        @Override
        public float step() {
            return 1;
        }
    };

    /**
     * Rounds the absolute value to the nearest integer and keeps the sign, so halves round away from zero.
     */
    private static float signedRound(float number) {
        return Math.signum(number) * Math.round(Math.abs(number));
    }

    @Nullable
    public static Integer roundToInteger(@Nullable Float number) {
        // Null passes through as null; otherwise the result is the int sign times the rounded
        // magnitude, so -2.5 gives -3.
        return number == null ? null : (int) Math.signum(number) * Math.round(Math.abs(number));
    }

    /**
     * Rounds to the nearest multiple of the given step; halves round away from zero.
     */
    public static float roundToStep(float number, float step) {
        // The step becomes a whole-number multiplier (0.01 gives 100), so a step that is not the
        // reciprocal of an integer is approximated: 0.3 gives multiplier 3.
        final float multiplier = Math.round(1 / step);
        return signedRound(number * multiplier) / multiplier;
    }

    public abstract float round(float number);

    public abstract float step();
}
