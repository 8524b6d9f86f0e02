/*
 * Navigation arguments carrying a required non-null E3NetworkError under the key "type", read from
 * a Bundle and stored in a HashMap. fromBundle checks, in order, that the key is present, that the
 * class is Parcelable or Serializable, and that the value is non-null. If any check fails, it
 * returns null after reporting. equals, hashCode and toString all read the value through getType.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;

import java.io.Serializable;
import java.util.HashMap;

public final class NetworkErrorDetailsArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static NetworkErrorDetailsArgs fromBundle(Bundle bundle) {
        NetworkErrorDetailsArgs networkErrorDetailsFragmentArgs = new NetworkErrorDetailsArgs();
        if (!ErrorReporter.containsArgument(bundle, "type", NetworkErrorDetailsArgs.class)) {
            ErrorReporter.reportError("Required argument \"type\" is missing and does not have an android:defaultValue");
            return null;
        }
        Class<E3NetworkError> cls = E3NetworkError.class;
        // The check looks at the E3NetworkError class, not the value, so it gives the same answer
        // on every call.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            CommonHelpers2.throwUnsupported(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // Bundle.get returns Object; the cast throws ClassCastException if the stored value has
        // another type.
        E3NetworkError e3NetworkError = (E3NetworkError) bundle.get("type");
        if (e3NetworkError == null) {
            ErrorReporter.reportError("Argument \"type\" is marked as non-null but was passed a null value.");
            return null;
        }
        networkErrorDetailsFragmentArgs.values.put("type", e3NetworkError);
        return networkErrorDetailsFragmentArgs;
    }

    public final E3NetworkError getType() {
        return (E3NetworkError) this.values.get("type");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NetworkErrorDetailsArgs.class != obj.getClass()) {
            return false;
        }
        NetworkErrorDetailsArgs other = (NetworkErrorDetailsArgs) obj;
        // Key presence is compared before values, since getType returns null both when the key is
        // absent and when it maps to null.
        if (this.values.containsKey("type") != other.values.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            if (!getType().equals(other.getType())) {
                return false;
            }
        } else if (other.getType() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // An absent or null type hashes to 31; otherwise the result is 31 plus the type's hash.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "E3NetworkErrorDetailsFragmentArgs{type=" + getType() + "}";
    }
}
