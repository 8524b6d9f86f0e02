/*
 * Navigation arguments for a screen that takes one required FeedInTariff, read from a Bundle into
 * a map under the key "tariff". fromBundle fills that entry, and getTariff, equals, hashCode and
 * toString all read it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class FeedinRemunerationArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * "tariff" is required. If it is missing or null, ErrorReporter.throwIllegalArgument is called, and
     * null is returned only if that call returns.
     */
    public static FeedinRemunerationArgs fromBundle(Bundle bundle) {
        FeedinRemunerationArgs result = new FeedinRemunerationArgs();
        if (ErrorReporter.containsArgument(bundle, "tariff", FeedinRemunerationArgs.class)) {
            FeedInTariff tariff;
            // The check is on the class, not on the value, so every bundle takes the same branch.
            // A null stored under the key still gets past it and is caught by the null check
            // below.
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                tariff = (FeedInTariff) bundle.get("tariff");
            } else {
                CommonHelpers2.throwUnsupported(FeedInTariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            if (tariff == null) {
                ErrorReporter.throwIllegalArgument("Argument \"tariff\" is marked as non-null but was passed a null value.");
                return null;
            }
            result.arguments.put("tariff", tariff);
        } else {
            ErrorReporter.throwIllegalArgument("Required argument \"tariff\" is missing and does not have an android:defaultValue");
            return null;
        }
        return result;
    }

    public FeedInTariff getTariff() {
        return (FeedInTariff) arguments.get("tariff");
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        FeedinRemunerationArgs that = (FeedinRemunerationArgs) object;
        // Two instances are equal when both or neither hold the key, and their tariffs are equal
        // or both null.
        return (arguments.containsKey("tariff") == that.arguments.containsKey("tariff")
                && (getTariff() == null ? that.getTariff() == null : getTariff().equals(that.getTariff())));
    }

    @Override
    public int hashCode() {
        int result = 1;
        Object rawValue;
        // The hash starts at 1 and folds in the tariff hash with factor 31, so a null tariff gives
        // 31 * 1 + 0 = 31.
        rawValue = getTariff() != null ? getTariff().hashCode() : 0;
        result = 31 * result + (Integer) rawValue;
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled TariffsFeedinRemunerationFragmentArgs, not with this class's name.
        return "TariffsFeedinRemunerationFragmentArgs{"
                + "tariff=" + getTariff()
                + "}";
    }
}
