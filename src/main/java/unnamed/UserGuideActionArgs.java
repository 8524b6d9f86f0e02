/*
 * Arguments for the navigation action R.id.action_guide, holding one required user-guide type in a
 * map under the key "type". getBundle packs that value as a Parcelable or a Serializable. equals,
 * hashCode and toString use only the type and the fixed action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;

import java.io.Serializable;
import java.util.HashMap;

public final class UserGuideActionArgs implements BundleProvider {
    public final HashMap arguments = new HashMap();

    public UserGuideActionArgs(UserGuideType userGuideType) {
        // A null type is reported and then rejected; throw null raises a NullPointerException, so
        // construction fails.
        if (userGuideType == null) {
            ErrorReporter.report("Argument \"type\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("type", userGuideType);
    }

    public final UserGuideType getType() {
        return (UserGuideType) this.arguments.get("type");
    }

    @Override // unnamed.BundleProvider
    public final Bundle getBundle() {
        Parcelable parcelable;
        Serializable serializable;
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("type")) {
            UserGuideType userGuideType = (UserGuideType) map.get("type");
            // The choice depends on the class, not the value. A Parcelable type, or a null value,
            // goes to putParcelable; otherwise a Serializable type goes to putSerializable.
            if (!Parcelable.class.isAssignableFrom(UserGuideType.class) && userGuideType != null) {
                if (Serializable.class.isAssignableFrom(UserGuideType.class)) {
                    serializable = (Serializable) Serializable.class.cast(userGuideType);
                    bundle.putSerializable("type", serializable);
                    return bundle;
                }
                // Any other type is rejected through throwUnsupported with a message that names
                // the class.
                CommonHelpers2.throwUnsupported(UserGuideType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            parcelable = (Parcelable) Parcelable.class.cast(userGuideType);
            bundle.putParcelable("type", parcelable);
        }
        return bundle;
    }

    @Override // unnamed.BundleProvider
    public final int getIndex() {
        return R.id.action_guide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserGuideActionArgs.class != obj.getClass()) {
            return false;
        }
        UserGuideActionArgs userGuideActionArgs = (UserGuideActionArgs) obj;
        HashMap map = this.arguments;
        // Equal only when both maps agree on whether the key is present and the stored types are
        // equal; two nulls count as equal.
        return map.containsKey("type") == userGuideActionArgs.arguments.containsKey("type") && (getType() == null ? userGuideActionArgs.getType() == null : getType().equals(userGuideActionArgs.getType()));
    }

    @Override
    public final int hashCode() {
        // Combines the type's hash (0 for null) with the fixed action id, so instances that are
        // equal also hash alike.
        return HashCodes.combine(31, getType() != null ? getType().hashCode() : 0, 31, R.id.action_guide);
    }

    @Override
    public final String toString() {
        // The text is built from the action id and the type, in the form shown by the literal
        // pieces.
        return StringBuilders.withInt(R.id.action_guide, "ActionGuide(actionId=", "){type=").append(getType()).append("}").toString();
    }
}
