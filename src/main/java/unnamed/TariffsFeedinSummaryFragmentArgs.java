/*
 * Navigation arguments for a feed-in tariff summary screen, parsed from a Bundle into a map keyed
 * by argument name. fromBundle requires a non-null FeedInTariff under tariff and a non-null String
 * under inverterId. It fills confirmAvailable from the bundle, or with true when the key is
 * absent. The typed getters read back from the same map. equals checks key presence and then
 * values for all three arguments, and hashCode and toString are built from the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsFeedinSummaryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static TariffsFeedinSummaryFragmentArgs fromBundle(Bundle bundle) {
        // Each failed check reports through ErrorReporter or CommonHelpers2 and then returns null,
        // so a caller gets null only if that report returns normally.
        if (!ErrorReporter.hasArgument(bundle, "tariff", TariffsFeedinSummaryFragmentArgs.class)) {
            ErrorReporter.throwIllegalArgument("Required argument \"tariff\" is missing and does not have an android:defaultValue");
            return null;
        }
        TariffsFeedinSummaryFragmentArgs result = new TariffsFeedinSummaryFragmentArgs();
        // This checks the FeedInTariff class, not the stored value: the type must be Parcelable or
        // Serializable to be read from a bundle this way.
        if (!Parcelable.class.isAssignableFrom(FeedInTariff.class) && !Serializable.class.isAssignableFrom(FeedInTariff.class)) {
            CommonHelpers2.throwUnsupported(FeedInTariff.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // bundle.get returns whatever is stored under the key; a value of another type throws
        // ClassCastException on this cast.
        FeedInTariff feedInTariff = (FeedInTariff) bundle.get("tariff");
        if (feedInTariff == null) {
            ErrorReporter.throwIllegalArgument("Argument \"tariff\" is marked as non-null but was passed a null value.");
            return null;
        }
        result.arguments.put("tariff", feedInTariff);
        // inverterId is checked only after tariff has passed, so a bundle missing both reports
        // tariff first.
        if (!bundle.containsKey("inverterId")) {
            ErrorReporter.throwIllegalArgument("Required argument \"inverterId\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string = bundle.getString("inverterId");
        if (string == null) {
            ErrorReporter.throwIllegalArgument("Argument \"inverterId\" is marked as non-null but was passed a null value.");
            return null;
        }
        result.arguments.put("inverterId", string);
        // confirmAvailable is optional; when the key is present, getBoolean reads it, and when it
        // is absent the value is true.
        if (bundle.containsKey("confirmAvailable")) {
            result.arguments.put("confirmAvailable", Boolean.valueOf(bundle.getBoolean("confirmAvailable")));
        } else {
            result.arguments.put("confirmAvailable", Boolean.TRUE);
        }
        return result;
    }

    /**
     * Unboxes the stored Boolean. fromBundle always sets it, but an instance made with the
     * no-argument constructor has an empty map, and this throws NullPointerException.
     */
    public final boolean getConfirmAvailable() {
        return ((Boolean) this.arguments.get("confirmAvailable")).booleanValue();
    }

    public final String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    public final FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class is never equal, even
        // if it carries the same arguments.
        if (obj != null && TariffsFeedinSummaryFragmentArgs.class == obj.getClass()) {
            TariffsFeedinSummaryFragmentArgs tariffsFeedinSummaryFragmentArgs = (TariffsFeedinSummaryFragmentArgs) obj;
            if (this.arguments.containsKey("tariff") != tariffsFeedinSummaryFragmentArgs.arguments.containsKey("tariff")) {
                return false;
            }
            if (getTariff() != null) {
                if (!getTariff().equals(tariffsFeedinSummaryFragmentArgs.getTariff())) {
                    return false;
                }
            } else if (tariffsFeedinSummaryFragmentArgs.getTariff() != null) {
                return false;
            }
            if (this.arguments.containsKey("inverterId") != tariffsFeedinSummaryFragmentArgs.arguments.containsKey("inverterId")) {
                return false;
            }
            if (getInverterId() != null) {
                if (!getInverterId().equals(tariffsFeedinSummaryFragmentArgs.getInverterId())) {
                    return false;
                }
            } else if (tariffsFeedinSummaryFragmentArgs.getInverterId() != null) {
                return false;
            }
            if (this.arguments.containsKey("confirmAvailable") != tariffsFeedinSummaryFragmentArgs.arguments.containsKey("confirmAvailable")) {
                return false;
            }
            return getConfirmAvailable() == tariffsFeedinSummaryFragmentArgs.getConfirmAvailable();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the tariff hash, then folds in inverterId and confirmAvailable with factor
        // 31. For example, a null tariff, a null inverterId and true give ((0 + 31) * 31 + 0) * 31
        // + 1 = 29792.
        return (((((getTariff() != null ? getTariff().hashCode() : 0) + 31) * 31) + (getInverterId() != null ? getInverterId().hashCode() : 0)) * 31) + (getConfirmAvailable() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TariffsFeedinSummaryFragmentArgs{tariff=" + getTariff() + ", inverterId=" + getInverterId() + ", confirmAvailable=" + getConfirmAvailable() + "}";
    }
}
