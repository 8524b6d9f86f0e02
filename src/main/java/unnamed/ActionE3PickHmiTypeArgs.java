/*
 * Carries the arguments for one navigation action in a raw map and turns them into an Android
 * Bundle, filling in the MAIN level and a progress of 5 for keys that were never put. getBundle
 * reads the map itself with those defaults, while equals, hashCode and toString go through the two
 * getters, so those three expect the progress key to be present. Equality and hash combine key
 * presence with the stored values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionE3PickHmiTypeArgs implements BundleProvider {
    /**
     * Raw map keyed by argument name; the getters cast without checks, so e3TypeLevel must hold an
     * E3HmiTypeLevel and the progress key an Integer.
     */
    public final HashMap arguments = new HashMap();

    public final E3HmiTypeLevel getE3TypeLevel() {
        // Returns null both when the key is absent and when null was stored; only containsKey
        // tells the two cases apart.
        return (E3HmiTypeLevel) this.arguments.get("e3TypeLevel");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("e3TypeLevel")) {
            E3HmiTypeLevel e3HmiTypeLevel = (E3HmiTypeLevel) map.get("e3TypeLevel");
            // A null level takes the Parcelable branch because casting null succeeds, so a stored
            // null is written as a null Parcelable rather than replaced by the default.
            if (Parcelable.class.isAssignableFrom(E3HmiTypeLevel.class) || e3HmiTypeLevel == null) {
                bundle.putParcelable("e3TypeLevel", (Parcelable) Parcelable.class.cast(e3HmiTypeLevel));
            } else {
                // A type that is not Parcelable must be Serializable; enums always are, so an enum
                // level is written with putSerializable.
                if (!Serializable.class.isAssignableFrom(E3HmiTypeLevel.class)) {
                    CommonHelpers2.throwUnsupported(E3HmiTypeLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
                bundle.putSerializable("e3TypeLevel", (Serializable) Serializable.class.cast(e3HmiTypeLevel));
            }
        } else {
            // An absent level defaults to MAIN, so the receiving screen always finds the key.
            bundle.putSerializable("e3TypeLevel", E3HmiTypeLevel.MAIN);
        }
        if (map.containsKey("@string/overallProgress")) {
            bundle.putInt("@string/overallProgress", ((Integer) map.get("@string/overallProgress")).intValue());
        } else {
            bundle.putInt("@string/overallProgress", 5);
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_e3PickHmiType;
    }

    public final int getOverallProgress() {
        // Unboxing throws NullPointerException when the key is absent, unlike getBundle, which
        // substitutes 5.
        return ((Integer) this.arguments.get("@string/overallProgress")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionE3PickHmiTypeArgs.class != obj.getClass()) {
            return false;
        }
        ActionE3PickHmiTypeArgs actionE3PickHmiTypeArgs = (ActionE3PickHmiTypeArgs) obj;
        HashMap map = this.arguments;
        boolean zContainsKey = map.containsKey("e3TypeLevel");
        HashMap map2 = actionE3PickHmiTypeArgs.arguments;
        // Presence must match first, so an explicit null level and a missing level are unequal
        // even though both getters return null.
        if (zContainsKey != map2.containsKey("e3TypeLevel")) {
            return false;
        }
        if (getE3TypeLevel() == null ? actionE3PickHmiTypeArgs.getE3TypeLevel() != null : !getE3TypeLevel().equals(actionE3PickHmiTypeArgs.getE3TypeLevel())) {
            return false;
        }
        return map.containsKey("@string/overallProgress") == map2.containsKey("@string/overallProgress") && getOverallProgress() == actionE3PickHmiTypeArgs.getOverallProgress();
    }

    @Override
    public final int hashCode() {
        // Example: progress 5 and a null level give (5 + 31 * 31) * 31 = 29946, to which the fixed
        // constant is added.
        return (getOverallProgress() + (((getE3TypeLevel() != null ? getE3TypeLevel().hashCode() : 0) + 31) * 31)) * 31 + 2131427452;
    }

    @Override
    public final String toString() {
        StringBuilder sbNewIntBuilder = StringBuilders.withInt(R.id.action_e3PickHmiType, "ActionE3PickHmiType(actionId=", "){e3TypeLevel=");
        sbNewIntBuilder.append(getE3TypeLevel());
        sbNewIntBuilder.append(", StringOverallProgress=");
        sbNewIntBuilder.append(getOverallProgress());
        sbNewIntBuilder.append("}");
        return sbNewIntBuilder.toString();
    }
}
