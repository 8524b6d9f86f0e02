/*
 * Navigation action carrying a tariff type and status in a map under the keys type and status,
 * targeting R.id.action_tariffsCardListingFragment. getBundle copies each present key into a
 * Bundle, as Parcelable or Serializable depending on the argument class. equals, hashCode and
 * toString are built from the two values, and hashCode and toString also use the action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsCardListingAction implements BundleProvider {
    /**
     * The constructor puts both keys, status even when it is null.
     */
    public final HashMap arguments = new HashMap();

    public TariffsCardListingAction(TariffStatus tariffStatus, TariffType tariffType) {
        // A null type is rejected before anything is stored; a null status is accepted.
        if (tariffType == null) {
            ErrorReporter.throwIllegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("type", tariffType);
        this.arguments.put("status", tariffStatus);
    }

    /**
     * Returns the stored status, which is null if null was passed in.
     */
    public final TariffStatus getStatus() {
        return (TariffStatus) this.arguments.get("status");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("type")) {
            TariffType tariffType = (TariffType) map.get("type");
            // The class decides the Bundle method: a Parcelable class uses putParcelable;
            // otherwise a Serializable class (any enum qualifies) uses putSerializable. A null
            // value also takes putParcelable and stores null under the key.
            if (Parcelable.class.isAssignableFrom(TariffType.class) || tariffType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(tariffType));
            } else if (Serializable.class.isAssignableFrom(TariffType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(tariffType));
            } else {
                // Reached only if the class is neither Parcelable nor Serializable;
                // throwUnsupported is called and null is returned.
                CommonHelpers2.throwUnsupported(TariffType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        if (map.containsKey("status")) {
            TariffStatus tariffStatus = (TariffStatus) map.get("status");
            // Same choice as for type, made here for the status class.
            if (Parcelable.class.isAssignableFrom(TariffStatus.class) || tariffStatus == null) {
                bundle.putParcelable("status", (Parcelable) Parcelable.class.cast(tariffStatus));
            } else if (Serializable.class.isAssignableFrom(TariffStatus.class)) {
                bundle.putSerializable("status", (Serializable) Serializable.class.cast(tariffStatus));
            } else {
                CommonHelpers2.throwUnsupported(TariffStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // The same action id is also used by hashCode and toString.
        return R.id.action_tariffsCardListingFragment;
    }

    public final TariffType getType() {
        return (TariffType) this.arguments.get("type");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TariffsCardListingAction actionTariffsCardListingFragment = (TariffsCardListingAction) obj;
            HashMap map = this.arguments;
            HashMap otherMap = actionTariffsCardListingFragment.arguments;
            // Each key must be present in both maps or in neither, and the values must be equal,
            // two nulls counting as equal; type is compared before status.
            if (map.containsKey("type") != otherMap.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(actionTariffsCardListingFragment.getType()) : actionTariffsCardListingFragment.getType() != null) {
                return false;
            }
            if (map.containsKey("status") != otherMap.containsKey("status")) {
                return false;
            }
            if (getStatus() != null ? !getStatus().equals(actionTariffsCardListingFragment.getStatus()) : actionTariffsCardListingFragment.getStatus() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With a type hash of 5, the first argument is (5 + 31) * 31 = 1116. A null type or status
        // contributes 0, and the status hash, 31 and the action id are passed to
        // HashCodes.combine.
        return HashCodes.combine(((getType() != null ? getType().hashCode() : 0) + 31) * 31, getStatus() != null ? getStatus().hashCode() : 0, 31, R.id.action_tariffsCardListingFragment);
    }

    public final String toString() {
        // StringBuilders.withInt gets the action id and the two opening text pieces; the type, the
        // status text and the closing brace are appended after it.
        return StringBuilders.withInt(R.id.action_tariffsCardListingFragment, "ActionTariffsCardListingFragment(actionId=", "){type=").append(getType()).append(", status=").append(getStatus()).append("}").toString();
    }
}
