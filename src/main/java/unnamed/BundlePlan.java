/*
 * Immutable pairing of a MonetizationPlan with its package metadata that behaves as a value.
 * Equality and hashing both combine the plan with the metadata, so bundles with the same plan and
 * equal metadata match in sets and maps.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

public final class BundlePlan {
    public final MonetizationPackageMetadata metadata;
    public final MonetizationPlan plan;

    public BundlePlan(MonetizationPlan plan, MonetizationPackageMetadata monetizationPackageMetadata) {
        // Throws NullPointerException for a null plan; the metadata is stored without a check.
        plan.getClass();
        this.plan = plan;
        this.metadata = monetizationPackageMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundlePlan)) {
            return false;
        }
        BundlePlan bundlePlan = (BundlePlan) obj;
        // Plans compare by reference, metadata through its equals.
        return this.plan == bundlePlan.plan && this.metadata.equals(bundlePlan.metadata);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × plan hash + metadata.entries hash, so hashing reads metadata.entries.
        return this.metadata.entries.hashCode() + (this.plan.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BundlePlan(plan=" + this.plan + ", metadata=" + this.metadata + ')';
    }
}
