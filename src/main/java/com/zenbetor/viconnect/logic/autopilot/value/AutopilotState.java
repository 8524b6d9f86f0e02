/*
 * Models the autopilot proposal state for a feature as value objects. Empty is a shared marker for
 * "no proposal", while ProposedBaseline carries an accepted flag plus a shift and slope for the
 * smart heating curve. Both override equals, hashCode and toString, so states compare by content
 * rather than by identity.
 */
package com.zenbetor.viconnect.logic.autopilot.value;


/**
 * Autopilot state for a feature.
 */
public interface AutopilotState<T extends AutopilotFeatureType> {

    /**
     * No proposal available.
     */
    final class Empty implements AutopilotState {

        /**
         * Shared instance. Because equals accepts any Empty, a separately constructed Empty still
         * compares equal to it.
         */
        public final static Empty instance = new Empty();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Empty;
        }

        @Override
        public int hashCode() {
            // The hash is a constant because every Empty equals every other, which keeps hashCode
            // consistent with equals.
            return 139175874;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    /**
     * Autopilot state for [SmartHeatingCurve].
     */
    final class ProposedBaseline implements AutopilotState<AutopilotFeatureType.SmartHeatingCurve> {

        public final boolean accepted;
        public final float shift;
        public final float slope;

        public ProposedBaseline(
                boolean accepted,
                float shift,
                float slope
        ) {
            this.accepted = accepted;
            this.shift = shift;
            this.slope = slope;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProposedBaseline)) {
                return false;
            }
            ProposedBaseline that = (ProposedBaseline) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches how Float.hashCode behaves.
            return this.accepted == that.accepted
                    && Float.compare(this.shift, that.shift) == 0
                    && Float.compare(this.slope, that.slope) == 0;
        }

        @Override
        public int hashCode() {
            // Example: accepted=true, shift=0f, slope=0f gives (0 + 1231*31)*31 = 1182991, then
            // Float.hashCode(0f) = 0 is added, for 1182991.
            int result = (Float.hashCode(shift) + Boolean.hashCode(accepted) * 31) * 31;
            return Float.hashCode(slope) + result;
        }

        @Override
        public String toString() {
            return "ProposedBaseline("
                    + "accepted=" + accepted + ", "
                    + "shift=" + shift + ", "
                    + "slope=" + slope
                    + ")";
        }
    }
}
