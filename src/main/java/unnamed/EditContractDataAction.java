/*
 * Navigation action that carries contract-data arguments in a map and turns them into a Bundle for
 * the action_editContractData destination. The constructor fills all four keys and requires only a
 * screen mode. getBundle writes each present key as Parcelable, Serializable or String, depending
 * on the argument's class. The getters read straight from the map, and equals, hashCode and
 * toString are built from the four values plus the action ID.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment.Parameters;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class EditContractDataAction implements BundleProvider {
    /**
     * Keyed by argument name; each key present is written to the bundle and compared in equals.
     */
    public final HashMap arguments;

    /**
     * type, parameters and tariffId may be null and are stored as given.
     */
    public EditContractDataAction(ScreenMode screenMode, Parameters parameters, TariffType tariffType, String tariffId) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (screenMode != null) {
            hashMap.put("screenMode", screenMode);
            hashMap.put("type", tariffType);
            hashMap.put("parameters", parameters);
            hashMap.put("tariffId", tariffId);
            return;
        }
        // A null screen mode never yields an object: the reporter is called, and throw null raises
        // a NullPointerException if the reporter returns.
        ErrorReporter.throwIllegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
        throw null;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenMode")) {
            ScreenMode screenMode = (ScreenMode) this.arguments.get("screenMode");
            // A Parcelable class, or any null value, goes through putParcelable. A non-null value
            // whose class is neither Parcelable nor Serializable fails the whole bundle. Enums
            // take the Serializable path, since every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(ScreenMode.class) && screenMode != null) {
                if (!Serializable.class.isAssignableFrom(ScreenMode.class)) {
                    ErrorReporter.unsupportedOperation(ScreenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    // Returns no bundle at all, even when earlier keys were already written.
                    return null;
                }
                bundle.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
            } else {
                bundle.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
            }
        }
        if (this.arguments.containsKey("type")) {
            TariffType tariffType = (TariffType) this.arguments.get("type");
            if (!Parcelable.class.isAssignableFrom(TariffType.class) && tariffType != null) {
                if (!Serializable.class.isAssignableFrom(TariffType.class)) {
                    ErrorReporter.unsupportedOperation(TariffType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(tariffType));
            } else {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(tariffType));
            }
        }
        if (this.arguments.containsKey("parameters")) {
            Parameters parameters = (Parameters) this.arguments.get("parameters");
            if (!Parcelable.class.isAssignableFrom(Parameters.class) && parameters != null) {
                if (!Serializable.class.isAssignableFrom(Parameters.class)) {
                    ErrorReporter.unsupportedOperation(Parameters.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("parameters", (Serializable) Serializable.class.cast(parameters));
            } else {
                bundle.putParcelable("parameters", (Parcelable) Parcelable.class.cast(parameters));
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // Strings need no type check; a null tariffId is stored as null.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // The navigation action this instance triggers; it is also mixed into hashCode and
        // toString.
        return R.id.action_editContractData;
    }

    public final ScreenMode getScreenMode() {
        return (ScreenMode) this.arguments.get("screenMode");
    }

    public final Parameters getParameters() {
        return (Parameters) this.arguments.get("parameters");
    }

    public final TariffType getType() {
        return (TariffType) this.arguments.get("type");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditContractDataAction.class != obj.getClass()) {
            return false;
        }
        EditContractDataAction editContractDataAction = (EditContractDataAction) obj;
        // Key presence and value are compared separately, so a missing key and a key mapped to
        // null do not compare equal.
        if (this.arguments.containsKey("screenMode") != editContractDataAction.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() == null ? editContractDataAction.getScreenMode() != null : !getScreenMode().equals(editContractDataAction.getScreenMode())) {
            return false;
        }
        if (this.arguments.containsKey("type") != editContractDataAction.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? editContractDataAction.getType() != null : !getType().equals(editContractDataAction.getType())) {
            return false;
        }
        if (this.arguments.containsKey("parameters") != editContractDataAction.arguments.containsKey("parameters")) {
            return false;
        }
        if (getParameters() == null ? editContractDataAction.getParameters() != null : !getParameters().equals(editContractDataAction.getParameters())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != editContractDataAction.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null) {
            if (getTariffId().equals(editContractDataAction.getTariffId())) {
                return true;
            }
        } else if (editContractDataAction.getTariffId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int screenModeHash;
        int parametersHash = 0;
        if (getScreenMode() != null) {
            screenModeHash = getScreenMode().hashCode();
        } else {
            screenModeHash = 0;
        }
        // Worked example with all four values null: (0 + 31) * 31 = 961, plus 0 for type, then
        // times 31 gives 29791.
        int hashCode = (((screenModeHash + 31) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31;
        if (getParameters() != null) {
            parametersHash = getParameters().hashCode();
        }
        // Continuing the example, (29791 + 0) * 31 = 923521 is passed to HashCodes.combine
        // together with the tariffId hash, 31 and the action ID.
        return HashCodes.combine((hashCode + parametersHash) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31,
                R.id.action_editContractData);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_editContractData, "ActionEditContractData(actionId=", "){screenMode=")
                .append(getScreenMode()).append(", type=").append(getType()).append(", parameters=").append(getParameters())
                .append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
