/*
 * Navigation directions to the dynamic tariff price summary destination, carrying a tariff id and
 * an optional mode in an arguments map. getArguments turns the map into a Bundle and writes ADD
 * when no mode is present. equals, hashCode and toString all read the same two keys, plus the
 * fixed action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffDynamicPriceSummaryDirections implements NavDirections {
    /**
     * Holds "tariffId", which the constructor puts even when it is null, and optionally "mode";
     * the getters read from here and return null for a missing key.
     */
    public final HashMap arguments = new HashMap<>();

    public TariffDynamicPriceSummaryDirections(String str) {
        this.arguments.put("tariffId", str);
    }

    public final TariffDynamicPriceSummaryScreen.Mode getMode() {
        return (TariffDynamicPriceSummaryScreen.Mode) this.arguments.get("mode");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        // The Parcelable and Serializable tests look at the Mode class, not the value, so the
        // branch is the same for every mode. A null mode takes the first branch and is written as
        // a null parcelable.
        if (arguments.containsKey("mode")) {
            TariffDynamicPriceSummaryScreen.Mode mode = (TariffDynamicPriceSummaryScreen.Mode) arguments.get("mode");
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class) || mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                // If this call returns, getArguments returns null instead of a Bundle.
                Failures.unsupportedOperation(TariffDynamicPriceSummaryScreen.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // With no "mode" key, ADD is written as a Serializable default, so every bundle this
            // method returns holds a mode entry.
            bundle.putSerializable("mode", TariffDynamicPriceSummaryScreen.Mode.ADD);
        }
        if (arguments.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_tariffDynamicPriceSummaryFragment;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TariffDynamicPriceSummaryDirections.class == obj.getClass()) {
            TariffDynamicPriceSummaryDirections tariffDynamicPriceSummaryDirections = (TariffDynamicPriceSummaryDirections) obj;
            HashMap arguments = this.arguments;
            // Key presence is compared before values, so a map holding "mode" mapped to null
            // differs from one without the key, even though both getters return null.
            if (arguments.containsKey("mode") != tariffDynamicPriceSummaryDirections.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(tariffDynamicPriceSummaryDirections.getMode()) : tariffDynamicPriceSummaryDirections.getMode() != null) {
                return false;
            }
            if (arguments.containsKey("tariffId") != tariffDynamicPriceSummaryDirections.arguments.containsKey("tariffId")) {
                return false;
            }
            if (getTariffId() != null ? !getTariffId().equals(tariffDynamicPriceSummaryDirections.getTariffId()) : tariffDynamicPriceSummaryDirections.getTariffId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mode's hash, or 0 when it is null, is folded in first; a null mode gives (0 + 31) * 31 =
        // 961. The tariff id hash, 31 and the action id then go to HashCodes.combine.
        return HashCodes.combine(((getMode() != null ? getMode().hashCode() : 0) + 31) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_global_tariffDynamicPriceSummaryFragment);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_global_tariffDynamicPriceSummaryFragment, "ActionGlobalTariffDynamicPriceSummaryFragment(actionId=", "){mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
