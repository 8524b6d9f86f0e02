/*
 * Wraps the arguments for navigating to the contract data screen under a fixed action id. The
 * constructor requires a screen mode and a tariff type, and it always sets parameters to null and
 * tariffId to a literal default. getBundle turns the argument map into an Android Bundle, choosing
 * Parcelable or Serializable storage for each entry from its declared class. equals, hashCode and
 * toString all read the same map through the typed getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class ContractDataDirections implements BundleProvider {
    /**
     * Raw map keyed by the four argument names. It is public and mutable, so entries can change
     * after construction. Each getter casts its entry, so an entry of the wrong type fails with
     * ClassCastException when read.
     */
    public final HashMap arguments;

    /**
     * Navigation action resource id, also mixed into hashCode and printed by toString.
     */
    @Override
    public int getIndex() {
        return R.id.action_global_contract_data;
    }

    /**
     * Checks screenMode before type, so if both are null the screenMode error is the one thrown;
     * nothing is kept after a throw.
     */
    public ContractDataDirections(TariffsContractData.ScreenMode screenMode, TariffType type) {
        this.arguments = new HashMap();
        if (screenMode != null) {
            this.arguments.put("screenMode", screenMode);
            if (type != null) {
                this.arguments.put("type", type);
                // Stored as an explicit null, so containsKey is true and getBundle still writes a
                // parameters key holding null.
                this.arguments.put("parameters", null);
                this.arguments.put("tariffId", "empty");
                return;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.");
    }

    public TariffsContractData.ScreenMode getScreenMode() {
        return (TariffsContractData.ScreenMode) this.arguments.get("screenMode");
    }

    public TariffType getType() {
        return (TariffType) this.arguments.get("type");
    }

    public TariffsContractDataFragment.Parameters getParameters() {
        return (TariffsContractDataFragment.Parameters) this.arguments.get("parameters");
    }

    public String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    /**
     * Writes only keys present in the map, so a key removed from the public map is left out of the
     * Bundle rather than written as null.
     */
    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("screenMode")) {
            TariffsContractData.ScreenMode screenMode = (TariffsContractData.ScreenMode) this.arguments.get("screenMode");
            // The test uses the declared class, not the runtime value, and a null value always
            // takes the putParcelable branch whatever the class.
            if (Parcelable.class.isAssignableFrom(TariffsContractData.ScreenMode.class) || screenMode == null) {
                result.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
            } else {
                if (Serializable.class.isAssignableFrom(TariffsContractData.ScreenMode.class)) {
                    result.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
                } else {
                    // Reached only when the class is neither Parcelable nor Serializable; an enum
                    // never gets here because Java enums are Serializable.
                    throw new UnsupportedOperationException(TariffsContractData.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        if (this.arguments.containsKey("type")) {
            TariffType type = (TariffType) this.arguments.get("type");
            if (Parcelable.class.isAssignableFrom(TariffType.class) || type == null) {
                result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
            } else {
                if (Serializable.class.isAssignableFrom(TariffType.class)) {
                    result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(TariffType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        if (this.arguments.containsKey("parameters")) {
            TariffsContractDataFragment.Parameters parameters = (TariffsContractDataFragment.Parameters) this.arguments.get("parameters");
            if (Parcelable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class) || parameters == null) {
                result.putParcelable("parameters", (Parcelable) Parcelable.class.cast(parameters));
            } else {
                if (Serializable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class)) {
                    result.putSerializable("parameters", (Serializable) Serializable.class.cast(parameters));
                } else {
                    throw new UnsupportedOperationException(TariffsContractDataFragment.Parameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // Strings go straight into the Bundle; a null tariffId is written as a null string.
            result.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return result;
    }

    /**
     * Requires the exact same class, then compares key presence and a null-safe value for each of
     * the four keys. Two instances built from equal screenMode and type are equal, since both hold
     * null parameters and the same default tariffId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ContractDataDirections.class != o.getClass()) {
            return false;
        }
        ContractDataDirections that = (ContractDataDirections) o;
        if (this.arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() != null) {
            if (!getScreenMode().equals(that.getScreenMode())) {
                return false;
            }
        } else if (that.getScreenMode() != null) {
            return false;
        }
        if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            if (!getType().equals(that.getType())) {
                return false;
            }
        } else if (that.getType() != null) {
            return false;
        }
        if (this.arguments.containsKey("parameters") != that.arguments.containsKey("parameters")) {
            return false;
        }
        if (getParameters() != null) {
            if (!getParameters().equals(that.getParameters())) {
                return false;
            }
        } else if (that.getParameters() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null) {
            if (!getTariffId().equals(that.getTariffId())) {
                return false;
            }
        } else if (that.getTariffId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in order h = 31 + hash(screenMode), then h = 31*h + hash(type), hash(parameters),
        // hash(tariffId), and the action id, with null hashing to 0. If all four were null this
        // gives 31^5 = 28629151 plus the id. The int arithmetic wraps on overflow. Equal instances
        // hold equal values, so their hashes match.
        return (31 * (31 * (31 * ((getScreenMode() != null ? getScreenMode().hashCode() : 0) + 31) + (getType() != null ? getType().hashCode() : 0)) + (getParameters() != null ? getParameters().hashCode() : 0)) + (getTariffId() != null ? getTariffId().hashCode() : 0)) * 31 + R.id.action_global_contract_data;
    }

    @Override
    public String toString() {
        // A null parameters entry prints as "null".
        return "ActionGlobalContractData(actionId=" + getIndex() + ")" + "{screenMode=" + getScreenMode() + ", type=" + getType() + ", parameters=" + getParameters() + ", tariffId=" + getTariffId() + "}";
    }
}
