/*
 * Holds navigation arguments for the discount summary action in a HashMap: a tariff id set by the
 * constructor and an optional mode. getBundle turns them into a Bundle and getIndex gives the
 * action's resource id. equals, hashCode and toString use the same two values and that id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class DiscountSummaryArgs implements BundleProvider {
    public final HashMap arguments;

    /**
     * Storing tariffId here means the key is always present, so getBundle always writes it, even
     * as null.
     */
    public DiscountSummaryArgs(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("tariffId", str);
    }

    /**
     * Returns null both when no mode was set and when null was set. Only the first case makes
     * getBundle write DEFAULT.
     */
    public final TariffsDiscountSummaryScreen.Mode getMode() {
        return (TariffsDiscountSummaryScreen.Mode) this.arguments.get("mode");
    }

    /**
     * Sets the optional mode (without it the bundle carries DEFAULT); returns this for chaining.
     */
    public final DiscountSummaryArgs setMode(TariffsDiscountSummaryScreen.Mode mode) {
        this.arguments.put("mode", mode);
        return this;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("mode")) {
            TariffsDiscountSummaryScreen.Mode tariffsDiscountSummaryScreen$Mode = (TariffsDiscountSummaryScreen.Mode) hashMap.get("mode");
            // A null value takes the Parcelable path whatever Mode's type is, so a mode explicitly
            // set to null is written as a null Parcelable. A non-null value is written as
            // Parcelable if Mode implements it, else as Serializable.
            if (Parcelable.class.isAssignableFrom(TariffsDiscountSummaryScreen.Mode.class) || tariffsDiscountSummaryScreen$Mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffsDiscountSummaryScreen$Mode));
            } else if (Serializable.class.isAssignableFrom(TariffsDiscountSummaryScreen.Mode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(tariffsDiscountSummaryScreen$Mode));
            } else {
                CommonHelpers2.throwUnsupported(TariffsDiscountSummaryScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            bundle.putSerializable("mode", TariffsDiscountSummaryScreen.Mode.DEFAULT);
        }
        if (hashMap.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) hashMap.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // Identifies the navigation action these arguments belong to, by its resource id.
        return R.id.action_discountSummary;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (DiscountSummaryArgs.class == cls) {
                DiscountSummaryArgs other = (DiscountSummaryArgs) obj;
                HashMap otherArguments = other.arguments;
                HashMap hashMap = this.arguments;
                // Key presence is compared as well as the value, so a mode set to null differs
                // from no mode at all, even though both getters return null.
                if (hashMap.containsKey("mode") != otherArguments.containsKey("mode")) {
                    return false;
                }
                if (getMode() != null ? !getMode().equals(other.getMode()) : other.getMode() != null) {
                    return false;
                }
                if (hashMap.containsKey("tariffId") != otherArguments.containsKey("tariffId")) {
                    return false;
                }
                if (getTariffId() != null ? !getTariffId().equals(other.getTariffId()) : other.getTariffId() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the mode hash and the tariff id hash (0 for null) with the action id through
        // HashCodes.combine. Key presence is not hashed; equal objects still get equal hashes
        // because equals also requires equal values.
        return HashCodes.combine(((getMode() != null ? getMode().hashCode() : 0) + 31) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_discountSummary);
    }

    public final String toString() {
        return StringBuilders.withInt(R.id.action_discountSummary, "ActionDiscountSummary(actionId=", "){mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
