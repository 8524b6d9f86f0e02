/*
 * Navigation arguments for the showSummary action, holding one boolean, closeCommissioningOnBack,
 * that defaults to true when it is not set. The getter, the bundle and toString all read that
 * value. equals also looks at whether the key was set at all.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ShowSummaryFragmentArgs implements BundleProvider {
    /**
     * Keyed only by closeCommissioningOnBack. A stored value must be a non-null Boolean, because
     * the reads unbox it.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * The key must be present: a missing entry unboxes null and throws NullPointerException.
     * equals, hashCode and toString all call this getter.
     * No longer: a missing key now reads as true, as the bundle does.
     */
    public final boolean getCloseCommissioningOnBack() {
        if (!this.arguments.containsKey("closeCommissioningOnBack")) {
            return true;
        }
        return ((Boolean) this.arguments.get("closeCommissioningOnBack")).booleanValue();
    }

    @Override
    public final int getIndex() {
        return R.id.showSummary;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // The bundle always carries the key, set to true when the map has no entry.
        if (this.arguments.containsKey("closeCommissioningOnBack")) {
            bundle.putBoolean("closeCommissioningOnBack", ((Boolean) this.arguments.get("closeCommissioningOnBack")).booleanValue());
        } else {
            bundle.putBoolean("closeCommissioningOnBack", true);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShowSummaryFragmentArgs.class == obj.getClass()) {
            ShowSummaryFragmentArgs showSummaryFragmentArgs = (ShowSummaryFragmentArgs) obj;
            // Both the presence of the key and the effective value must match. An unset instance
            // and one set explicitly to true are therefore not equal, even though both read as
            // true.
            return this.arguments.containsKey("closeCommissioningOnBack") == showSummaryFragmentArgs.arguments.containsKey("closeCommissioningOnBack") && getCloseCommissioningOnBack() == showSummaryFragmentArgs.getCloseCommissioningOnBack();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: true gives (1 + 31) * 31 + 2131429928 = 2131430920, and false gives 961 +
        // 2131429928 = 2131430889. Presence is ignored here, so objects that equals tells apart
        // can still share a hash.
        return ((getCloseCommissioningOnBack() ? 1 : 0) + 31) * 31 + 2131429928;
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.showSummary, "ShowSummary(actionId=", "){closeCommissioningOnBack=").append(getCloseCommissioningOnBack()).append("}").toString();
    }
}
