/*
 * Navigation arguments for the working-price edit action. They are kept in a HashMap keyed by
 * bundle names and turned into a Bundle on demand. The constructor rejects a null type or mode but
 * stores tariffId as given, so all three keys are present after construction. equals, hashCode and
 * toString read through the getters, and the action id returned by getIndex also feeds hashCode
 * and toString.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffWorkingPriceEditArgs implements BundleProvider {
    /**
     * Keys are tariffWorkingPriceType, mode and tariffId. getBundle and equals test whether each
     * key is present with containsKey, not only its value.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("tariffWorkingPriceType")) {
            TariffWorkingPriceType tariffWorkingPriceType = (TariffWorkingPriceType)hashMap.get("tariffWorkingPriceType");
            // Parcelable is checked before Serializable, and a null value also takes the
            // putParcelable path. The checks are on the declared class, so apart from null the
            // branch taken never depends on the stored value.
            if (Parcelable.class.isAssignableFrom(TariffWorkingPriceType.class) || tariffWorkingPriceType == null) {
                bundle.putParcelable("tariffWorkingPriceType", (Parcelable)Parcelable.class.cast(tariffWorkingPriceType));
            } else if (Serializable.class.isAssignableFrom(TariffWorkingPriceType.class)) {
                bundle.putSerializable("tariffWorkingPriceType", (Serializable)Serializable.class.cast(tariffWorkingPriceType));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable. Enums are
                // Serializable, so an enum type goes to putSerializable instead.
                CommonHelpers2.throwUnsupported(TariffWorkingPriceType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        if (hashMap.containsKey("mode")) {
            TariffWorkingPriceEditScreen.Mode mode = (TariffWorkingPriceEditScreen.Mode)hashMap.get("mode");
            // Mode follows the same rule as the type: it is stored as a parcelable when its class
            // allows it or it is null, and otherwise as a serializable.
            if (Parcelable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class) || mode == null) {
                bundle.putParcelable("mode", (Parcelable)Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class)) {
                bundle.putSerializable("mode", (Serializable)Serializable.class.cast(mode));
            } else {
                CommonHelpers2.throwUnsupported(TariffWorkingPriceEditScreen.Mode.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        if (hashMap.containsKey("tariffId")) {
            // tariffId may be null, and putString then stores null under the key.
            bundle.putString("tariffId", (String)hashMap.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_workingPriceEdit;
    }
    public TariffWorkingPriceEditArgs(TariffWorkingPriceType type, TariffWorkingPriceEditScreen.Mode mode, String tariffId) {
        // throwIllegalArgument is followed by throw null, so construction never continues with a
        // null type; the mode check works the same way.
        if (type == null) {
            ErrorReporter.throwIllegalArgument("Argument \"tariffWorkingPriceType\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("tariffWorkingPriceType", type);
        if (mode == null) {
            ErrorReporter.throwIllegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("mode", mode);
        // tariffId is stored even when null, so getBundle always writes all three keys.
        arguments.put("tariffId", tariffId);
    }


    public final String getTariffId() {
        return (String) arguments.get("tariffId");
    }

    public final TariffWorkingPriceEditScreen.Mode getMode() {
        return (TariffWorkingPriceEditScreen.Mode) arguments.get("mode");
    }

    public final TariffWorkingPriceType getTariffWorkingPriceType() {
        return (TariffWorkingPriceType) arguments.get("tariffWorkingPriceType");
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TariffWorkingPriceEditArgs actionWorkingPriceEdit = (TariffWorkingPriceEditArgs) object;
        // Compares each key's presence and then its value with null-safe equals, in the order
        // type, mode, tariffId; the first mismatch returns false.
        if (arguments.containsKey("tariffWorkingPriceType") != actionWorkingPriceEdit.arguments.containsKey("tariffWorkingPriceType")) {
            return false;
        } else if (getTariffWorkingPriceType() != null ?
                getTariffWorkingPriceType().equals(actionWorkingPriceEdit.getTariffWorkingPriceType()) :
                actionWorkingPriceEdit.getTariffWorkingPriceType() == null) {
            if (arguments.containsKey("mode") != actionWorkingPriceEdit.arguments.containsKey("mode")) {
                return false;
            } else if (getMode() != null ?
                    getMode().equals(actionWorkingPriceEdit.getMode()) :
                    actionWorkingPriceEdit.getMode() == null) {
                if (arguments.containsKey("tariffId") != actionWorkingPriceEdit.arguments.containsKey("tariffId")) {
                    return false;
                } else {
                    return getTariffId() != null ?
                            getTariffId().equals(actionWorkingPriceEdit.getTariffId()) :
                            actionWorkingPriceEdit.getTariffId() == null;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null values count as 0. For example, a type hash of 2 and a mode hash of 5 give (2 + 31)
        // * 31 + 5 = 1028. That result times 31, the tariffId hash, 31 and the action id then go
        // to HashCodes.combine.
        int result = ((getTariffWorkingPriceType() != null ? getTariffWorkingPriceType().hashCode() : 0) + 31) * 31
                + (getMode() != null ? getMode().hashCode() : 0);
        return HashCodes.combine(result * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31,
                R.id.action_workingPriceEdit);
    }

    @Override
    public final String toString() {
        // StringBuilders.withInt starts the text from the action id and two fixed fragments, then
        // each argument is appended after its name.
        return StringBuilders.withInt(R.id.action_workingPriceEdit, "ActionWorkingPriceEdit(actionId=", "){tariffWorkingPriceType=")
                .append(getTariffWorkingPriceType()).append(", mode=").append(getMode()).append(", tariffId=").append(getTariffId()).append("}")
                .toString();
    }
}
