/*
 * Navigation action that carries arguments for the time-based tariff information destination.
 * Arguments live in a string-keyed map: the constructor sets tariffId, getBundle converts the map
 * into a Bundle and substitutes the Default mode when none is set, and getIndex returns the action
 * ID. equals and hashCode work on the raw map entries, so an unset mode and an explicit null mode
 * are unequal in equals, even though both hash the same.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffTimeBasedInformationAction implements BundleProvider {

    /**
     * Keyed by "mode" and "tariffId"; the getters read it with casts, so a value of the wrong type
     * fails in the getter.
     */
    public final HashMap arguments = new HashMap<>();

    public TariffTimeBasedInformationAction(String tariffId) {
        this.arguments.put("tariffId", tariffId);
    }

    @Override
    public Bundle getBundle() {
        Serializable serializable = null;
        Bundle bundle = new Bundle();
        // A present mode key, even one whose value is null, takes this branch and is written as it
        // is.
        if (this.arguments.containsKey("mode")) {
            TariffTimeBasedSummaryScreen.Mode tariffTimeBasedSummaryScreen$Mode = (TariffTimeBasedSummaryScreen.Mode) this.arguments.get("mode");
            // The Parcelable check tests the class, not the value; a null mode is written as a
            // null Parcelable because Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class) || tariffTimeBasedSummaryScreen$Mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffTimeBasedSummaryScreen$Mode));
            } else if (Serializable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(tariffTimeBasedSummaryScreen$Mode));
            } else {
                // Reached only if Mode is neither Parcelable nor Serializable; the error message
                // names the class.
                CommonHelpers2.throwUnsupported(TariffTimeBasedSummaryScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            // A missing mode becomes Default in the Bundle, but the map and getMode still report
            // it as absent.
            serializable = TariffTimeBasedSummaryScreen.Mode.Default;

            bundle.putSerializable("mode", serializable);
        }
        // tariffId is written only if its key exists; the constructor sets it, so it is present
        // unless removed from the public map, and a null ID is written as a null string.
        if (this.arguments.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_tariffTimeBasedInformationFragment;
    }

    public TariffTimeBasedSummaryScreen.Mode getMode() {
        return (TariffTimeBasedSummaryScreen.Mode) this.arguments.get("mode");
    }

    public String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TariffTimeBasedInformationAction tariffTimeBasedInformationAction = (TariffTimeBasedInformationAction) obj;
            if (this.arguments.containsKey("mode") != tariffTimeBasedInformationAction.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() == null ? tariffTimeBasedInformationAction.getMode() != null : !getMode().equals(tariffTimeBasedInformationAction.getMode())) {
                return false;
            }
            if (this.arguments.containsKey("tariffId") != tariffTimeBasedInformationAction.arguments.containsKey("tariffId")) {
                return false;
            }
            // Null tariffIds on both sides count as equal.
            if (getTariffId() == null ? tariffTimeBasedInformationAction.getTariffId() == null : getTariffId().equals(tariffTimeBasedInformationAction.getTariffId())) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int i3;
        // A null or absent mode hashes as 0, so i4 is (0 + 31) * 31 = 961 before the tariffId hash
        // and the action ID are combined in.
        if (getMode() != null) {
            i = getMode().hashCode();
        } else {
            i = 0;
        }
        int i4 = (i + 31) * 31;
        if (getTariffId() != null) {
            i3 = getTariffId().hashCode();
        } else {
            i3 = 0;
        }
        return HashCodes.combine(i4, i3, 31, R.id.action_tariffTimeBasedInformationFragment);
    }

    @Override
    public String toString() {
        // Built from the class-style prefix and the action ID, followed by the mode and tariffId
        // values inside braces.
        return StringBuilders.withInt(R.id.action_tariffTimeBasedInformationFragment, "ActionTariffTimeBasedInformationFragment(actionId=", "){mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
