/*
 * A navigation argument holder with one required UserGuideType, stored in a map under the key
 * "type". fromBundle validates that value and copies it from a Bundle. getType reads it back, and
 * equality, hashing and the string form depend only on it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;

import java.io.Serializable;
import java.util.HashMap;

public final class UserGuideFragmentArgs implements NavArgs {
    public final HashMap args = new HashMap();

    /**
     * Each failure path calls a reporter and then returns null, so callers get null if the
     * reporter returns normally.
     */
    public static UserGuideFragmentArgs fromBundle(Bundle bundle) {
        UserGuideFragmentArgs userGuideFragmentArgs = new UserGuideFragmentArgs();
        if (ErrorReporter.hasArgument(bundle, "type", UserGuideFragmentArgs.class)) {
            // The check runs on the declared class, not on the stored object. Only Parcelable or
            // Serializable types pass.
            if (Parcelable.class.isAssignableFrom(UserGuideType.class) || Serializable.class.isAssignableFrom(UserGuideType.class)) {
                UserGuideType userGuideType = (UserGuideType) bundle.get("type");
                // The argument is declared non-null, so a stored null is reported instead of being
                // put in the map.
                if (userGuideType != null) {
                    userGuideFragmentArgs.args.put("type", userGuideType);
                    return userGuideFragmentArgs;
                }
                ErrorReporter.illegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
                return null;
            }
            Failures.unsupportedOperation(UserGuideType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        ErrorReporter.illegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final UserGuideType getType() {
        return (UserGuideType) this.args.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UserGuideFragmentArgs.class == obj.getClass()) {
            UserGuideFragmentArgs userGuideFragmentArgs = (UserGuideFragmentArgs) obj;
            // Two instances differ if only one of them holds the key, even when both would return
            // a null type.
            if (this.args.containsKey("type") != userGuideFragmentArgs.args.containsKey("type")) {
                return false;
            }
            return getType() != null ? getType().equals(userGuideFragmentArgs.getType()) : userGuideFragmentArgs.getType() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null type gives 31; any other type gives 31 plus that type's own hash.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserGuideFragmentArgs{type=" + getType() + "}";
    }
}
