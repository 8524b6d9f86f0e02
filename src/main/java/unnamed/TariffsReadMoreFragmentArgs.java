/*
 * Navigation arguments for a read-more screen, kept in a map under the single key "type".
 * fromBundle checks the value in a Bundle and copies it into a new instance, and getType reads it
 * back. equals, hashCode and toString are all built on that one entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsReadMoreFragmentArgs implements NavArgs {

    public final HashMap values;

    public TariffsReadMoreFragmentArgs() {
        values = new HashMap();
    }

    public static TariffsReadMoreFragmentArgs fromBundle(Bundle bundle) {
        TariffsReadMoreFragmentArgs __result = new TariffsReadMoreFragmentArgs();
        // Each failure path reports through ErrorReporter and then returns null, so callers must
        // handle a null result.
        if (ErrorReporter.containsArgument(bundle, "type", TariffsReadMoreFragmentArgs.class)) {
            if (Parcelable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class) ||
                    Serializable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class)) {
                // If the bundle holds a value of another type under "type", this cast throws
                // ClassCastException.
                TariffsReadMoreScreen.ReadMoreType type = (TariffsReadMoreScreen.ReadMoreType) bundle.get("type");
                if (type != null) {
                    __result.values.put("type", type);
                } else {
                    ErrorReporter.reportError("Argument \"type\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                CommonHelpers2.throwUnsupported(TariffsReadMoreScreen.ReadMoreType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            ErrorReporter.reportError("Required argument \"type\" is missing and does not have an android:defaultValue");
            return null;
        }
        return __result;
    }

    public TariffsReadMoreScreen.ReadMoreType getType() {
        return (TariffsReadMoreScreen.ReadMoreType) values.get("type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            TariffsReadMoreFragmentArgs that = (TariffsReadMoreFragmentArgs) object;
            // Presence of the key is compared first, then the two values with equals.
            if (values.containsKey("type") != that.values.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is left out here, so equal objects still get equal hashes; with no type
        // stored the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows "type=null" when no value is stored.
        return "TariffsReadMoreFragmentArgs{" +
            "type=" + getType() +
            "}";
    }
}
