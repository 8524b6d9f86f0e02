/*
 * Carries a feed-in tariff, an inverter id and a confirmAvailable flag for the action_summary
 * destination, kept in a map keyed by argument name. The constructor requires the tariff and the
 * inverter id, and getBundle copies the map into a Bundle for navigation. equals, hashCode and
 * toString read the same map through the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSummaryDirections implements BundleProvider {
    /**
     * Keys are "tariff", "inverterId" and "confirmAvailable"; the constructor puts only the first
     * two, so getBundle falls back to its default for the third.
     */
    public final HashMap arguments;

    public boolean getConfirmAvailable() {
        return ((Boolean) this.arguments.get("confirmAvailable")).booleanValue();
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("tariff")) {
            FeedInTariff feedInTariff = (FeedInTariff) hashMap.get("tariff");
            // A Parcelable tariff type, or a null value, is stored with putParcelable; otherwise a
            // Serializable type is stored with putSerializable. A type that is neither reports an
            // unsupported operation, and the method returns null with no bundle.
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || feedInTariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(feedInTariff));
            } else {
                if (!Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                    Failures.unsupportedOperation(FeedInTariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(feedInTariff));
            }
        }
        if (hashMap.containsKey("inverterId")) {
            bundle.putString("inverterId", (String) hashMap.get("inverterId"));
        }
        // When no confirmAvailable entry was stored, the bundle receives true, so the receiving
        // screen sees true by default.
        if (hashMap.containsKey("confirmAvailable")) {
            bundle.putBoolean("confirmAvailable", ((Boolean) hashMap.get("confirmAvailable")).booleanValue());
        } else {
            bundle.putBoolean("confirmAvailable", true);
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_summary;
    }

    public String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    public FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionSummaryDirections.class == obj.getClass()) {
            ActionSummaryDirections other = (ActionSummaryDirections) obj;
            HashMap hashMap = this.arguments;
            // Each key is compared first by whether it is present and then by its value, so an
            // absent key and a key mapped to null count as different even though the getter
            // returns null for both.
            boolean containsKey = hashMap.containsKey("tariff");
            HashMap otherArguments = other.arguments;
            if (containsKey != otherArguments.containsKey("tariff")) {
                return false;
            }
            if (getTariff() == null ? other.getTariff() != null : !getTariff().equals(other.getTariff())) {
                return false;
            }
            if (hashMap.containsKey("inverterId") != otherArguments.containsKey("inverterId")) {
                return false;
            }
            if (getInverterId() == null ? other.getInverterId() != null : !getInverterId().equals(other.getInverterId())) {
                return false;
            }
            if (hashMap.containsKey("confirmAvailable") != otherArguments.containsKey("confirmAvailable")) {
                return false;
            }
            return getConfirmAvailable() == other.getConfirmAvailable();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds tariff, inverter id, flag and action id with multiplier 31 in int arithmetic,
        // which wraps on overflow; with null tariff, null inverter id and false, the result is
        // 31*31*31*31 = 923521 plus the action id.
        return (((((((getTariff() != null ? getTariff().hashCode() : 0) + 31) * 31) + (getInverterId() != null ? getInverterId().hashCode() : 0)) * 31) + (getConfirmAvailable() ? 1 : 0)) * 31) + R.id.action_summary;
    }

    @Override
    public String toString() {
        return StringBuilders.withInt(R.id.action_summary, "ActionSummary(actionId=", "){tariff=").append(getTariff()).append(", inverterId=").append(getInverterId()).append(", confirmAvailable=").append(getConfirmAvailable()).append("}").toString();
    }

    /**
     * Both arguments are checked before storage; a null reaches ErrorReporter.fail, and if that
     * returns, "throw null" still ends the constructor with a NullPointerException.
     */
    public ActionSummaryDirections(FeedInTariff tariff, String inverterId) {
        this.arguments = new HashMap();
        if (tariff == null) {
            ErrorReporter.fail("Argument \"tariff\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("tariff", tariff);
        if (inverterId == null) {
            ErrorReporter.fail("Argument \"inverterId\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("inverterId", inverterId);
    }
}
