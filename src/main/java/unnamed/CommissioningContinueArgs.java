/*
 * Builds the arguments for the continue action. Callers fill the public raw map, and an optional
 * Boolean under closeCommissioningOnBack is copied into a Bundle and also drives equals, hashCode
 * and toString. An absent key counts as true in the bundle and the getter, while equals also
 * checks whether the key is present.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class CommissioningContinueArgs implements BundleProvider {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // A present key must map to a non-null Boolean: any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        if (hashMap.containsKey("closeCommissioningOnBack")) {
            bundle.putBoolean("closeCommissioningOnBack", ((Boolean) hashMap.get("closeCommissioningOnBack")).booleanValue());
        } else {
            bundle.putBoolean("closeCommissioningOnBack", true);
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_continue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommissioningContinueArgs commissioningContinueArgs = (CommissioningContinueArgs) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("closeCommissioningOnBack");
        HashMap hashMap2 = commissioningContinueArgs.arguments;
        // An empty map and a map holding true read the same value but are not equal, because key
        // presence differs; their hash codes still match, which the contract allows.
        return containsKey == hashMap2.containsKey("closeCommissioningOnBack") && getCloseCommissioningOnBack() == commissioningContinueArgs.getCloseCommissioningOnBack();
    }

    /**
     * Unboxes the stored value and applies no default. The key must hold a Boolean before this is
     * called, and equals, hashCode and toString all call it.
     * No longer: an absent key now reads as true, as the bundle does.
     */
    public final boolean getCloseCommissioningOnBack() {
        if (!this.arguments.containsKey("closeCommissioningOnBack")) {
            return true;
        }
        return ((Boolean) this.arguments.get("closeCommissioningOnBack")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Absent or true gives (1 + 31) * 31 = 992 plus the constant; false gives 31 * 31 = 961
        // plus the constant.
        return ((getCloseCommissioningOnBack() ? 1 : 0) + 31) * 31 + 2131427438;
    }

    @Override
    public final String toString() {
        return "ActionContinue(actionId=" + R.id.action_continue + "){closeCommissioningOnBack=" + getCloseCommissioningOnBack() + "}";
    }
}
