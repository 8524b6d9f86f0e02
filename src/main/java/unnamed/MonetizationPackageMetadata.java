/*
 * Value type listing store subscription metadata. Each entry pairs a subscription id with its base
 * plan ids, and both levels base equality, hashing and text form on their fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.List;

public final class MonetizationPackageMetadata {
    public final List<GooglePlayMetadata> entries;

    /**
     * One subscription together with the base plans offered under it.
     */
    public static final class GooglePlayMetadata {
        public final List<BasePlanId> basePlanIds;
        public final SubscriptionId subscriptionId;

        public GooglePlayMetadata(SubscriptionId subscriptionId, List<BasePlanId> basePlanIds) {
            this.subscriptionId = subscriptionId;
            this.basePlanIds = basePlanIds;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof GooglePlayMetadata) {
                    GooglePlayMetadata other = (GooglePlayMetadata) o;
                    // Both fields must be equal. The plan lists are compared in order, so the same
                    // ids in another order are not equal.
                    if (this.subscriptionId.equals(other.subscriptionId) && this.basePlanIds.equals(other.basePlanIds)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the subscription id's value hash times 31, plus the plan list's hash.
            int i = this.subscriptionId.getValue().hashCode() * 31;
            return this.basePlanIds.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "GooglePlayMetadata(subscriptionId=" + this.subscriptionId + ", basePlanIds=" + this.basePlanIds + ")";
        }
    }

    public MonetizationPackageMetadata(List<GooglePlayMetadata> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MonetizationPackageMetadata) {
                MonetizationPackageMetadata other = (MonetizationPackageMetadata) o;
                // Compares entry lists element by element in order, using
                // GooglePlayMetadata.equals for each pair.
                if (this.entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        // List.toString calls each entry's toString, so nested subscription details appear in the
        // output.
        return "MonetizationPackageMetadata(entries=" + this.entries + ")";
    }
}
