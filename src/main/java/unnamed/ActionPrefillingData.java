/*
 * Packs one required TariffType under the key "type" for the action whose id is
 * R.id.action_prefillingData, and turns it into an Android Bundle. The constructor puts the type
 * into a HashMap, and getType reads it back. getBundle chooses Parcelable or Serializable storage
 * based on what the TariffType class implements. Equality, hash and text form all derive from that
 * stored type together with the fixed action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPrefillingData implements BundleProvider {
    /**
     * Always holds the "type" entry once construction returns, because the constructor rejects
     * null before that point.
     */
    public final HashMap arguments;

    public ActionPrefillingData(TariffType tariffType) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null type is reported through ErrorReporter.error, and then throw null raises a
        // NullPointerException, so no instance exists without a type.
        if (tariffType == null) {
            ErrorReporter.error("Argument \"type\" is marked as non-null but was passed a null value.");
            throw null;
        }
        hashMap.put("type", tariffType);
    }

    public final TariffType getType() {
        return (TariffType) this.arguments.get("type");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("type")) {
            TariffType tariffType = (TariffType) hashMap.get("type");
            // The test is on the TariffType class, not the value; a null value also takes the
            // Parcelable branch, which stores null under "type".
            if (!Parcelable.class.isAssignableFrom(TariffType.class) && tariffType != null) {
                if (Serializable.class.isAssignableFrom(TariffType.class)) {
                    bundle.putSerializable("type", (Serializable) Serializable.class.cast(tariffType));
                } else {
                    // When TariffType is neither Parcelable nor Serializable, throwUnsupported is
                    // called and no bundle is returned.
                    CommonHelpers2.throwUnsupported(TariffType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
            } else {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(tariffType));
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_prefillingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPrefillingData.class != obj.getClass()) {
            return false;
        }
        ActionPrefillingData other = (ActionPrefillingData) obj;
        // Presence of "type" is compared first, so an instance lacking it never equals one that
        // has it; the values are then compared, with null equal only to null.
        if (this.arguments.containsKey("type") != other.arguments.containsKey("type")) {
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

    @Override
    public final int hashCode() {
        // A null type contributes 0, so two instances with no type hash alike.
        return HashCodes.combine(31, getType() != null ? getType().hashCode() : 0, 31, R.id.action_prefillingData);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_prefillingData, "ActionPrefillingData(actionId=", "){type=").append(getType()).append("}").toString();
    }
}
