/*
 * Models three tariff screen states. Inactive and Multi carry no data, so any two instances of the
 * same one are equal. Single carries the showFab flag and compares by it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff;

import unnamed.SharedHelpers;

public abstract class TariffState {

    // equals, hashCode and toString are overridden like in a data object
    public static final class Inactive extends TariffState {
        /**
         * The constructor is not private, so other instances can be made, but equals accepts any
         * Inactive, so comparisons still hold.
         */
        public static final Inactive INSTANCE = new Inactive();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof Inactive;
        }

        @Override
        public int hashCode() {
            return -893156707;
        }

        @Override
        public String toString() {
            return "Inactive";
        }
    }

    public static final class Single extends TariffState {

        public final boolean showFab;

        public Single(boolean showFab) {
            this.showFab = showFab;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Single)) return false;
            Single single = (Single) o;
            // Two Single states are equal exactly when showFab matches, and hashCode follows the
            // same flag, so Single(true) and Single(false) are distinct states.
            return showFab == single.showFab;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(showFab);
        }

        @Override
        public String toString() {
            return SharedHelpers.concatBoolean("Single(showFab=", ")", showFab);
        }
    }

    // equals, hashCode and toString are overridden like in a data object
    public static final class Multi extends TariffState {
        /**
         * Same pattern as Inactive: a shared INSTANCE, with equality holding for any Multi.
         */
        public static final Multi INSTANCE = new Multi();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof Multi;
        }

        @Override
        public int hashCode() {
            return -212947897;
        }

        @Override
        public String toString() {
            return "Multi";
        }
    }
}
