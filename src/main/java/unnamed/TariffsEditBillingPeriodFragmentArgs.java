/*
 * Navigation arguments for editing a tariff's billing period, held in a map under the keys
 * billingPeriod and tariffId. fromBundle reads both from a Bundle and reports and returns null if
 * either key is missing or billingPeriod is null. The getters cast the map entries back, and
 * equals, hashCode and toString use both arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsEditBillingPeriodFragmentArgs implements NavArgs {
    /**
     * Keys are present only when fromBundle stored them. The no-arg constructor leaves the map
     * empty, so both getters then return null.
     */
    public final HashMap arguments;

    public TariffsEditBillingPeriodFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public static TariffsEditBillingPeriodFragmentArgs fromBundle(Bundle bundle) {
        TariffsEditBillingPeriodFragmentArgs tariffsEditBillingPeriodFragmentArgs = new TariffsEditBillingPeriodFragmentArgs();
        // billingPeriod is checked first, so a bundle without it is reported before tariffId is
        // looked at.
        if (ErrorReporter.hasArgument(bundle, "billingPeriod", TariffsEditBillingPeriodFragmentArgs.class)) {
            Class<BillingPeriod> billingPeriodClass = BillingPeriod.class;
            // bundle.get can return BillingPeriod only if the class is Parcelable or Serializable.
            // Otherwise an unsupported error is raised and null is returned.
            if (Parcelable.class.isAssignableFrom(billingPeriodClass) || Serializable.class.isAssignableFrom(billingPeriodClass)) {
                BillingPeriod billingPeriod = (BillingPeriod)bundle.get("billingPeriod");
                if (billingPeriod == null) {
                    ErrorReporter.report("Argument \"billingPeriod\" is marked as non-null but was passed a null value.");
                    return null;
                } else {
                    tariffsEditBillingPeriodFragmentArgs.arguments.put("billingPeriod", billingPeriod);
                    if (bundle.containsKey("tariffId")) {
                        // tariffId may be null: only the key has to be present, while a null
                        // billingPeriod is rejected.
                        String tariffId = bundle.getString("tariffId");
                        tariffsEditBillingPeriodFragmentArgs.arguments.put("tariffId", tariffId);
                        return tariffsEditBillingPeriodFragmentArgs;
                    } else {
                        ErrorReporter.report("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
                        return null;
                    }
                }
            } else {
                CommonHelpers2.throwUnsupported(billingPeriodClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            ErrorReporter.report("Required argument \"billingPeriod\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    public final BillingPeriod getBillingPeriod() {
        return (BillingPeriod)this.arguments.get("billingPeriod");
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (rhs != null && TariffsEditBillingPeriodFragmentArgs.class == rhs.getClass()) {
            TariffsEditBillingPeriodFragmentArgs tariffsEditBillingPeriodFragmentArgsRhs = (TariffsEditBillingPeriodFragmentArgs)rhs;
            HashMap hashMapArguments = tariffsEditBillingPeriodFragmentArgsRhs.arguments;
            // Key presence is compared apart from the values, so an absent key never equals a key
            // mapped to null.
            if (this.arguments.containsKey("billingPeriod") != hashMapArguments.containsKey("billingPeriod")) {
                return false;
            }
            if (this.getBillingPeriod() != null ? !this.getBillingPeriod().equals(tariffsEditBillingPeriodFragmentArgsRhs.getBillingPeriod()) : tariffsEditBillingPeriodFragmentArgsRhs.getBillingPeriod() != null) {
                return false;
            }
            if (this.arguments.containsKey("tariffId") != hashMapArguments.containsKey("tariffId")) {
                return false;
            }
            if (this.getTariffId() != null ? !this.getTariffId().equals(tariffsEditBillingPeriodFragmentArgsRhs.getTariffId()) : tariffsEditBillingPeriodFragmentArgsRhs.getTariffId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getTariffId() {
        return (String)this.arguments.get("tariffId");
    }

    @Override
    public final int hashCode() {
        int hashCode = this.getBillingPeriod() != null ? this.getBillingPeriod().hashCode() : 0;
        // Example: billingPeriod hash 1 and tariffId hash 2 give (1 + 31) * 31 + 2 = 994.
        hashCode = (hashCode + 31) * 31;
        return (this.getTariffId() != null ? this.getTariffId().hashCode() : 0) + hashCode;
    }

    @Override
    public final String toString() {
        // A missing argument prints as null.
        return "TariffsEditBillingPeriodFragmentArgs{billingPeriod=" + this.getBillingPeriod() + ", tariffId=" + this.getTariffId() + "}";
    }
}
