/*
 * Answers bundle questions about a monetization package through three lazily created helpers: a
 * checker, stateless subscription-source and expiry tests, and an empty flags holder. The checker
 * reads the package from its information wrapper. It compares bundle entries and subscription
 * expiry with the current time on each call, so results change as time passes and nothing is
 * cached. The checker reaches the type tests through the holder's getter, so both helpers share
 * one holder instance.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BundleStateHolder {
    /**
     * Created on the first getChecker call; it is an inner class so that it can reach this
     * holder's getTypeChecks.
     */
    private final Lazy checker = LazyKt.lazy(() -> new BundleChecker());
    private final Lazy typeChecks = LazyKt.lazy(BundleTypeChecks::new);
    public final Lazy flags = LazyKt.lazy(BundleFlags::new);

    public final class BundleChecker {
        /**
         * True only when the package itself is inactive and at least one related bundle is
         * Unclaimed with an expiry strictly after now. An active package or an empty bundle list
         * gives false. Example: an inactive package with one Unclaimed bundle expiring tomorrow
         * returns true, and the same bundle expiring yesterday returns false.
         */
        public boolean hasClaimableBundle(MonetizationPackageInformation monetizationPackageInformation) {
            MonetizationPackage monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
            if (monetizationPackage.isActive()) {
                return false;
            }
            Iterable iterable = (Iterable) monetizationPackage.getRelatedBundles();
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
         * Same test as hasClaimableBundle, but applied to each related package instead of the
         * package itself. Returns true at the first inactive related package that holds an
         * unexpired Unclaimed bundle; the outer package's own state and bundles are not consulted.
         */
        public boolean hasAnyClaimableBundle(MonetizationPackageInformation monetizationPackageInformation) {
            Iterable iterable = (Iterable) monetizationPackageInformation.getMonetizationPackage().getRelatedPackages();
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    MonetizationPackage monetizationPackage = (MonetizationPackage) it.next();
                    if (!monetizationPackage.isActive()) {
                        Iterable iterable2 = (Iterable) monetizationPackage.getRelatedBundles();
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
         * True in three cases: the package is active with a "bundling" subscription; it is
         * inactive with an unexpired "bundling" subscription; or, active or not, it has a
         * next-plan link whose plan is set and whose start date is after now. Otherwise false.
         */
        public final boolean hasBundling(MonetizationPackageInformation monetizationPackageInformation) {
            MonetizationPackage monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
            MonetizationSubscriptionState monetizationSubscriptionState = monetizationPackage.getSubscription();
            boolean active = monetizationPackage.isActive();
            if (!active || monetizationSubscriptionState == null || !monetizationSubscriptionState.source.equals("bundling")) {
                if (!active && monetizationSubscriptionState != null) {
                    BundleStateHolder.this.getTypeChecks();
                    if (BundleStateHolder.this.getTypeChecks().isNotExpired(monetizationSubscriptionState) && monetizationSubscriptionState.source.equals("bundling")) {
                        return true;
                    }
                }
                MonetizationPackage.NextPlanLink nextPlanLink = monetizationPackage.getMarksNext();
                // A null link and a link without a plan both return false, so getStartDate is only
                // read when a plan is present.
                if ((nextPlanLink != null ? nextPlanLink.getPlan() : null) == null || !nextPlanLink.getStartDate().after(new Date())) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class BundleFlags {
    }

    public static final class BundleTypeChecks {
        public boolean isBundling(MonetizationSubscriptionState monetizationSubscriptionState) {
            return monetizationSubscriptionState.source.equals("bundling");
        }

        public boolean isGooglePlayOrBundling(MonetizationSubscriptionState monetizationSubscriptionState) {
            // Accepts either source string; equals is case-sensitive, so any other spelling gives
            // false.
            return monetizationSubscriptionState.source.equals("googlePlay") || isBundling(monetizationSubscriptionState);
        }

        public boolean isNotExpired(MonetizationSubscriptionState monetizationSubscriptionState) {
            // Strictly after the current time, so a subscription that expires at this exact moment
            // counts as expired.
            return monetizationSubscriptionState.expiryDate.after(new Date());
        }
    }

    /**
     * Lazy is held raw, so the value is cast back; the checker is built once and then reused.
     */
    public final BundleChecker getChecker() {
        return (BundleChecker) this.checker.getValue();
    }

    public final BundleTypeChecks getTypeChecks() {
        return (BundleTypeChecks) this.typeChecks.getValue();
    }
}
