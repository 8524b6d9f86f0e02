/*
 * Describes a navigation action that carries a discount display option and a tariff id. The
 * constructor fills an argument map, the getters read it back, and getBundle turns it into a
 * Bundle that goes with the action id returned by getIndex. equals, hashCode and toString all work
 * from the same map entries plus that fixed action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;

import java.io.Serializable;
import java.util.HashMap;

public final class DiscountOptionSelectionDirections implements BundleProvider {

    /**
     * The map is keyed by the literal names option and tariffId; getBundle writes under the same
     * keys, so the keys here and there must stay identical.
     */
    public final HashMap arguments;

    public DiscountOptionSelectionDirections(DisplayOption displayOption, String tariffId) {
        this.arguments = new HashMap<>();
        this.arguments.put("option", displayOption);
        this.arguments.put("tariffId", tariffId);
    }

    public DisplayOption getOption() {
        return (DisplayOption) this.arguments.get("option");
    }

    public String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public int getIndex() {
        return R.id.action_discountOptionSelection;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscountOptionSelectionDirections actionDiscountOptionSelection = (DiscountOptionSelectionDirections) object;
        // Key presence is compared before values, so a missing key and a key mapped to null count
        // as different.
        if (this.arguments.containsKey("option") != actionDiscountOptionSelection.arguments.containsKey("option")) {
            return false;
        }
        if (getOption() != null ? !getOption().equals(actionDiscountOptionSelection.getOption()) : actionDiscountOptionSelection.getOption() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != actionDiscountOptionSelection.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null ? !getTariffId().equals(actionDiscountOptionSelection.getTariffId()) : actionDiscountOptionSelection.getTariffId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the option hash and the tariffId hash, each 0 when null, together with the action
        // id through HashCodes.combine.
        return HashCodes.combine(((getOption() != null ? getOption().hashCode() : 0) + 31) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_discountOptionSelection);
    }

    @Override
    public String toString() {
        return StringBuilders.withInt(R.id.action_discountOptionSelection, "ActionDiscountOptionSelection(actionId=", "){option=").append(getOption()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("option")) {
            DisplayOption displayOption = (DisplayOption) this.arguments.get("option");
            // The check is on the declared class, not the value, so every non-null option takes
            // the same branch; a null option always takes the Parcelable branch and is stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(DisplayOption.class) || displayOption == null) {
                bundle.putParcelable("option", (Parcelable) Parcelable.class.cast(displayOption));
            } else if (Serializable.class.isAssignableFrom(DisplayOption.class)) {
                bundle.putSerializable("option", (Serializable) Serializable.class.cast(displayOption));
            } else {
                // Reached only when DisplayOption is neither Parcelable nor Serializable; the null
                // return comes after the throw helper.
                CommonHelpers2.throwUnsupported(DisplayOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }
}
