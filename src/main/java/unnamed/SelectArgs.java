/*
 * Arguments for the navigation action R.id.select, holding a multi-gateway flag and a required
 * HeatingType in a string-keyed map. getBundle turns that map into a Bundle and stores the heating
 * type as a Parcelable or Serializable depending on its class. getIndex gives the action id, and
 * equals, hashCode and toString read the same map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectArgs implements BundleProvider {
    public final HashMap arguments = new HashMap();

    public SelectArgs(boolean multiGateway, HeatingType heatingType) {
        arguments.put("multiGateway", multiGateway);
        // A null heatingType always ends construction with an exception: if throwIllegalArgument
        // returns, throw null raises a NullPointerException.
        if (heatingType == null) {
            Checks2.throwIllegalArgument("Argument \"heatingType\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("heatingType", heatingType);
    }

    public HeatingType getHeatingType() {
        return (HeatingType) arguments.get("heatingType");
    }

    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        // The constructor puts both keys, but the map is public, so the containsKey checks still
        // guard the unboxing below.
        if (arguments.containsKey("multiGateway")) {
            boolean multiGateway = (Boolean) arguments.get("multiGateway");
            result.putBoolean("multiGateway", multiGateway);
        }
        if (arguments.containsKey("heatingType")) {
            HeatingType heatingType = (HeatingType) arguments.get("heatingType");
            // A null value is written with putParcelable even when HeatingType is not Parcelable,
            // since Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(HeatingType.class) || heatingType == null) {
                result.putParcelable("heatingType", (Parcelable) Parcelable.class.cast(heatingType));
            } else if (Serializable.class.isAssignableFrom(HeatingType.class)) {
                result.putSerializable("heatingType", (Serializable) Serializable.class.cast(heatingType));
            } else {
                CommonHelpers2.throwUnsupported(HeatingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        return result;
    }

    @Override
    public int getIndex() {
        return R.id.select;
    }

    public boolean isMultiGateway() {
        // Unboxing throws a NullPointerException if the flag has been removed from the map.
        return (Boolean) arguments.get("multiGateway");
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SelectArgs that = (SelectArgs) object;
        if (arguments.containsKey("multiGateway") != that.arguments.containsKey("multiGateway")
                || isMultiGateway() != that.isMultiGateway()) return false;
        return (arguments.containsKey("heatingType") == that.arguments.containsKey("heatingType")
                && (getHeatingType() == null ? that.getHeatingType() == null : getHeatingType().equals(that.getHeatingType())));
    }

    @Override
    public int hashCode() {
        int result = 1;
        Object rawValue;
        // Example: multiGateway true and a null heating type give ((31 * 1 + 1) * 31 + 0) * 31 +
        // R.id.select, which is 30752 + R.id.select.
        rawValue = isMultiGateway() ? 1 : 0;
        result = 31 * result + (Integer) rawValue;
        rawValue = getHeatingType() != null ? getHeatingType().hashCode() : 0;
        result = 31 * result + (Integer) rawValue;
        result = 31 * result + R.id.select;
        return result;
    }

    @Override
    public String toString() {
        // The action id is printed first, followed by both arguments.
        return "Select("
                + "actionId=" + com.zenbetor.vicare.R.id.select
                + "){"
                + "multiGateway=" + isMultiGateway()
                + ", heatingType=" + getHeatingType()
                + "}";
    }
}
