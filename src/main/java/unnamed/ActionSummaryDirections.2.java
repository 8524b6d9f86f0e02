/*
 * Carries the navigation arguments for the summary action: a required feed-in tariff, a required
 * inverter id and an optional confirmAvailable flag, all kept in one HashMap keyed by argument
 * name. The constructor stores the two required keys, and the getters read values back by casting.
 * getBundle turns the map into an Android Bundle for the action id that getIndex returns. equals,
 * hashCode and toString work on the same three values.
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
     * Holds argument values keyed by their bundle key. Whether a key is present is checked
     * separately from its value, both in getBundle and in equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both arguments are required. A null is reported through ErrorReporter, and the following
     * throw null stops construction there even if the reporter returns normally. confirmAvailable
     * is never put here, so a new instance holds exactly two keys.
     */
    public ActionSummaryDirections(FeedInTariff tariff, String inverterId) {
        if (tariff == null) {
            ErrorReporter.throwIllegalArgument("Argument \"tariff\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("tariff", tariff);
        if (inverterId == null) {
            ErrorReporter.throwIllegalArgument("Argument \"inverterId\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("inverterId", inverterId);
    }

    public boolean getConfirmAvailable() {
        return (Boolean) this.arguments.get("confirmAvailable");
    }

    /**
     * Builds a fresh Bundle from whichever keys are present. The tariff is stored as Parcelable
     * when its class implements Parcelable or the value is null, and as Serializable otherwise. If
     * its class is neither, the problem is reported and null is returned instead of a partly
     * filled bundle.
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tariff")) {
            FeedInTariff feedInTariff = (FeedInTariff) this.arguments.get("tariff");
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || feedInTariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(feedInTariff));
            } else if (Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(feedInTariff));
            } else {
                TypeErrors.unsupportedType(FeedInTariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("inverterId")) {
            bundle.putString("inverterId", (String) this.arguments.get("inverterId"));
        }
        // A missing confirmAvailable key defaults to true. With only the constructor's two keys,
        // the bundle holds tariff, inverterId and confirmAvailable=true.
        if (this.arguments.containsKey("confirmAvailable")) {
            bundle.putBoolean("confirmAvailable", (Boolean) this.arguments.get("confirmAvailable"));
        } else {
            bundle.putBoolean("confirmAvailable", true);
        }
        return bundle;
    }

    /**
     * Returns the action resource id that identifies this direction; toString prints the same id.
     */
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

    /**
     * Two instances are equal only when each key is present in both or in neither, and the values
     * match. A null tariff or inverter id is equal only to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSummaryDirections.class != obj.getClass()) {
            return false;
        }
        ActionSummaryDirections actionSummaryDirectionsVar = (ActionSummaryDirections) obj;
        if (this.arguments.containsKey("tariff") != actionSummaryDirectionsVar.arguments.containsKey("tariff")) {
            return false;
        }
        if (getTariff() == null ? actionSummaryDirectionsVar.getTariff() != null : !getTariff().equals(actionSummaryDirectionsVar.getTariff())) {
            return false;
        }
        if (this.arguments.containsKey("inverterId") != actionSummaryDirectionsVar.arguments.containsKey("inverterId")) {
            return false;
        }
        if (getInverterId() == null ? actionSummaryDirectionsVar.getInverterId() != null : !getInverterId().equals(actionSummaryDirectionsVar.getInverterId())) {
            return false;
        }
        if (this.arguments.containsKey("confirmAvailable") != actionSummaryDirectionsVar.arguments.containsKey("confirmAvailable")) {
            return false;
        }
        return getConfirmAvailable() == actionSummaryDirectionsVar.getConfirmAvailable();
    }

    /**
     * Folds tariff, inverterId and confirmAvailable together with the multiplier 31, using 0 for a
     * null tariff or id and 1 or 0 for the flag, then adds a fixed constant. Equal instances
     * therefore give the same hash.
     */
    public int hashCode() {
        int i = 0;
        if (getTariff() != null) {
            i = getTariff().hashCode();
        }
        int i2 = 31 + i;
        String inverterId = getInverterId();
        return ((((i2 * 31) + (inverterId != null ? inverterId.hashCode() : 0)) * 31) + (getConfirmAvailable() ? 1 : 0)) * 31 + 2131427540;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder().append("ActionSummary(actionId=").append(R.id.action_summary).append("){tariff=").append(getTariff()).append(", inverterId=").append(getInverterId()).append(", confirmAvailable=").append(getConfirmAvailable()).append("}").toString();
    }
}
