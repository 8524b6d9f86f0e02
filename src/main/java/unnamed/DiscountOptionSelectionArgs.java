/*
 * Rebuilds the navigation arguments of a discount-option selection screen from a Bundle and keeps
 * them in a string-keyed map. The getters, equals, hashCode and toString all read that map.
 * fromBundle fills it and needs both "option" and "tariffId". When either is missing, or option is
 * null, it reports through ErrorReporter and returns null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;

import java.io.Serializable;
import java.util.HashMap;

public final class DiscountOptionSelectionArgs implements NavArgs {
    /**
     * Raw map under the keys "option" and "tariffId". The getters cast on read, so a value of the
     * wrong type fails only when its getter is called.
     */
    public final HashMap arguments = new HashMap();


    public static DiscountOptionSelectionArgs fromBundle(Bundle bundle) {
        DiscountOptionSelectionArgs discountOptionSelectionFragmentArgs = new DiscountOptionSelectionArgs();
        // The option key is looked up through ErrorReporter with this class passed in. tariffId
        // below uses plain containsKey instead.
        if (ErrorReporter.containsKeyWithClassLoader(bundle, "option", DiscountOptionSelectionArgs.class)) {
            // DisplayOption has to be Parcelable or Serializable to come out of a Bundle. If it is
            // neither, the failure is reported, and null is returned if that call returns.
            if (!Parcelable.class.isAssignableFrom(DisplayOption.class) && !Serializable.class.isAssignableFrom(DisplayOption.class)) {
                CommonHelpers2.throwUnsupported(DisplayOption.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            DisplayOption displayOption = (DisplayOption) bundle.get("option");
            // A key that is present but holds null is also rejected, so an instance built by
            // fromBundle holds a non-null option.
            if (displayOption == null) {
                ErrorReporter.fail("Argument \"option\" is marked as non-null but was passed a null value.");
                return null;
            }
            discountOptionSelectionFragmentArgs.arguments.put("option", displayOption);
        } else {
            ErrorReporter.fail("Required argument \"option\" is missing and does not have an android:defaultValue");
            return null;
        }
        if (bundle.containsKey("tariffId")) {
            // tariffId only has to be present; a null string is stored as it is.
            discountOptionSelectionFragmentArgs.arguments.put("tariffId", bundle.getString("tariffId"));
        } else {
            ErrorReporter.fail("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
            return null;
        }
        return discountOptionSelectionFragmentArgs;
    }

    public final DisplayOption getOption() {
        return (DisplayOption) this.arguments.get("option");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscountOptionSelectionArgs discountOptionSelectionArgs = (DiscountOptionSelectionArgs) object;
        // Key presence is compared before the values, so a missing key never equals a key mapped
        // to null.
        if (this.arguments.containsKey("option") != discountOptionSelectionArgs.arguments.containsKey("option")) {
            return false;
        }
        if (getOption() == null ? discountOptionSelectionArgs.getOption() != null : !getOption().equals(discountOptionSelectionArgs.getOption())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != discountOptionSelectionArgs.arguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? discountOptionSelectionArgs.getTariffId() == null : getTariffId().equals(discountOptionSelectionArgs.getTariffId());
    }

    public final int hashCode() {
        // A null part adds 0. With both parts null the result is (0 + 31) * 31 + 0 = 961.
        return ((getOption() != null ? getOption().hashCode() : 0) + 31) * 31 + (getTariffId() != null ? getTariffId().hashCode() : 0);
    }

    public final String toString() {
        return "TariffsDiscountOptionSelectionFragmentArgs{option=" + getOption() + ", tariffId=" + getTariffId() + "}";
    }
}
