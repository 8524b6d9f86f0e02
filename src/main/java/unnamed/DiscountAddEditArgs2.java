/*
 * Carries the arguments for the discount add/edit navigation action and packs them into an Android
 * Bundle. The constructor stores discount, mode and tariffId in a map under fixed string keys. The
 * typed getters read them back, and getBundle writes each present key as Parcelable or
 * Serializable, decided by the declared class. getIndex returns the action's resource id, which
 * also feeds hashCode and toString, while equals compares both key presence and values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;

import java.io.Serializable;
import java.util.HashMap;

public final class DiscountAddEditArgs2 implements BundleProvider {
    /**
     * Keys are "discount", "mode" and "tariffId"; the constructor puts all three, so containsKey
     * checks elsewhere are true even when a stored value is null.
     */
    public final HashMap arguments = new HashMap();

    public DiscountAddEditArgs2(Discount discount, Mode mode, String str) {
        this.arguments.put("discount", discount);
        // Only mode is checked; discount and tariffId may be null. A null mode is reported and
        // then throw null raises NullPointerException, so no instance is created.
        if (mode == null) {
            ErrorReporter.reportNullArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("mode", mode);
        this.arguments.put("tariffId", str);
    }

    public final Discount getDiscount() {
        return (Discount) this.arguments.get("discount");
    }

    public final Mode getMode() {
        return (Mode) this.arguments.get("mode");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final Bundle getBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("discount")) {
            Discount discount = (Discount) this.arguments.get("discount");
            // The branch is chosen by the declared class, not the runtime object: if Discount is
            // Parcelable, or the value is null, it goes through putParcelable, so a null discount
            // is stored as a null Parcelable.
            if (!Parcelable.class.isAssignableFrom(Discount.class) && discount != null) {
                if (Serializable.class.isAssignableFrom(Discount.class)) {
                    result.putSerializable("discount", (Serializable) Serializable.class.cast(discount));
                } else {
                    // If Discount is neither Parcelable nor Serializable the failure is reported
                    // and the method returns null rather than a partly filled Bundle.
                    Failures.unsupportedOperation(Discount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                result.putParcelable("discount", (Parcelable) Parcelable.class.cast(discount));
            }
        }
        // Mode follows the same rule as discount, with the same null result when its class is
        // neither Parcelable nor Serializable.
        if (this.arguments.containsKey("mode")) {
            Mode mode = (Mode) this.arguments.get("mode");
            if (!Parcelable.class.isAssignableFrom(Mode.class) && mode != null) {
                if (Serializable.class.isAssignableFrom(Mode.class)) {
                    result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    Failures.unsupportedOperation(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // tariffId goes straight into the Bundle as a String, null included.
            result.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return result;
    }

    @Override
    public final int getIndex() {
        return R.id.action_discountAddEdit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DiscountAddEditArgs2.class != object.getClass()) {
            return false;
        }
        DiscountAddEditArgs2 that = (DiscountAddEditArgs2) object;
        if (this.arguments.containsKey("discount") != that.arguments.containsKey("discount")) {
            return false;
        }
        // Null-safe comparison: two null discounts count as equal, a null and a non-null one do
        // not.
        if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) {
            return false;
        }
        if (this.arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: with all three values null the sum is ((((0 + 31) * 31 + 0) * 31 + 0) *
        // 31) = 923521, plus the action id; larger hashes wrap on int overflow, and equal objects
        // hash alike because both methods use the same getters.
        return (((((((getDiscount() != null ? getDiscount().hashCode() : 0) + 31) * 31) + (getMode() != null ? getMode().hashCode() : 0)) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0)) * 31) + R.id.action_discountAddEdit;
    }

    @Override
    public final String toString() {
        return "ActionDiscountAddEdit(actionId=" + R.id.action_discountAddEdit + "){discount=" + getDiscount() + ", mode=" + getMode() + ", tariffId=" + getTariffId() + "}";
    }
}
