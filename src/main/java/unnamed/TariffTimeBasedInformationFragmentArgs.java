/*
 * Holds navigation arguments for a tariff information screen in a map with the keys "mode" and
 * "tariffId". fromBundle fills "mode" from the bundle or uses Mode.Default when the key is absent,
 * and it requires "tariffId". The getters read the map. equals, hashCode and toString work from
 * both values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffTimeBasedInformationFragmentArgs implements NavArgs {
    /**
     * Holds at most the keys "mode" and "tariffId"; equals compares whether each key is present as
     * well as its value.
     */
    public final HashMap arguments = new HashMap<>();

    public static TariffTimeBasedInformationFragmentArgs fromBundle(Bundle bundle) {
        TariffTimeBasedInformationFragmentArgs args = new TariffTimeBasedInformationFragmentArgs();
        // "mode" is optional: when the key is absent, the else branch stores Mode.Default.
        if (ErrorReporter.hasArgument(bundle, "mode", TariffTimeBasedInformationFragmentArgs.class)) {
            // A bundle value can only be this type if Mode is Parcelable or Serializable;
            // otherwise throwUnsupported is called and the result is null.
            if (!Parcelable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class) && !Serializable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)) {
                CommonHelpers2.throwUnsupported(TariffTimeBasedSummaryScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            TariffTimeBasedSummaryScreen.Mode mode = (TariffTimeBasedSummaryScreen.Mode) bundle.get("mode");
            // A key that is present with a null value is rejected rather than replaced by the
            // default.
            if (mode == null) {
                ErrorReporter.throwIllegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
                return null;
            }
            args.arguments.put("mode", mode);
        } else {
            args.arguments.put("mode", TariffTimeBasedSummaryScreen.Mode.Default);
        }
        // Only the key's presence is checked, so a stored null tariffId is accepted as it is.
        if (bundle.containsKey("tariffId")) {
            args.arguments.put("tariffId", bundle.getString("tariffId"));
            return args;
        }
        // A missing tariffId goes to throwIllegalArgument, and the result is null if that call
        // returns.
        ErrorReporter.throwIllegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final TariffTimeBasedSummaryScreen.Mode getMode() {
        return (TariffTimeBasedSummaryScreen.Mode) this.arguments.get("mode");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TariffTimeBasedInformationFragmentArgs other = (TariffTimeBasedInformationFragmentArgs) obj;
        // A key present on one side and absent on the other makes the objects unequal even when
        // both getters return null.
        if (this.arguments.containsKey("mode") != other.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() == null ? other.getMode() != null : !getMode().equals(other.getMode())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != other.arguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? other.getTariffId() == null : getTariffId().equals(other.getTariffId());
    }

    @Override
    public final int hashCode() {
        // Computed as (modeHash + 31) * 31 + tariffHash, with 0 for a null value; when both are
        // null this gives 31 * 31 = 961.
        return (((getMode() != null ? getMode().hashCode() : 0) + 31) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TariffTimeBasedInformationFragmentArgs{mode=" + getMode() + ", tariffId=" + getTariffId() + "}";
    }
}
