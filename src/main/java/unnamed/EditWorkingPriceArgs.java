/*
 * Carries the three navigation arguments for the edit-working-price action: price type, screen
 * mode and tariff id. They are kept in a map keyed by name. The constructor rejects a null type or
 * mode but accepts a null tariff id. getBundle copies each present entry into an Android Bundle,
 * choosing Parcelable, Serializable or string storage from the declared class. equals and hashCode
 * compare key presence and values, so two instances with the same arguments count as the same
 * action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

import java.io.Serializable;
import java.util.HashMap;

public final class EditWorkingPriceArgs implements BundleProvider {

    public final HashMap arguments;

    public EditWorkingPriceArgs(final TariffWorkingPriceType tariffWorkingPriceType, final TariffWorkingPriceEditScreen.Mode mode, final String tariffId) {
        this.arguments = new HashMap();
        if (tariffWorkingPriceType == null) {
            // If fail returns instead of throwing, the throw of null raises a
            // NullPointerException, so construction never finishes with a null type.
            ErrorReporter.fail("Argument \"tariffWorkingPriceType\" is marked as non-null but was passed a null value.");
            throw null;
        }
        arguments.put("tariffWorkingPriceType", tariffWorkingPriceType);
        if (mode == null) {
            ErrorReporter.fail("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("mode", mode);
        // A null tariff id is stored under its key, so the key is present even when its value is
        // null.
        this.arguments.put("tariffId", tariffId);
    }

    public final TariffWorkingPriceEditScreen.Mode getMode() {
        return (TariffWorkingPriceEditScreen.Mode) arguments.get("mode");
    }

    @Override
    public final Bundle getBundle() {
        final Bundle bundle = new Bundle();
        final HashMap arguments = this.arguments;
        if (arguments.containsKey("tariffWorkingPriceType")) {
            final TariffWorkingPriceType tariffWorkingPriceType = (TariffWorkingPriceType) arguments.get("tariffWorkingPriceType");
            // The storage kind depends on the declared class, not on the value. Enums implement
            // Serializable, so an enum type takes the putSerializable branch.
            if (!Parcelable.class.isAssignableFrom(TariffWorkingPriceType.class)) {
                if (tariffWorkingPriceType == null) {
                    // A null value is stored with putParcelable, which keeps the key present in
                    // the bundle with a null value.
                    bundle.putParcelable("tariffWorkingPriceType", (Parcelable) Parcelable.class.cast(tariffWorkingPriceType));
                } else if (Serializable.class.isAssignableFrom(TariffWorkingPriceType.class)) {
                    bundle.putSerializable("tariffWorkingPriceType", (Serializable) Serializable.class.cast(tariffWorkingPriceType));
                } else {
                    // When the class is neither Parcelable nor Serializable, the error is reported
                    // and no bundle is returned.
                    CommonHelpers2.throwUnsupported(TariffWorkingPriceType.class
                            .getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
            } else {
                bundle.putParcelable("tariffWorkingPriceType", (Parcelable) Parcelable.class.cast(tariffWorkingPriceType));
            }
        }
        if (arguments.containsKey("mode")) {
            final TariffWorkingPriceEditScreen.Mode tariffWorkingPriceEditScreen$Mode = (TariffWorkingPriceEditScreen.Mode) arguments.get("mode");
            if (!Parcelable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class)) {
                if (tariffWorkingPriceEditScreen$Mode == null) {
                    bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffWorkingPriceEditScreen$Mode));
                } else if (Serializable.class.isAssignableFrom(TariffWorkingPriceEditScreen.Mode.class)) {
                    bundle.putSerializable("mode", (Serializable) Serializable.class.cast(tariffWorkingPriceEditScreen$Mode));
                } else {
                    CommonHelpers2.throwUnsupported(TariffWorkingPriceEditScreen.Mode.class
                            .getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
            } else {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffWorkingPriceEditScreen$Mode));
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // A null id is stored as a null string, so the key still exists in the bundle.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // Every instance reports the same navigation action id, which hashCode and toString also
        // use.
        return R.id.action_editWorkingPrice;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffWorkingPriceType getTariffWorkingPriceType() {
        return (TariffWorkingPriceType) arguments.get("tariffWorkingPriceType");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && EditWorkingPriceArgs.class == other.getClass()) {
            final EditWorkingPriceArgs editWorkingPriceArgs = (EditWorkingPriceArgs) other;
            final HashMap arguments = this.arguments;
            final HashMap arguments2 = editWorkingPriceArgs.arguments;
            // A key present on one side but missing on the other makes the instances unequal
            // before the values are compared. After that, values are compared null-safely: two
            // nulls are equal.
            if (arguments.containsKey("tariffWorkingPriceType") != arguments2.containsKey("tariffWorkingPriceType")) {
                return false;
            } else if (this.getTariffWorkingPriceType() != null) {
                if (!this.getTariffWorkingPriceType().equals(editWorkingPriceArgs.getTariffWorkingPriceType())) {
                    return false;
                }
            } else {
                if (editWorkingPriceArgs.getTariffWorkingPriceType() != null) {
                    return false;
                }
            }
            if (arguments.containsKey("mode") != arguments2.containsKey("mode")) {
                return false;
            }
            if (this.getMode() != null) {
                if (!this.getMode().equals(editWorkingPriceArgs.getMode())) {
                    return false;
                }
            } else if (editWorkingPriceArgs.getMode() != null) {
                return false;
            }
            if (arguments.containsKey("tariffId") != arguments2.containsKey("tariffId")) {
                return false;
            }
            if (this.getTariffId() != null) {
                if (!this.getTariffId().equals(editWorkingPriceArgs.getTariffId())) {
                    return false;
                }
            } else if (editWorkingPriceArgs.getTariffId() != null) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash;
        if (this.getTariffWorkingPriceType() != null) {
            typeHash = this.getTariffWorkingPriceType().hashCode();
        } else {
            typeHash = 0;
        }

        int modeHash;
        if (this.getMode() != null) {
            modeHash = this.getMode().hashCode();
        } else {
            modeHash = 0;
        }

        int tariffIdHash;
        if (this.getTariffId() != null) {
            tariffIdHash = this.getTariffId().hashCode();
        } else {
            tariffIdHash = 0;
        }

        // For example, with all three values null the first argument is ((0 + 31) * 31 + 0) * 31 =
        // 29791. HashCodes.combine then folds in the tariff id hash, 31 and the action id.
        return HashCodes.combine(((typeHash + 31) * 31 + modeHash) * 31, tariffIdHash, 31, R.id.action_editWorkingPrice);
    }

    @Override
    public final String toString() {
        // The action id and the two literals form the opening, then each argument is appended by
        // name, with nulls shown as "null".
        return StringBuilders.withInt(R.id.action_editWorkingPrice, "ActionEditWorkingPrice(actionId=", "){tariffWorkingPriceType=")
                .append(this.getTariffWorkingPriceType()).append(", mode=").append(this.getMode()).append(", tariffId=").append(this.getTariffId()).append("}").toString();
    }
}
