/*
 * Navigation arguments for the feed-in tariff details screen, read from a Bundle and kept in a
 * name-keyed map. inverterId must be present and non-null, tariff may be absent or null, and mode
 * must be present and non-null. When a check fails, fromBundle reports it through ErrorReporter or
 * Failures and returns null. equals, hashCode and toString all work over the same three keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsFeedinDetailsFragmentArgs implements NavArgs {
    /**
     * Getters cast values from this map. equals checks whether each key is present as well as its
     * value.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in the order inverterId, tariff, mode. At the first failure a report is made and
     * null is returned, so later arguments are never read.
     */
    public static TariffsFeedinDetailsFragmentArgs fromBundle(Bundle bundle) {
        TariffsFeedinDetailsFragmentArgs tariffsFeedinDetailsFragmentArgs = new TariffsFeedinDetailsFragmentArgs();
        // str is reused as each key in turn: inverterId, then tariff, then mode.
        String str = "inverterId";
        String str2 = "Required argument \"inverterId\" is missing and does not have an android:defaultValue";
        // If this check fails, control goes to the missing-inverterId report at the end.
        if (ErrorReporter.containsArgument(bundle, str, TariffsFeedinDetailsFragmentArgs.class)) {
            String string = bundle.getString(str);
            str = "tariff";
            String str3 = "Argument \"inverterId\" is marked as non-null but was passed a null value.";
            // A key that is present but holds null is rejected with str3.
            if (string != null) {
                tariffsFeedinDetailsFragmentArgs.arguments.put("inverterId", string);
                if (bundle.containsKey(str)) {
                    if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                        // Casts whatever the bundle holds. A stored null is accepted, because
                        // tariff may be null.
                        tariffsFeedinDetailsFragmentArgs.arguments.put(str, (FeedInTariff) bundle.get(str));
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(FeedInTariff.class.getName());
                        stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                        Failures.unsupportedOperation(stringBuilder.toString());
                        return null;
                    }
                } else {
                    // A missing tariff is stored as an explicit null, so every object that
                    // fromBundle returns contains the tariff key.
                    tariffsFeedinDetailsFragmentArgs.arguments.put(str, null);
                }
                str = "mode";
                if (bundle.containsKey(str)) {
                    if (Parcelable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class) || Serializable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class)) {
                        TariffsFeedinDetailsScreen.Mode mode = (TariffsFeedinDetailsScreen.Mode) bundle.get(str);
                        // Unlike tariff, mode must be non-null. The filled object is returned only
                        // on this path.
                        if (mode != null) {
                            tariffsFeedinDetailsFragmentArgs.arguments.put(str, mode);
                            return tariffsFeedinDetailsFragmentArgs;
                        }
                        ErrorReporter.illegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
                        return null;
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(TariffsFeedinDetailsScreen.Mode.class.getName());
                    stringBuilder2.append(" must implement Parcelable or Serializable or must be an Enum.");
                    Failures.unsupportedOperation(stringBuilder2.toString());
                    return null;
                }
                // Reached when the bundle has no mode key.
                ErrorReporter.illegalArgument("Required argument \"mode\" is missing and does not have an android:defaultValue");
                return null;
            }
            // Reached when inverterId is present but null.
            ErrorReporter.illegalArgument(str3);
            return null;
        }
        // Reached when the inverterId check fails.
        ErrorReporter.illegalArgument(str2);
        return null;
    }

    public final String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    public final FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    public final TariffsFeedinDetailsScreen.Mode getMode() {
        return (TariffsFeedinDetailsScreen.Mode) this.arguments.get("mode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; a subclass instance never compares equal.
        if (obj != null && TariffsFeedinDetailsFragmentArgs.class == obj.getClass()) {
            TariffsFeedinDetailsFragmentArgs tariffsFeedinDetailsFragmentArgs = (TariffsFeedinDetailsFragmentArgs) obj;
            // For each key, presence must match first, then values are compared with null-safe
            // equals. For example, an object without a tariff key differs from one holding
            // tariff=null, even though both getters return null.
            if (this.arguments.containsKey("inverterId") != tariffsFeedinDetailsFragmentArgs.arguments.containsKey("inverterId")) {
                return false;
            }
            if (getInverterId() != null) {
                if (!getInverterId().equals(tariffsFeedinDetailsFragmentArgs.getInverterId())) {
                    return false;
                }
            } else if (tariffsFeedinDetailsFragmentArgs.getInverterId() != null) {
                return false;
            }
            if (this.arguments.containsKey("tariff") != tariffsFeedinDetailsFragmentArgs.arguments.containsKey("tariff")) {
                return false;
            }
            if (getTariff() != null) {
                if (!getTariff().equals(tariffsFeedinDetailsFragmentArgs.getTariff())) {
                    return false;
                }
            } else if (tariffsFeedinDetailsFragmentArgs.getTariff() != null) {
                return false;
            }
            if (this.arguments.containsKey("mode") != tariffsFeedinDetailsFragmentArgs.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null) {
                return getMode().equals(tariffsFeedinDetailsFragmentArgs.getMode());
            }
            return tariffsFeedinDetailsFragmentArgs.getMode() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Computes ((31 + h(inverterId)) * 31 + h(tariff)) * 31 + h(mode), where null counts as 0.
        // With all three null this gives 31 * 31 * 31 = 29791.
        int hashCode = ((((getInverterId() != null ? getInverterId().hashCode() : 0) + 31) * 31) + (getTariff() != null ? getTariff().hashCode() : 0)) * 31;
        if (getMode() != null) {
            i = getMode().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Each value goes through its getter, so an absent key and a stored null both print as
        // null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TariffsFeedinDetailsFragmentArgs{inverterId=");
        stringBuilder.append(getInverterId());
        stringBuilder.append(", tariff=");
        stringBuilder.append(getTariff());
        stringBuilder.append(", mode=");
        stringBuilder.append(getMode());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
