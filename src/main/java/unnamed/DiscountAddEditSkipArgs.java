/*
 * Navigation arguments for the discount add/edit skip action, kept in a HashMap under the string
 * keys "discount", "mode" and "tariffId". The constructor fills the map, getBundle turns it into
 * an Android Bundle, and equals, hashCode and toString are all based on the same map values. The
 * constructor always stores discount as null and requires a non-null mode.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;

import java.io.Serializable;
import java.util.HashMap;

public final class DiscountAddEditSkipArgs implements BundleProvider {
    /**
     * Whether a key is present matters separately from its value: getBundle writes only keys that
     * are present, and equals compares key presence before comparing values.
     */
    public final HashMap arguments = new HashMap();

    public final Discount getDiscount() {
        return (Discount) arguments.get("discount");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("discount")) {
            Discount discount = (Discount) arguments.get("discount");
            // A null discount takes the Parcelable branch even when Discount is not Parcelable,
            // because casting null always succeeds; the bundle then holds an explicit null under
            // "discount".
            if (Parcelable.class.isAssignableFrom(Discount.class) || discount == null) {
                bundle.putParcelable("discount", (Parcelable) Parcelable.class.cast(discount));
            } else if (Serializable.class.isAssignableFrom(Discount.class)) {
                bundle.putSerializable("discount", (Serializable) Serializable.class.cast(discount));
            } else {
                // Reached only when the value is non-null and its class implements neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(Discount.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("mode")) {
            Mode mode = (Mode) arguments.get("mode");
            // Mode follows the same rule as discount: Parcelable first, then Serializable,
            // otherwise an exception for a non-null value.
            if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(Mode.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("tariffId")) {
            // tariffId may be null, in which case putString stores a null string under the key.
            bundle.putString("tariffId", (String) arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_discountAddEdit_skip;
    }

    public final Mode getMode() {
        return (Mode) arguments.get("mode");
    }

    public final String getTariffId() {
        return (String) arguments.get("tariffId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DiscountAddEditSkipArgs.class != obj.getClass()) {
            return false;
        }
        DiscountAddEditSkipArgs other = (DiscountAddEditSkipArgs) obj;
        // One instance that lacks a key is not equal to another that has the same key mapped to
        // null, even though both getters return null.
        if (arguments.containsKey("discount") != other.arguments.containsKey("discount")) {
            return false;
        }
        if (getDiscount() != null ? !getDiscount().equals(other.getDiscount()) : other.getDiscount() != null) {
            return false;
        }
        if (arguments.containsKey("mode") != other.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(other.getMode()) : other.getMode() != null) {
            return false;
        }
        if (arguments.containsKey("tariffId") != other.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null ? !getTariffId().equals(other.getTariffId()) : other.getTariffId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = result * 31 + (getDiscount() != null ? getDiscount().hashCode() : 0);
        result = result * 31 + (getMode() != null ? getMode().hashCode() : 0);
        result = result * 31 + (getTariffId() != null ? getTariffId().hashCode() : 0);
        // The action id is folded in last; it is the same for every instance, so it never tells
        // two instances apart.
        result = result * 31 + R.id.action_discountAddEdit_skip;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionDiscountAddEditSkip(actionId=").append(R.id.action_discountAddEdit_skip)
                .append("){discount=").append(getDiscount())
                .append(", mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }

    public DiscountAddEditSkipArgs(Mode mode, String tariffId) {
        // The discount key is always present with a null value, so getBundle always writes
        // "discount".
        this.arguments.put("discount", null);
        // tariffId is stored even when null; a null mode instead ends construction with
        // IllegalArgumentException.
        if (mode != null) {
            this.arguments.put("mode", mode);
            this.arguments.put("tariffId", tariffId);
            return;
        }
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }
}
