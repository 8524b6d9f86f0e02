/*
 * Options value with a fixed priority of 1 and isEnabled always false. Equality, hash and string
 * form are all defined over those two values.
 */
package unnamed;

public final class FlexibleUpdateOptions extends BooleanIntProvider {
    public final int updateType;

    @Override
    public final int getPriority() {
        return this.updateType;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public FlexibleUpdateOptions() {
        this.updateType = 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This instance equals any BooleanIntProvider with the same priority whose isEnabled is
        // false. For example, a provider with (1, false) is equal, while (1, true) or (2, false)
        // is not.
        if (o instanceof BooleanIntProvider) {
            BooleanIntProvider appUpdateOptions = (BooleanIntProvider) o;
            if (updateType != appUpdateOptions.getPriority()) {
                return false;
            }
            if (!appUpdateOptions.isEnabled()) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value is mixed with the multiplier 1000003. The constant 1237 is
        // Boolean.hashCode(false), which matches the fixed false flag.
        int v = ((0xF4243 ^ this.updateType) * 1000003) ^ 1237;
        return v;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + updateType + ", allowAssetPackDeletion=false}";
    }
}
