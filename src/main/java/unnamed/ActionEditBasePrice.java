/*
 * Describes one navigation action for editing a base price, carrying four arguments: a screen
 * mode, a view state, the screen it was started from and a tariff id. The constructor stores all
 * four in a name-keyed map and rejects a null screen mode or start screen. getBundle turns each
 * stored entry into a Bundle entry for the destination. getIndex supplies the action's resource
 * id. equals, hashCode and toString all read the arguments back through the typed getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEditBasePrice implements BundleProvider {
    /**
     * Keyed by argument name. The constructor puts all four keys, so the containsKey checks below
     * hold for any instance it builds; viewState and tariffId may still map to null.
     */
    public final HashMap arguments;

    public ActionEditBasePrice(TariffsBasePriceDetails.ScreenMode screenMode, TariffsBasePriceDetails.ViewState viewState, EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
        HashMap map = new HashMap();
        this.arguments = map;
        // If the reporter call returns instead of throwing, the following throw null raises a
        // NullPointerException, so a null screenMode never reaches the map.
        if (screenMode == null) {
            ErrorReporter.throwIllegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        map.put("screenMode", screenMode);
        map.put("viewState", viewState);
        // Same guard as for screenMode; startedFrom is the other argument that must not be null.
        if (startedFrom == null) {
            ErrorReporter.throwIllegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            throw null;
        }
        map.put("startedFrom", startedFrom);
        map.put("tariffId", tariffId);
    }

    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("screenMode")) {
            TariffsBasePriceDetails.ScreenMode screenMode = (TariffsBasePriceDetails.ScreenMode) this.arguments.get("screenMode");
            // The branch is chosen by the declared class, not by the runtime value. A Parcelable
            // type, or a null value, is written with putParcelable. Otherwise a Serializable type
            // is written with putSerializable; any Java enum takes this path, since enums are
            // Serializable. Any other type goes to throwUnsupported.
            if (Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class) || screenMode == null) {
                result.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(screenMode));
            } else if (Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class)) {
                result.putSerializable("screenMode", (Serializable) Serializable.class.cast(screenMode));
            } else {
                CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                // Reached only if throwUnsupported returns; the caller then gets no Bundle at all.
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffsBasePriceDetails.ViewState viewState = (TariffsBasePriceDetails.ViewState) this.arguments.get("viewState");
            if (Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class) || viewState == null) {
                result.putParcelable("viewState", (Parcelable) Parcelable.class.cast(viewState));
            } else if (Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class)) {
                result.putSerializable("viewState", (Serializable) Serializable.class.cast(viewState));
            } else {
                CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("startedFrom")) {
            EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
            if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || startedFrom == null) {
                result.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(startedFrom));
            } else if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                result.putSerializable("startedFrom", (Serializable) Serializable.class.cast(startedFrom));
            } else {
                CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // Written as a plain string entry, which may be null.
            result.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return result;
    }

    @Override
    public int getIndex() {
        // The same id is also folded into hashCode and written by toString.
        return R.id.action_editBasePrice;
    }

    public final TariffsBasePriceDetails.ScreenMode getScreenMode() {
        return (TariffsBasePriceDetails.ScreenMode) this.arguments.get("screenMode");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffsBasePriceDetails.ViewState getViewState() {
        return (TariffsBasePriceDetails.ViewState) this.arguments.get("viewState");
    }

    @Override
    public int hashCode() {
        // The three object arguments are folded with multiplier 31 from a seed of 31, and a null
        // value adds 0. With all of them null, the first argument is ((0+31)*31+0)*31+0)*31 =
        // 923521, which is then combined with the tariff id hash and the action id.
        return HashCodes.combine(((((getScreenMode() != null ? getScreenMode().hashCode() : 0) + 31) * 31 + (getViewState() != null ? getViewState().hashCode() : 0)) * 31 + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0)) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_editBasePrice);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.withInt(R.id.action_editBasePrice, "ActionEditBasePrice(actionId=", "){screenMode=");
        sb.append(getScreenMode());
        sb.append(", viewState=");
        sb.append(getViewState());
        sb.append(", startedFrom=");
        sb.append(getStartedFrom());
        sb.append(", tariffId=");
        sb.append(getTariffId());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so no other type can compare equal.
        if (object == null || ActionEditBasePrice.class != object.getClass()) {
            return false;
        }
        ActionEditBasePrice that = (ActionEditBasePrice) object;
        // Key presence is compared before the values because get returns null both for a missing
        // key and for a key mapped to null.
        if (this.arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() == null ? that.getScreenMode() != null : !getScreenMode().equals(that.getScreenMode())) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != that.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() == null ? that.getViewState() != null : !getViewState().equals(that.getViewState())) {
            return false;
        }
        if (this.arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
            return false;
        }
        if (getStartedFrom() == null ? that.getStartedFrom() != null : !getStartedFrom().equals(that.getStartedFrom())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() == null ? that.getTariffId() != null : !getTariffId().equals(that.getTariffId())) {
            return false;
        }
        return true;
    }
}
