/*
 * Navigation action that carries a billing period and a tariff id to the edit billing period
 * destination. The constructor stores both in an argument map. getBundle copies them into a
 * Bundle, choosing Parcelable or Serializable storage for the billing period, and getIndex
 * supplies the action id. equals, hashCode and toString are built on the same two arguments, and
 * the latter two also use the action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;

import java.io.Serializable;
import java.util.HashMap;

public final class EditBillingPeriodAction implements BundleProvider {
    /**
     * Keyed by argument name; the constructor puts both keys, so for an instance built here every
     * containsKey check below starts out true.
     */
    public final HashMap arguments;

    public EditBillingPeriodAction(BillingPeriod billingPeriod,
            String tariffId) {
        this.arguments = new HashMap();
        // The billing period is required, while tariffId may be null and is stored as given.
        if (billingPeriod == null) {
            ErrorReporter.throwNullArgument("Argument \"billingPeriod\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("billingPeriod", billingPeriod);
        this.arguments.put("tariffId", tariffId);
    }

    public final BillingPeriod getBillingPeriod() {
        return (BillingPeriod) this.arguments.get("billingPeriod");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("billingPeriod")) {
            BillingPeriod billingPeriod = (BillingPeriod) hashMap.get("billingPeriod");
            // Parcelable is used when BillingPeriod implements it; a null period also takes this
            // branch and is stored as a null Parcelable.
            if (!Parcelable.class.isAssignableFrom(BillingPeriod.class) && billingPeriod != null) {
                // A type that is neither Parcelable nor Serializable is reported through
                // CommonHelpers2, and no bundle is returned.
                if (!Serializable.class.isAssignableFrom(BillingPeriod.class)) {
                    CommonHelpers2.throwUnsupported(BillingPeriod.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("billingPeriod", (Serializable) Serializable.class.cast(billingPeriod));
            } else {
                bundle.putParcelable("billingPeriod", (Parcelable) Parcelable.class.cast(billingPeriod));
            }
        }
        // The tariff id is written as a string even when it is null.
        if (hashMap.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) hashMap.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_tariffsEditBillingPeriodFragment;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    /**
     * Equal only when the other object is of exactly this class and holds equal billing periods
     * and equal tariff ids, with two nulls counting as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class cls2 = EditBillingPeriodAction.class;
            if (cls2 == cls) {
                EditBillingPeriodAction editBillingPeriodAction = (EditBillingPeriodAction) obj;
                HashMap hashMap = this.arguments;
                boolean containsKey = hashMap.containsKey("billingPeriod");
                HashMap hashMap2 = editBillingPeriodAction.arguments;
                if (containsKey != hashMap2.containsKey("billingPeriod")) {
                    return false;
                }
                if (getBillingPeriod() != null ? !getBillingPeriod().equals(editBillingPeriodAction.getBillingPeriod()) : editBillingPeriodAction.getBillingPeriod() != null) {
                    return false;
                }
                if (hashMap.containsKey("tariffId") != hashMap2.containsKey("tariffId")) {
                    return false;
                }
                if (getTariffId() != null ? getTariffId().equals(editBillingPeriodAction.getTariffId()) : editBillingPeriodAction.getTariffId() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from (billing period hash + 31) * 31, so a null period gives 961, and passes that
        // with the tariff id hash, 31 and the action id to HashCodes.combine.
        return HashCodes.combine(((getBillingPeriod() != null ? getBillingPeriod().hashCode() : 0) + 31) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_tariffsEditBillingPeriodFragment);
    }

    public final String toString() {
        // The action id and the two prefix strings go to StringBuilders.withInt, then the billing
        // period, the tariff id and a closing brace are appended.
        StringBuilder newIntBuilder =
                StringBuilders.withInt(
                        R.id.action_tariffsEditBillingPeriodFragment,
                        "ActionTariffsEditBillingPeriodFragment(actionId=",
                        "){billingPeriod=");
        newIntBuilder.append(getBillingPeriod());
        newIntBuilder.append(", tariffId=");
        newIntBuilder.append(getTariffId());
        newIntBuilder.append("}");
        return newIntBuilder.toString();
    }
}
