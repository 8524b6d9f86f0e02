/*
 * Navigation action carrying a week day, a tariff id and a levelAsTitle flag, all kept in a
 * string-keyed map. getBundle copies the stored entries into an Android Bundle for the action id
 * that getIndex returns. equals, hashCode and toString read the same map values, and hashCode and
 * toString also use that id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsScheduleDetailsAction implements BundleProvider {
    /**
     * Keys double as Bundle keys. The constructor stores all three, so every containsKey check
     * passes, even for a null tariffId.
     */
    public final HashMap arguments = new HashMap();

    public TariffsScheduleDetailsAction(WeekDay weekday, String tariffId) {
        // A null weekday is reported and then rejected by throw null, which raises a
        // NullPointerException.
        if (weekday == null) {
            ErrorReporter.reportNullArgument("Argument \"weekday\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("weekday", weekday);
        arguments.put("levelAsTitle", Boolean.valueOf(true));
        arguments.put("tariffId", tariffId);
    }

    public final boolean getLevelAsTitle() {
        // The constructor stores true, so this yields true unless the public map is changed.
        return (Boolean) arguments.get("levelAsTitle");
    }

    @Override
    public final Bundle getBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("weekday")) {
            WeekDay weekday = (WeekDay) arguments.get("weekday");
            // WeekDay's own type picks the encoding: Parcelable first, then Serializable; a null
            // value also takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(WeekDay.class) || weekday == null) {
                __result.putParcelable("weekday", (Parcelable) Parcelable.class.cast(weekday));
            } else if (Serializable.class.isAssignableFrom(WeekDay.class)) {
                __result.putSerializable("weekday", (Serializable) Serializable.class.cast(weekday));
            } else {
                // A type implementing neither interface makes getBundle report it and return null
                // instead of a Bundle.
                CommonHelpers2.throwUnsupported(WeekDay.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (arguments.containsKey("levelAsTitle")) {
            __result.putBoolean("levelAsTitle", ((Boolean) arguments.get("levelAsTitle")).booleanValue());
        }
        if (arguments.containsKey("tariffId")) {
            __result.putString("tariffId", (String) arguments.get("tariffId"));
        }
        return __result;
    }

    @Override
    public final int getIndex() {
        return R.id.action_tariffsScheduleDetailsFragment;
    }

    public final String getTariffId() {
        return (String) arguments.get("tariffId");
    }

    public final WeekDay getWeekday() {
        return (WeekDay) arguments.get("weekday");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            TariffsScheduleDetailsAction that = (TariffsScheduleDetailsAction) object;
            // Each argument must be present in both objects or in neither, and then equal; two
            // nulls count as equal.
            if (arguments.containsKey("weekday") != that.arguments.containsKey("weekday")) {
                return false;
            }
            if (getWeekday() != null ? !getWeekday().equals(that.getWeekday()) : that.getWeekday() != null) {
                return false;
            }
            if (arguments.containsKey("levelAsTitle") != that.arguments.containsKey("levelAsTitle")) {
                return false;
            }
            if (getLevelAsTitle() != that.getLevelAsTitle()) {
                return false;
            }
            if (arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
                return false;
            }
            if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds weekday, levelAsTitle (1 or 0), tariffId and the action id with multiplier 31;
        // with both hashes 0 and the flag true, the value before adding the id is
        // ((31*31+1)*31)*31 = 924482.
        return (((((((1 * 31) + (getWeekday() != null ? getWeekday().hashCode() : 0)) * 31) + (getLevelAsTitle() ? 1 : 0)) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0)) * 31) + R.id.action_tariffsScheduleDetailsFragment;
    }

    public String toString() {
        return "ActionTariffsScheduleDetailsFragment(actionId=" + R.id.action_tariffsScheduleDetailsFragment + "){weekday=" + getWeekday() + ", levelAsTitle=" + getLevelAsTitle() + ", tariffId=" + getTariffId() + "}";
    }
}
