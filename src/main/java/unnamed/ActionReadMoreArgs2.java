/*
 * Carries the single argument of the navigation action with id R.id.action_readMore: a non-null
 * read-more type kept in a map under the key "type". The constructor fills the map and getType
 * reads it back. getBundle copies the value into an Android Bundle. equals, hashCode and toString
 * are built from that same type value and the action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionReadMoreArgs2 implements BundleProvider {
    /**
     * Filled by the constructor with exactly one entry, "type".
     */
    public final HashMap arguments;

    public ActionReadMoreArgs2(TariffsReadMoreScreen.ReadMoreType tariffsReadMoreScreen$ReadMoreType) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (tariffsReadMoreScreen$ReadMoreType != null) {
            hashMap.put("type", tariffsReadMoreScreen$ReadMoreType);
        } else {
            // Null is rejected here; ErrorReporter is meant to throw, and the throw null that
            // follows makes sure the constructor never returns normally with an empty map.
            ErrorReporter.throwIllegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
            throw null;
        }
    }

    public TariffsReadMoreScreen.ReadMoreType getType() {
        return (TariffsReadMoreScreen.ReadMoreType) this.arguments.get("type");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("type")) {
            TariffsReadMoreScreen.ReadMoreType tariffsReadMoreScreen$ReadMoreType = (TariffsReadMoreScreen.ReadMoreType) hashMap.get("type");
            // The value is stored as a Parcelable when its class implements Parcelable or when the
            // value is null. Otherwise the class must be Serializable, which every enum is. Any
            // other class is reported as unsupported and null is returned.
            if (!Parcelable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class) && tariffsReadMoreScreen$ReadMoreType != null) {
                if (Serializable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class)) {
                    bundle.putSerializable("type", (Serializable) Serializable.class.cast(tariffsReadMoreScreen$ReadMoreType));
                } else {
                    CommonHelpers2.throwUnsupported(TariffsReadMoreScreen.ReadMoreType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(tariffsReadMoreScreen$ReadMoreType));
            }
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_readMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionReadMoreArgs2.class != obj.getClass()) {
            return false;
        }
        ActionReadMoreArgs2 actionReadMoreArgs2 = (ActionReadMoreArgs2) obj;
        // Two instances are equal only when both have or both lack the "type" entry and their
        // types are equal or both null.
        if (this.arguments.containsKey("type") != actionReadMoreArgs2.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            if (!getType().equals(actionReadMoreArgs2.getType())) {
                return false;
            }
        } else if (actionReadMoreArgs2.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the type's hash, or 0 for null, with the action id.
        return HashCodes.combine(31, getType() != null ? getType().hashCode() : 0, 31, R.id.action_readMore);
    }

    @Override
    public String toString() {
        // Produces text of the form ActionReadMore(actionId=<id>){type=<type>}.
        return StringBuilders.withInt(R.id.action_readMore, "ActionReadMore(actionId=", "){type=").append(getType()).append("}").toString();
    }
}
