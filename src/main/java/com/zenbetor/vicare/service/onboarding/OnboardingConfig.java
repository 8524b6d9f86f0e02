/*
 * Describes an onboarding flow as a version number, a versioning flag, an ordered page list and an
 * int finish-button value. The two nested subclasses are General, whose version and pages the
 * caller supplies and which always supports versioning, and SavingsOverview, which is fixed at
 * version 1 without versioning. Each subclass keeps its own fields next to the base ones and
 * overrides every getter to read them, so both sets hold the same values. Both subclasses define
 * value equality over their own fields, with a matching hashCode and a toString.
 */
package com.zenbetor.vicare.service.onboarding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashCodes;
import unnamed.OnboardingPage;

public abstract class OnboardingConfig {
    public final int onboardingVersion;
    public final boolean supportsVersioning;
    /**
     * Stored by reference, and getPages hands out this same list, so any change a caller makes to
     * it shows in the config.
     */
    public final ArrayList pages;
    public final int finishButtonText;

    public OnboardingConfig() {
        // throw null raises a NullPointerException, so a config can only be built through the
        // four-argument constructor.
        throw null;
    }

    public OnboardingConfig(int onboardingVersion, boolean supportsVersioning, ArrayList pages, int finishButtonText) {
        this.onboardingVersion = onboardingVersion;
        this.supportsVersioning = supportsVersioning;
        this.pages = pages;
        this.finishButtonText = finishButtonText;
    }

    public int getFinishButtonText() {
        return finishButtonText;
    }

    public int getOnboardingVersion() {
        return onboardingVersion;
    }

    public List<OnboardingPage> getPages() {
        return pages;
    }

    public boolean isSupportsVersioning() {
        return supportsVersioning;
    }

    public static final class General extends OnboardingConfig {
        public final int onboardingVersion2;
        public final ArrayList pages2;
        public final int finishButtonText2;

        /**
         * The argument order differs from the base constructor: pages come first, then the
         * version, then the finish value. supportsVersioning is always true.
         */
        public General(ArrayList pages2, int onboardingVersion2, int finishButtonText2) {
            super(onboardingVersion2, true, pages2, finishButtonText2);
            this.onboardingVersion2 = onboardingVersion2;
            this.pages2 = pages2;
            this.finishButtonText2 = finishButtonText2;
        }

        @Override
        public final int getFinishButtonText() {
            return finishButtonText2;
        }

        @Override
        public final int getOnboardingVersion() {
            return onboardingVersion2;
        }

        @Override
        public final List<OnboardingPage> getPages() {
            return pages2;
        }

        @Override
        public final boolean isSupportsVersioning() {
            return true;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof General) {
                    General other = (General) o;
                    // Equality ignores supportsVersioning because it is true for every General.
                    // Pages are compared with ArrayList.equals, so both element order and element
                    // equality matter.
                    if (onboardingVersion2 == other.onboardingVersion2 && pages2.equals(other.pages2) && finishButtonText2 == other.finishButtonText2) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Version, the constant true flag, pages and finish value are combined with 31
            // multipliers, so two equal General configs always hash alike.
            int hash = HashCodes.hashBoolean(Integer.hashCode(onboardingVersion2) * 31, 31, true);
            int result = (this.pages2.hashCode() + hash) * 31;
            return Integer.hashCode(finishButtonText2) + result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("General(onboardingVersion=").append(onboardingVersion2)
                    .append(", supportsVersioning=true, pages=").append(pages2).append(", finishButtonText=");
            return builder.append(finishButtonText2).append(")").toString();
        }
    }

    public static final class SavingsOverview extends OnboardingConfig {
        public final ArrayList pages3;
        public final int finishButtonText3;

        /**
         * Version and versioning are fixed at 1 and false for every SavingsOverview; only the
         * finish value and the pages vary.
         */
        public SavingsOverview(int finishButtonText3, ArrayList pages3) {
            super(1, false, pages3, finishButtonText3);
            this.pages3 = pages3;
            this.finishButtonText3 = finishButtonText3;
        }

        @Override
        public final int getFinishButtonText() {
            return finishButtonText3;
        }

        @Override
        public final int getOnboardingVersion() {
            return 1;
        }

        @Override
        public final List<OnboardingPage> getPages() {
            return pages3;
        }

        @Override
        public final boolean isSupportsVersioning() {
            return false;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SavingsOverview) {
                    SavingsOverview other = (SavingsOverview) o;
                    // Only pages and the finish value are compared, since version and flag are
                    // constants of this class.
                    if (pages3.equals(other.pages3) && finishButtonText3 == other.finishButtonText3) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant version 1 and flag false enter the hash in the same positions as in
            // General, which keeps the two hashCode layouts parallel.
            int hash = HashCodes.hashBoolean(Integer.hashCode(1) * 31, 31, false);
            int result = (pages3.hashCode() + hash) * 31;
            return Integer.hashCode(this.finishButtonText3) + result;
        }

        @Override
        public final String toString() {
            return "SavingsOverview(onboardingVersion=1, supportsVersioning=false, pages=" + pages3 + ", finishButtonText="
                    + finishButtonText3 + ")";
        }
    }
}
