/*
 * Holds the navigation arguments for the dynamic price summary action: a tariff id set in the
 * constructor and an optional mode. Both values live in one map keyed by argument name. getBundle
 * turns them into a Bundle and falls back to mode ADD when no mode was set. equals and hashCode
 * use both whether each key is present and its value, and getIndex and toString report the
 * action's resource id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffDynamicPriceSummaryArgs implements BundleProvider {
    /**
     * Keys are "tariffId" and "mode". Whether a key is present matters apart from its value, since
     * a stored null mode differs from no mode.
     */
    public final HashMap arguments = new HashMap();

    public TariffDynamicPriceSummaryArgs(String str) {
        this.arguments.put("tariffId", str);
    }

    public final TariffDynamicPriceSummaryScreen.Mode getMode() {
        return (TariffDynamicPriceSummaryScreen.Mode) this.arguments.get("mode");
    }

    /**
     * Sets the optional mode; returns this for chaining.
     */
    public final TariffDynamicPriceSummaryArgs setMode(TariffDynamicPriceSummaryScreen.Mode mode) {
        this.arguments.put("mode", mode);
        return this;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("mode")) {
            TariffDynamicPriceSummaryScreen.Mode tariffDynamicPriceSummaryScreen$Mode = (TariffDynamicPriceSummaryScreen.Mode) map.get("mode");
            // A null mode takes the Parcelable branch and puts null under "mode" instead of the
            // ADD default.
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class) || tariffDynamicPriceSummaryScreen$Mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffDynamicPriceSummaryScreen$Mode));
            } else {
                // A mode type that is neither Parcelable nor Serializable goes to the
                // unsupported-type helper, and null is returned if that helper comes back.
                if (!Serializable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class)) {
                    CommonHelpers2.throwUnsupported(TariffDynamicPriceSummaryScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(tariffDynamicPriceSummaryScreen$Mode));
            }
        } else {
            // When no mode is set, the bundle gets ADD while getMode still returns null.
            bundle.putSerializable("mode", TariffDynamicPriceSummaryScreen.Mode.ADD);
        }
        // The constructor always stores tariffId, so this key is present even when its value is
        // null.
        if (map.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) map.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_tariffDynamicPriceSummaryFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TariffDynamicPriceSummaryArgs.class == obj.getClass()) {
            TariffDynamicPriceSummaryArgs tariffDynamicPriceSummaryArgs = (TariffDynamicPriceSummaryArgs) obj;
            HashMap map = this.arguments;
            boolean zContainsKey = map.containsKey("mode");
            HashMap map2 = tariffDynamicPriceSummaryArgs.arguments;
            if (zContainsKey != map2.containsKey("mode")) {
                return false;
            }
            // A missing key and a stored null both read as null here, so the containsKey check
            // above is what tells them apart.
            if (getMode() == null ? tariffDynamicPriceSummaryArgs.getMode() != null : !getMode().equals(tariffDynamicPriceSummaryArgs.getMode())) {
                return false;
            }
            if (map.containsKey("tariffId") != map2.containsKey("tariffId")) {
                return false;
            }
            if (getTariffId() == null ? tariffDynamicPriceSummaryArgs.getTariffId() == null : getTariffId().equals(tariffDynamicPriceSummaryArgs.getTariffId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null mode gives 31 times 31, that is 961, as the first value; the tariff id hash, 31
        // and the action id are passed to the combine helper after it.
        return HashCodes.combine(((getMode() != null ? getMode().hashCode() : 0) + 31) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_tariffDynamicPriceSummaryFragment);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_tariffDynamicPriceSummaryFragment, "ActionTariffDynamicPriceSummaryFragment(actionId=", "){mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
