/*
 * Navigation action that carries one required user-guide type argument. The constructor rejects
 * null, getBundle writes the type under the key "type" as a Parcelable or Serializable depending
 * on the UserGuideType class, and getIndex returns the action id. Equality, hashing and toString
 * are built from the type and that id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;

import java.io.Serializable;
import java.util.HashMap;

public final class UserGuideDirections implements BundleProvider {
    /**
     * Argument map keyed by name; the constructor puts the type under "type".
     */
    public final HashMap arguments = new HashMap();

    public UserGuideDirections(UserGuideType type) {
        if (type != null) {
            this.arguments.put("type", type);
            return;
        }
        // A null type is rejected at construction rather than when the bundle is built.
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override // unnamed.BundleProvider
    public int getIndex() {
        return R.id.action_guide;
    }

    /** {@inheritDoc} */
    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("type")) {
            UserGuideType type = (UserGuideType) this.arguments.get("type");
            // The branch depends on the declared class UserGuideType, not on the runtime value,
            // and a null type takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(UserGuideType.class) || type == null) {
                result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(UserGuideType.class)) {
                result.putSerializable("type", (Serializable) Serializable.class.cast(type));
            } else {
                // Reached only when UserGuideType implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(UserGuideType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public UserGuideType getType() {
        return (UserGuideType) this.arguments.get("type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UserGuideDirections.class != object.getClass()) {
            return false;
        }
        UserGuideDirections that = (UserGuideDirections) object;
        // Two instances differ if only one of them has the "type" key.
        if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            return getType().equals(that.getType());
        }
        return that.getType() == null;
    }

    public int hashCode() {
        // The hash is 31 times (31 plus the type's hash) plus the action id, and a null type
        // contributes 0.
        return (((1 * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + R.id.action_guide;
    }

    public String toString() {
        return "ActionGuide(actionId=" + getIndex() + "){type=" + getType() + "}";
    }
}
