/*
 * Rebuilds the navigation arguments of the time-based tariff summary screen from a Bundle. mode is
 * optional and falls back to Mode.Default, while tariffId is required. fromBundle reports problems
 * through ErrorReporter or Failures and returns null, so callers must handle a null result. The
 * getters read the map that fromBundle fills, and equals and hashCode use the same two keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffTimeBasedSummaryFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    public static TariffTimeBasedSummaryFragmentArgs fromBundle(Bundle bundle) {
        TariffTimeBasedSummaryFragmentArgs __result = new TariffTimeBasedSummaryFragmentArgs();
        boolean hasMode = ErrorReporter.hasArgument(bundle, "mode", TariffTimeBasedSummaryFragmentArgs.class);
        if (hasMode) {
            // This type check depends only on the Mode class, so its outcome is the same on every
            // call.
            if (!Parcelable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)
                    && !Serializable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)) {
                Failures.unsupportedOperation(TariffTimeBasedSummaryScreen.Mode.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                // If the failure call above returns, no arguments object is produced.
                return null;
            }
            TariffTimeBasedSummaryScreen.Mode mode = (TariffTimeBasedSummaryScreen.Mode) bundle.get("mode");
            // A key that is present but maps to null is rejected instead of being replaced by the
            // default.
            if (mode == null) {
                ErrorReporter.illegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
                return null;
            }
            __result.values.put("mode", mode);
        } else {
            // A missing mode key falls back to Default, so the map always holds mode after a
            // successful parse.
            __result.values.put("mode", TariffTimeBasedSummaryScreen.Mode.Default);
        }
        if (bundle.containsKey("tariffId")) {
            // Bundle.getString returns null when the key maps to null or to a non-String value, so
            // tariffId can be null even though its key is present.
            __result.values.put("tariffId", bundle.getString("tariffId"));
            return __result;
        }
        // A missing tariffId makes the whole parse return null.
        ErrorReporter.illegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final TariffTimeBasedSummaryScreen.Mode getMode() {
        return (TariffTimeBasedSummaryScreen.Mode) this.values.get("mode");
    }

    public final String getTariffId() {
        return (String) this.values.get("tariffId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TariffTimeBasedSummaryFragmentArgs that = (TariffTimeBasedSummaryFragmentArgs) object;
        // Objects made by fromBundle always hold both keys, so for them these presence checks
        // always agree.
        if (this.values.containsKey("mode") != that.values.containsKey("mode")) {
            return false;
        }
        if (getMode() != null) {
            if (!getMode().equals(that.getMode())) {
                return false;
            }
        } else if (that.getMode() != null) {
            return false;
        }
        if (this.values.containsKey("tariffId") != that.values.containsKey("tariffId")) {
            return false;
        }
        // A null-safe comparison, since tariffId can be null.
        return getTariffId() == null ? that.getTariffId() == null : getTariffId().equals(that.getTariffId());
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0; for example, null mode and null tariffId give 31 * 31 + 0 = 961.
        int iHashCode = (getMode() != null ? getMode().hashCode() : 0) + 31;
        return (iHashCode * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TariffTimeBasedSummaryFragmentArgs{mode=" + getMode() + ", tariffId=" + getTariffId() + "}";
    }
}
