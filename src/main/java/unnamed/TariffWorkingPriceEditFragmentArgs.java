/*
 * Navigation arguments for the tariff working-price edit screen, kept in a HashMap under the keys
 * tariffWorkingPriceType, mode and tariffId. fromBundle is the entry point: it checks each key in
 * turn and reports missing or null required values through ErrorReporter or CommonHelpers2. It
 * then copies the values into a fresh instance. The getters cast straight from the map, and
 * equals, hashCode and toString all work from these three entries.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffWorkingPriceEditFragmentArgs implements NavArgs {
    /**
     * Raw map read by the getters, equals and hashCode. A key absent from the map reads as null
     * through its getter.
     */
    public final HashMap arguments;

    /**
     * A fresh instance has an empty map, so every getter returns null until fromBundle fills it.
     */
    public TariffWorkingPriceEditFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static TariffWorkingPriceEditFragmentArgs fromBundle(Bundle bundle) {
        TariffWorkingPriceEditFragmentArgs tariffWorkingPriceEditFragmentArgs = new TariffWorkingPriceEditFragmentArgs();
        // Each failure path calls a reporter and then returns null. A caller sees null only if
        // that reporter returns without throwing.
        if (!ErrorReporter.hasArgument(bundle, "tariffWorkingPriceType", TariffWorkingPriceEditFragmentArgs.class)) {
            ErrorReporter.throwIllegalArgument("Required argument \"tariffWorkingPriceType\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The check is on the class rather than the value, so it gives the same result on every
        // call. Java enums pass because Enum implements Serializable.
        if (!Parcelable.class.isAssignableFrom(TariffWorkingPriceType.class) && !Serializable.class.isAssignableFrom(TariffWorkingPriceType.class)) {
            CommonHelpers2.throwUnsupported(TariffWorkingPriceType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // A stored value of some other type fails this cast with ClassCastException rather than a
        // reported error.
        TariffWorkingPriceType tariffWorkingPriceType = (TariffWorkingPriceType) bundle.get("tariffWorkingPriceType");
        if (tariffWorkingPriceType == null) {
            ErrorReporter.throwIllegalArgument("Argument \"tariffWorkingPriceType\" is marked as non-null but was passed a null value.");
            return null;
        }
        tariffWorkingPriceEditFragmentArgs.arguments.put("tariffWorkingPriceType", tariffWorkingPriceType);
        // Keys are checked in the order type, mode, tariffId, so a bundle missing several keys is
        // reported for the first of them. For example, a bundle missing both mode and tariffId
        // reports mode.
        if (!bundle.containsKey("mode")) {
            ErrorReporter.throwIllegalArgument("Required argument \"mode\" is missing and does not have an android:defaultValue");
            return null;
        }
        if (!Parcelable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class) && !Serializable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class)) {
            CommonHelpers2.throwUnsupported(TariffWorkingPriceEditScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        TariffWorkingPriceEditScreen.Mode mode = (TariffWorkingPriceEditScreen.Mode) bundle.get("mode");
        if (mode == null) {
            ErrorReporter.throwIllegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
            return null;
        }
        tariffWorkingPriceEditFragmentArgs.arguments.put("mode", mode);
        if (!bundle.containsKey("tariffId")) {
            ErrorReporter.throwIllegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
            return null;
        }
        // tariffId is only checked for presence, not nullness. A key mapped to null stores null,
        // and getTariffId then returns null.
        tariffWorkingPriceEditFragmentArgs.arguments.put("tariffId", bundle.getString("tariffId"));
        return tariffWorkingPriceEditFragmentArgs;
    }

    public final TariffWorkingPriceEditScreen.Mode getMode() {
        return (TariffWorkingPriceEditScreen.Mode) this.arguments.get("mode");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffWorkingPriceType getTariffWorkingPriceType() {
        return (TariffWorkingPriceType) this.arguments.get("tariffWorkingPriceType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required. Because the class is final, this only excludes objects
        // of other types.
        if (obj == null || TariffWorkingPriceEditFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TariffWorkingPriceEditFragmentArgs other = (TariffWorkingPriceEditFragmentArgs) obj;
        HashMap thisArguments = this.arguments;
        // For each key, presence must match as well as value. So an instance without tariffId
        // differs from one holding tariffId mapped to null, even though both getters return null.
        boolean containsKey = thisArguments.containsKey("tariffWorkingPriceType");
        HashMap otherArguments = other.arguments;
        if (containsKey != otherArguments.containsKey("tariffWorkingPriceType")) {
            return false;
        }
        if (getTariffWorkingPriceType() == null ? other.getTariffWorkingPriceType() != null : !getTariffWorkingPriceType().equals(other.getTariffWorkingPriceType())) {
            return false;
        }
        if (thisArguments.containsKey("mode") != otherArguments.containsKey("mode")) {
            return false;
        }
        if (getMode() == null ? other.getMode() != null : !getMode().equals(other.getMode())) {
            return false;
        }
        if (thisArguments.containsKey("tariffId") != otherArguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? other.getTariffId() == null : getTariffId().equals(other.getTariffId());
    }

    @Override
    public final int hashCode() {
        // With hashes h1, h2 and h3 for type, mode and id, the result is ((h1 + 31) * 31 + h2) *
        // 31 + h3. All-null arguments give 29791. Key presence is not hashed, which equal objects
        // still respect.
        return (((((getTariffWorkingPriceType() != null ? getTariffWorkingPriceType().hashCode() : 0) + 31) * 31) + (getMode() != null ? getMode().hashCode() : 0)) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent or null entries print as null.
        return "TariffWorkingPriceEditFragmentArgs{tariffWorkingPriceType=" + getTariffWorkingPriceType() + ", mode=" + getMode() + ", tariffId=" + getTariffId() + "}";
    }
}
