/*
 * Value key that pairs a ServiceKey with a Feature. equals and hashCode both use exactly these two
 * fields, so equal keys hash alike and work in hash maps and sets.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey2 {

    public final ServiceKey key;
    public final Feature feature;

    public FeatureKey2(ServiceKey serviceKey, Feature feature) {
        this.key = serviceKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof also turns away null, so equals(null) is false.
        if (!(object instanceof FeatureKey2)) {
            return false;
        }
        FeatureKey2 other = (FeatureKey2) object;
        return Preconditions5.equal(this.key, other.key) && Preconditions5.equal(this.feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode tolerates null elements, so a key with a null field still hashes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ObjectsHelper.ToStringHelper helper = new ObjectsHelper.ToStringHelper(this);
        // Each field is logged under its name for the key and feature text.
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
