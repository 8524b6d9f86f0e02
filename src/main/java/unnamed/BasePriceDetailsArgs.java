/*
 * Holds the navigation arguments for the base-price details action and turns them into a Bundle.
 * The constructor fills one map with four keys: screenMode, viewState (stored as null),
 * startedFrom and tariffId. It rejects a null screenMode or startedFrom. getBundle writes each key
 * present, choosing putParcelable or putSerializable from the value's declared class, and getIndex
 * supplies R.id.action_basePrice_details as the action id. equals, hashCode and toString all read
 * the same map through the getters, so they stay consistent with what getBundle writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.io.Serializable;
import java.util.HashMap;

public final class BasePriceDetailsArgs implements BundleProvider {
    /**
     * Keyed by argument name; the constructor puts all four keys even when a value is null, which
     * matters because getBundle and equals both test containsKey.
     */
    public final HashMap arguments;

    public BasePriceDetailsArgs(TariffsBasePriceDetails.ScreenMode screenMode, EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
        this.arguments = new HashMap();
        if (screenMode == null) {
            // If illegalArgument returns, throw null raises a NullPointerException, so the
            // constructor never finishes with a null screenMode; startedFrom is guarded the same
            // way below.
            ErrorReporter.illegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        } else {
            this.arguments.put("screenMode", screenMode);
            // The key is present with a null value, so getBundle still writes a viewState entry.
            this.arguments.put("viewState", null);
            if (startedFrom == null) {
                ErrorReporter.illegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
                throw null;
            } else {
                this.arguments.put("startedFrom", startedFrom);
                // tariffId is stored without a null check; null is an accepted value.
                this.arguments.put("tariffId", tariffId);
            }
        }
    }

    public final TariffsBasePriceDetails.ScreenMode getScreenMode() {
        return (TariffsBasePriceDetails.ScreenMode) this.arguments.get("screenMode");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap args = this.arguments;
        TariffsBasePriceDetails.ScreenMode screenMode;
        if (args.containsKey("screenMode")) {
            screenMode = (TariffsBasePriceDetails.ScreenMode) args.get("screenMode");
            // The putParcelable branch runs when the type is Parcelable or the value is null, so a
            // null value still becomes a null entry. A non-null value of a Serializable type goes
            // through putSerializable. Any other type fails through throwUnsupported.
            if (!Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class) && screenMode != null) {
                if (Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class)) {
                    bundle.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
                } else {
                    CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    // Reached only if throwUnsupported returns instead of throwing.
                    return null;
                }
            } else {
                bundle.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
            }
        }

        TariffsBasePriceDetails.ViewState viewState;
        if (args.containsKey("viewState")) {
            viewState = (TariffsBasePriceDetails.ViewState) args.get("viewState");
            // Same dispatch as for screenMode; with the null the constructor stores, the condition
            // is false and a null parcelable entry is written.
            if (!Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class) && viewState != null) {
                if (Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class)) {
                    bundle.putSerializable("viewState", (Serializable) Serializable.class.cast(viewState));
                } else {
                    CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(viewState));
            }
        }

        EditVolumePriceScreenStartedFrom startedFrom;
        if (args.containsKey("startedFrom")) {
            startedFrom = (EditVolumePriceScreenStartedFrom) args.get("startedFrom");
            // Same dispatch for startedFrom, which the constructor checks is non-null.
            if (!Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) && startedFrom != null) {
                if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                    bundle.putSerializable("startedFrom", (Serializable) Serializable.class.cast(startedFrom));
                } else {
                    CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(startedFrom));
            }
        }

        // A String needs no type dispatch; a null tariffId is written as a null string entry.
        if (args.containsKey("tariffId")) {
            String tariffId = (String) args.get("tariffId");
            bundle.putString("tariffId", tariffId);
        }

        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_basePrice_details;
    }

    public final TariffsBasePriceDetails.ViewState getViewState() {
        return (TariffsBasePriceDetails.ViewState) this.arguments.get("viewState");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            BasePriceDetailsArgs other = (BasePriceDetailsArgs) obj;
            HashMap args = this.arguments;
            HashMap otherArgs = other.arguments;
            // Each key is compared in two steps: presence must match in both maps, then the values
            // must both be null or be equal; e.g. two instances whose tariffId is null compare
            // equal on that key.
            if (args.containsKey("screenMode") != otherArgs.containsKey("screenMode")) {
                return false;
            } else if (this.getScreenMode() != null) {
                if (!this.getScreenMode().equals(other.getScreenMode())) {
                    return false;
                }
            } else if (other.getScreenMode() != null) {
                return false;
            }

            if (args.containsKey("viewState") != otherArgs.containsKey("viewState")) {
                return false;
            } else if (this.getViewState() != null) {
                if (!this.getViewState().equals(other.getViewState())) {
                    return false;
                }
            } else if (other.getViewState() != null) {
                return false;
            }

            if (args.containsKey("startedFrom") != otherArgs.containsKey("startedFrom")) {
                return false;
            } else if (this.getStartedFrom() != null) {
                if (!this.getStartedFrom().equals(other.getStartedFrom())) {
                    return false;
                }
            } else if (other.getStartedFrom() != null) {
                return false;
            }

            if (args.containsKey("tariffId") != otherArgs.containsKey("tariffId")) {
                return false;
            } else if (this.getTariffId() != null) {
                if (!this.getTariffId().equals(other.getTariffId())) {
                    return false;
                }
            } else if (other.getTariffId() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int screenModeHash = this.getScreenMode() != null ? this.getScreenMode().hashCode() : 0;
        int viewStateHash = this.getViewState() != null ? this.getViewState().hashCode() : 0;
        int startedFromHash = this.getStartedFrom() != null ? this.getStartedFrom().hashCode() : 0;
        int tariffIdHash = this.getTariffId() != null ? this.getTariffId().hashCode() : 0;
        // Folds the hashes with multiplier 31, starting from screenModeHash + 31;
        // HashCodes.combine takes the folded value, tariffIdHash, 31 and the action id. With all
        // four values null, the first argument is 31 * 31 * 31 * 31 = 923521.
        return HashCodes.combine((((screenModeHash + 31) * 31 + viewStateHash) * 31 + startedFromHash) * 31, tariffIdHash, 31, R.id.action_basePrice_details);
    }

    @Override
    public String toString() {
        // StringBuilders.withInt gets the action id and the two opening pieces; the appends then
        // add each argument in order, and StringBuilder prints a null value as "null".
        StringBuilder builder = StringBuilders.withInt(
                R.id.action_basePrice_details,
                "ActionBasePriceDetails(actionId=",
                "){screenMode="
        );
        builder.append(this.getScreenMode());
        builder.append(", viewState=");
        builder.append(this.getViewState());
        builder.append(", startedFrom=");
        builder.append(this.getStartedFrom());
        builder.append(", tariffId=");
        builder.append(this.getTariffId());
        builder.append("}");
        return builder.toString();
    }
}
