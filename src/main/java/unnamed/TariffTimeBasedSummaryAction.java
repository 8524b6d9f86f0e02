/*
 * Navigation action that carries a summary screen mode and a tariff id to the time-based tariff
 * summary destination. The constructor puts both into an argument map. getBundle copies them into
 * a Bundle, storing the mode as Parcelable or Serializable depending on what the mode type
 * implements, and getIndex gives the action id. equals, hashCode and toString are derived from the
 * same two arguments, and the latter two also use the action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffTimeBasedSummaryAction implements BundleProvider {
    /**
     * Argument values by name; the only constructor puts both keys, so a freshly built instance
     * answers true to both containsKey checks.
     */
    public final HashMap arguments;

    public TariffTimeBasedSummaryAction(
            TariffTimeBasedSummaryScreen.Mode mode,
            String tariffId) {
        this.arguments = new HashMap();
        // A mode is required, while the tariff id may be null and is kept as passed.
        if (mode == null) {
            ErrorReporter.throwNullArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("mode", mode);
        this.arguments.put("tariffId", tariffId);
    }

    public final TariffTimeBasedSummaryScreen.Mode getMode() {
        return (TariffTimeBasedSummaryScreen.Mode) this.arguments.get("mode");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("mode")) {
            TariffTimeBasedSummaryScreen.Mode mode =
                    (TariffTimeBasedSummaryScreen.Mode) hashMap.get("mode");
            // Parcelable is used when the mode type implements it; a null mode also goes this way
            // and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)
                    || mode == null) {
                bundle.putParcelable(
                        "mode",
                        (Parcelable)
                                Parcelable.class.cast(mode));
            } else {
                // Reached for a non-null mode of a type that is not Parcelable; if it is not
                // Serializable either, the failure is reported and no bundle is returned.
                if (!Serializable.class.isAssignableFrom(TariffTimeBasedSummaryScreen.Mode.class)) {
                    CommonHelpers2.throwUnsupported(
                            TariffTimeBasedSummaryScreen.Mode.class
                                            .getName()
                                            .concat(
                                                    " must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable(
                        "mode",
                        (Serializable)
                                Serializable.class.cast(mode));
            }
        }
        // The tariff id is stored as a string, null included.
        if (hashMap.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) hashMap.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_tariffTimeBasedSummaryFragment;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    /**
     * Matches only an object of exactly this class whose mode and tariff id are both equal to this
     * one's, with two nulls treated as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class cls2 = TariffTimeBasedSummaryAction.class;
            if (cls2 == cls) {
                TariffTimeBasedSummaryAction tariffTimeBasedSummaryAction =
                        (TariffTimeBasedSummaryAction) obj;
                HashMap hashMap = this.arguments;
                boolean containsKey = hashMap.containsKey("mode");
                HashMap hashMap2 = tariffTimeBasedSummaryAction.arguments;
                if (containsKey != hashMap2.containsKey("mode")) {
                    return false;
                }
                if (getMode() != null
                        ? !getMode().equals(tariffTimeBasedSummaryAction.getMode())
                        : tariffTimeBasedSummaryAction.getMode() != null) {
                    return false;
                }
                if (hashMap.containsKey("tariffId") != hashMap2.containsKey("tariffId")) {
                    return false;
                }
                if (getTariffId() != null
                        ? getTariffId().equals(tariffTimeBasedSummaryAction.getTariffId())
                        : tariffTimeBasedSummaryAction.getTariffId() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Begins with (mode hash + 31) * 31, for example 961 when the mode is null, and combines
        // that with the tariff id hash, 31 and the action id.
        return HashCodes.combine(
                ((getMode() != null ? getMode().hashCode() : 0) + 31) * 31,
                getTariffId() != null ? getTariffId().hashCode() : 0,
                31,
                R.id.action_tariffTimeBasedSummaryFragment);
    }

    public final String toString() {
        // The action id and two prefix strings seed the builder, then the mode, the tariff id and
        // a closing brace follow.
        StringBuilder newIntBuilder =
                StringBuilders.withInt(
                        R.id.action_tariffTimeBasedSummaryFragment,
                        "ActionTariffTimeBasedSummaryFragment(actionId=",
                        "){mode=");
        newIntBuilder.append(getMode());
        newIntBuilder.append(", tariffId=");
        newIntBuilder.append(getTariffId());
        newIntBuilder.append("}");
        return newIntBuilder.toString();
    }
}
