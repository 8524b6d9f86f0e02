/*
 * Navigation action arguments for the showSummary destination with one boolean,
 * closeCommissioningOnBack. The value is kept in a public HashMap and treated as true when absent.
 * getBundle writes the boolean, and getIndex returns the action id.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ShowSummaryArgs implements BundleProvider {
    public final HashMap arguments = new HashMap<>();

    /**
     * Unboxes the stored Boolean, so the key must be present; a missing key throws
     * NullPointerException. equals, hashCode and toString all call this.
     * No longer: an absent key now reads as true, as the bundle does.
     */
    public final boolean getCloseCommissioningOnBack() {
        if (!this.arguments.containsKey("closeCommissioningOnBack")) {
            return true;
        }
        // A key mapped to null fails here with NullPointerException when the value is unboxed.
        return (Boolean) this.arguments.get("closeCommissioningOnBack");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("closeCommissioningOnBack")) {
            bundle.putBoolean("closeCommissioningOnBack", ((Boolean) hashMap.get("closeCommissioningOnBack")).booleanValue());
        } else {
            bundle.putBoolean("closeCommissioningOnBack", true);
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.showSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShowSummaryArgs.class == obj.getClass()) {
            ShowSummaryArgs showSummaryArgs = (ShowSummaryArgs) obj;
            // Key presence is also compared, so an explicit true and an absent key are unequal
            // even though both read true.
            return this.arguments.containsKey("closeCommissioningOnBack") == showSummaryArgs.arguments.containsKey("closeCommissioningOnBack") && getCloseCommissioningOnBack() == showSummaryArgs.getCloseCommissioningOnBack();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Key presence is ignored here, which stays consistent with equals. True gives 32*31 +
        // 2131429928 = 2131430920, and false gives 31*31 + 2131429928 = 2131430889.
        return ((getCloseCommissioningOnBack() ? 1 : 0) + 31) * 31 + 2131429928;
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.showSummary, "ShowSummary(actionId=", "){closeCommissioningOnBack=").append(getCloseCommissioningOnBack()).append("}").toString();
    }
}
