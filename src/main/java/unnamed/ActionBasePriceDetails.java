/*
 * Carries the arguments of one navigation action (screen mode, view state, start origin and tariff
 * id) in a string-keyed map, and turns them into an Android Bundle on request. The constructor
 * fills the map and the typed getters read it back by key. getBundle, equals, hashCode and
 * toString all go through those same four keys, so a key renamed in one place must be renamed in
 * all of them. getIndex supplies the action's resource id, which also feeds hashCode and toString.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBasePriceDetails implements BundleProvider {
    /**
     * Raw map keyed by argument name. The getters cast on read, so a value of the wrong type put
     * here from outside fails only when it is read. The map is public and mutable, so key presence
     * is not guaranteed even though the constructor puts all four keys.
     */
    public final HashMap arguments = new HashMap();

    /**
     * screenMode and startedFrom must be non-null; tariffId may be null and is stored as given.
     */
    public ActionBasePriceDetails(TariffsBasePriceDetails.ScreenMode screenMode, EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
        // Checked before anything is stored; if the reporter returns, throw null raises a
        // NullPointerException.
        if (screenMode == null) {
            ErrorReporter.reportNullArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");

            throw null;
        } else {
            arguments.put("screenMode", screenMode);
            // viewState is always stored as null, so the key exists and getBundle writes it out
            // even though no constructor parameter sets it.
            arguments.put("viewState", null);
            // Checked only after screenMode and viewState are already in the map, but the throw
            // discards the half-filled object anyway.
            if (startedFrom == null) {
                ErrorReporter.reportNullArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");

                throw null;
            } else {
                arguments.put("startedFrom", startedFrom);
                arguments.put("tariffId", tariffId);
            }
        }
    }


    public final TariffsBasePriceDetails.ScreenMode getScreenMode() {
        return (TariffsBasePriceDetails.ScreenMode) arguments.get("screenMode");
    }


    public final TariffsBasePriceDetails.ViewState getViewState() {
        return (TariffsBasePriceDetails.ViewState) arguments.get("viewState");
    }


    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) arguments.get("startedFrom");
    }


    public final String getTariffId() {
        return (String) arguments.get("tariffId");
    }

    @Override
    public final Bundle getBundle() {
        // Each argument is written only if its key is present, and its declared class decides
        // between putParcelable and putSerializable.
        Bundle result = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("screenMode")) {
            TariffsBasePriceDetails.ScreenMode screenMode = (TariffsBasePriceDetails.ScreenMode) arguments.get("screenMode");
            // A null value always takes the parcelable branch, since putParcelable accepts null; a
            // non-null value takes it only when the declared type implements Parcelable.
            if (Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class) || screenMode == null) {
                result.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
            } else {
                // Enums are Serializable, so an enum type passes this check and reaches
                // putSerializable. If the helper returns instead of throwing, getBundle returns
                // null rather than a partial bundle.
                if (!Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class)) {
                    CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

                    return null;
                }

                result.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
            }
        }

        if (arguments.containsKey("viewState")) {
            TariffsBasePriceDetails.ViewState viewState = (TariffsBasePriceDetails.ViewState) arguments.get("viewState");
            // viewState is always null when built by the constructor, so this branch writes a null
            // parcelable under the key.
            if (Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class) || viewState == null) {
                result.putParcelable("viewState", (Parcelable) Parcelable.class.cast(viewState));
            } else {
                if (!Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class)) {
                    CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

                    return null;
                }

                result.putSerializable("viewState", (Serializable) Serializable.class.cast(viewState));
            }
        }

        if (arguments.containsKey("startedFrom")) {
            EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) arguments.get("startedFrom");
            if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || startedFrom == null) {
                result.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(startedFrom));
            } else {
                if (!Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                    CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

                    return null;
                }

                result.putSerializable("startedFrom", (Serializable) Serializable.class.cast(startedFrom));
            }
        }

        if (arguments.containsKey("tariffId")) {
            String tariffId = (String) arguments.get("tariffId");
            // Strings need no type dispatch; a null tariffId is stored as a null string entry.
            result.putString("tariffId", tariffId);
        }

        return result;
    }


    @Override
    public final int getIndex() {
        // The same id that hashCode and toString mix in.
        return R.id.action_basePriceDetails;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionBasePriceDetails that = (ActionBasePriceDetails) object;
            HashMap arguments = this.arguments;
            HashMap thatArguments = that.arguments;
            // For each key, presence must match before values are compared. Absent on both sides
            // and null on both sides each count as equal, but an absent key and a key holding null
            // differ.
            if (arguments.containsKey("screenMode") != thatArguments.containsKey("screenMode")) {
                return false;
            } else if (this.getScreenMode() != null) {
                if (!this.getScreenMode().equals(that.getScreenMode())) {
                    return false;
                }
            } else if (that.getScreenMode() != null) {
                return false;
            }

            if (arguments.containsKey("viewState") != thatArguments.containsKey("viewState")) {
                return false;
            } else if (this.getViewState() != null) {
                if (!this.getViewState().equals(that.getViewState())) {
                    return false;
                }
            } else if (that.getViewState() != null) {
                return false;
            }

            if (arguments.containsKey("startedFrom") != thatArguments.containsKey("startedFrom")) {
                return false;
            } else if (this.getStartedFrom() != null) {
                if (!this.getStartedFrom().equals(that.getStartedFrom())) {
                    return false;
                }
            } else if (that.getStartedFrom() != null) {
                return false;
            }

            if (arguments.containsKey("tariffId") != thatArguments.containsKey("tariffId")) {
                return false;
            } else if (this.getTariffId() != null) {
                if (!this.getTariffId().equals(that.getTariffId())) {
                    return false;
                }
            } else if (that.getTariffId() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A 31-multiplier fold over the four arguments, with null counting as 0. With every value
        // null, the running value goes 1, 31, 961, 29791 before the tariffId and action id step.
        int localHashCode = this.getScreenMode() != null ? this.getScreenMode().hashCode() : 0;
        result = 31 * result + localHashCode;
        result = 31 * result + (this.getViewState() != null ? this.getViewState().hashCode() : 0);
        result = 31 * result + (this.getStartedFrom() != null ? this.getStartedFrom().hashCode() : 0);
        return HashCodes.combine(31 * result, this.getTariffId() != null ? this.getTariffId().hashCode() : 0, 31, R.id.action_basePriceDetails);
    }

    @Override
    public final String toString() {
        // Prefixes the action id, then lists each argument through the getters, so the text shows
        // the current map contents.
        return StringBuilders.withInt(R.id.action_basePriceDetails, "ActionBasePriceDetails(actionId=", "){screenMode=").append(this.getScreenMode()).append(", viewState=").append(this.getViewState()).append(", startedFrom=").append(this.getStartedFrom()).append(", tariffId=").append(this.getTariffId()).append("}").toString();
    }
}
