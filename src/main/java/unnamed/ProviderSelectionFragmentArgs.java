/*
 * Navigation arguments for a screen that takes one required TariffType under the key "type".
 * fromBundle validates the bundle and copies that value into the arguments map. equals, hashCode,
 * toString and getType all read the value back through the map. The failure branches call
 * ErrorReporter or CommonHelpers2 and return null if those calls return.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class ProviderSelectionFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name; fromBundle stores only the "type" entry.
     */
    public final HashMap arguments = new HashMap();

    public static ProviderSelectionFragmentArgs fromBundle(Bundle bundle) {
        TariffType tariffType;
        ProviderSelectionFragmentArgs args = new ProviderSelectionFragmentArgs();
        // Key presence is checked first, so a bundle without "type" fails before any value is
        // read.
        if (!ErrorReporter.containsArgument(bundle, "type", ProviderSelectionFragmentArgs.class)) {
            ErrorReporter.illegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Enums pass this check because every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(TariffType.class) && !Serializable.class.isAssignableFrom(TariffType.class)) {
            CommonHelpers2.throwUnsupported(TariffType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // The value is cast to TariffType, so a value of another class stored under "type" throws
        // ClassCastException.
        tariffType = (TariffType) bundle.get("type");
        if (tariffType == null) {
            ErrorReporter.illegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
            return null;
        }
        args.arguments.put("type", tariffType);
        return args;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProviderSelectionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProviderSelectionFragmentArgs other = (ProviderSelectionFragmentArgs) obj;
        // An instance holding the key and one without it are unequal here, even though getType
        // reports null for both when the stored value is null.
        if (this.arguments.containsKey("type") != other.arguments.containsKey("type")) {
            return false;
        }
        return getType() == null ? other.getType() == null : getType().equals(other.getType());
    }

    public final TariffType getType() {
        return (TariffType) this.arguments.get("type");
    }

    public final int hashCode() {
        // A null type gives 31. Otherwise the type's hash plus 31.
        return (getType() != null ? getType().hashCode() : 0) + 31;
    }

    public final String toString() {
        return "TariffDynamicProviderSelectionFragmentArgs{type=" + getType() + "}";
    }
}
