package unnamed;

import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each helper is created on first access and then reused.
 */
public final class BundleStateHolder {
    public final Lazy checker = LazyKt.lazy(new OwnerBoundFactory(this, 20));
    public final Lazy typeChecks = LazyKt.lazy(new IndexedFactory(6));
    public final Lazy flags = LazyKt.lazy(new IndexedSupplier(5));

    public final class BundleChecker {
        /**
         * True only for an inactive package that has at least one Unclaimed bundle valid strictly
         * after now. Empty bundles give false.
         */
        public static boolean hasUnclaimedBundle(MonetizationPackageInformation monetizationPackageInformation) {
            MonetizationPackage monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
            if (monetizationPackage.isActive()) {
                return false;
            }
            Iterable iterable = (Iterable) monetizationPackage.bundles;
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                BundleEntry bundleEntry = (BundleEntry) it.next();
                if (bundleEntry.status == BundleStatus.Unclaimed) {
                    if (bundleEntry.expiresAt.after(new Date())) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Checks only the included packages. The outer package's own active flag and bundles are
         * not considered.
         */
        public static boolean hasUnclaimedIncludedBundle(MonetizationPackageInformation monetizationPackageInformation) {
            Iterable iterable = (Iterable) monetizationPackageInformation.getMonetizationPackage().includedPackages;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    MonetizationPackage monetizationPackage = (MonetizationPackage) it.next();
                    if (!monetizationPackage.isActive()) {
                        Iterable iterable2 = (Iterable) monetizationPackage.bundles;
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                BundleEntry bundleEntry = (BundleEntry) it2.next();
                                if (bundleEntry.status == BundleStatus.Unclaimed) {
                                    if (bundleEntry.expiresAt.after(new Date())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * True when the package is active on a bundling subscription, or inactive with an
         * unexpired bundling subscription, or has a next plan that takes effect in the future. The
         * last case applies whether or not the package is active.
         */
        public final boolean hasBundling(MonetizationPackageInformation monetizationPackageInformation) {
            MonetizationPackage monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
            MonetizationSubscriptionState monetizationSubscriptionState = monetizationPackage.subscriptionState;
            boolean active = monetizationPackage.isActive();
            if (!active || monetizationSubscriptionState == null || !monetizationSubscriptionState.provider.equals("bundling")) {
                if (!active && monetizationSubscriptionState != null) {
                    // The returned value is unused. The call only forces the lazy checks to exist.
                    BundleStateHolder.this.getTypeChecks();
                    if (BundleTypeChecks.isNotExpired(monetizationSubscriptionState) && monetizationSubscriptionState.provider.equals("bundling")) {
                        return true;
                    }
                }
                MonetizationPackage.NextPlanLink nextPlanLink = monetizationPackage.nextPlanLink;
                // A missing next plan, or an effective date not strictly after now, means no
                // upcoming bundling.
                if ((nextPlanLink != null ? nextPlanLink.nextPlan : null) == null || !nextPlanLink.effectiveDate.after(new Date())) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class BundleFlags {
    }

    public static final class BundleTypeChecks {
        public static boolean isBundling(MonetizationSubscriptionState monetizationSubscriptionState) {
            return monetizationSubscriptionState.provider.equals("bundling");
        }

        public static boolean isSupportedProvider(MonetizationSubscriptionState monetizationSubscriptionState) {
            // Provider names are matched exactly and are case-sensitive.
            return monetizationSubscriptionState.provider.equals("googlePlay") || isBundling(monetizationSubscriptionState);
        }

        public static boolean isNotExpired(MonetizationSubscriptionState monetizationSubscriptionState) {
            // An expiry equal to now already counts as expired.
            return monetizationSubscriptionState.expiryDate.after(new Date());
        }
    }

    public final BundleChecker getChecker() {
        return (BundleChecker) this.checker.getValue();
    }

    public final BundleTypeChecks getTypeChecks() {
        return (BundleTypeChecks) this.typeChecks.getValue();
    }
}
