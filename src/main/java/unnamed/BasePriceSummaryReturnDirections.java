/*
 * Packages the arguments for one global navigation action that returns to the base price summary
 * screen. The constructor fills a shared map with four keys, and every other method reads that
 * same map: getArguments turns it into a Bundle, the getters cast single entries, and equals,
 * hashCode and toString are built from the getters. equals also compares which keys are present.
 * The action id comes from getActionId, and hashCode mixes it in as well.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation directions for the base price summary return action. Each argument is kept in the map
 * under the same key that getArguments writes.
 */
public final class BasePriceSummaryReturnDirections implements NavDirections {
    /**
     * Raw map holding screenType, viewState, startedFrom and tariffId. It is public and not
     * copied, so an entry added or removed after construction changes what getArguments, equals
     * and hashCode see.
     */
    public final HashMap arguments = new HashMap();

    /**
     * screenType and startedFrom must be non-null. tariffId may be null and is stored as given. No
     * parameter sets viewState, so it is null after construction.
     */
    public BasePriceSummaryReturnDirections(VolumePriceSummaryScreenType volumePriceSummaryScreenType, EditVolumePriceScreenStartedFrom volumePriceScreenStartedFrom, String str) {
        if (volumePriceSummaryScreenType == null) {
            ErrorReporter.reportNullArgument("Argument \"screenType\" is marked as non-null but was passed a null value.");
            // throw null raises a NullPointerException in Java, so construction never completes
            // with a missing screenType. The same pattern guards startedFrom below.
            throw null;
        }
        this.arguments.put("screenType", volumePriceSummaryScreenType);
        // viewState is stored as an explicit null so its key exists. That way getArguments writes it
        // and equals sees the key present on both sides.
        this.arguments.put("viewState", null);
        if (volumePriceScreenStartedFrom == null) {
            ErrorReporter.reportNullArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("startedFrom", volumePriceScreenStartedFrom);
        // The key is stored even when tariffId is null, so getArguments writes a null string under
        // it.
        this.arguments.put("tariffId", str);
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, and only keys present in the map are written.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenType")) {
            VolumePriceSummaryScreenType volumePriceSummaryScreenType = (VolumePriceSummaryScreenType) this.arguments.get("screenType");
            // The declared type is tested first. A Parcelable type, or any null value, goes
            // through putParcelable. Other types fall to the Serializable branch, which enums
            // reach because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(VolumePriceSummaryScreenType.class) || volumePriceSummaryScreenType == null) {
                bundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(volumePriceSummaryScreenType));
            } else if (Serializable.class.isAssignableFrom(VolumePriceSummaryScreenType.class)) {
                bundle.putSerializable("screenType", (Serializable) Serializable.class.cast(volumePriceSummaryScreenType));
            } else {
                CommonHelpers2.throwUnsupported(VolumePriceSummaryScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                // If neither interface applies, the helper gets a message naming the type. Null is
                // returned instead of a partial Bundle should that call come back.
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState = (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
            // Straight after construction viewState is null, so this takes the putParcelable
            // branch and the Bundle gets viewState mapped to null.
            if (Parcelable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class) || tariffVolumePriceSummaryScreen$ViewState == null) {
                bundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(tariffVolumePriceSummaryScreen$ViewState));
            } else if (Serializable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class)) {
                bundle.putSerializable("viewState", (Serializable) Serializable.class.cast(tariffVolumePriceSummaryScreen$ViewState));
            } else {
                CommonHelpers2.throwUnsupported(TariffVolumePriceSummaryScreen.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("startedFrom")) {
            EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom = (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
            if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || editVolumePriceScreenStartedFrom == null) {
                bundle.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(editVolumePriceScreenStartedFrom));
            } else if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                bundle.putSerializable("startedFrom", (Serializable) Serializable.class.cast(editVolumePriceScreenStartedFrom));
            } else {
                CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // Written as a String, null included, with no Parcelable or Serializable test because
            // the type is fixed.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same generated id is used by hashCode and toString.
        return R.id.action_global_base_price_summary_return;
    }

    /**
     * Returns null both when the key is absent and when it is stored with a null value. The other
     * getters behave the same way.
     */
    public final VolumePriceSummaryScreenType getScreenType() {
        return (VolumePriceSummaryScreenType) this.arguments.get("screenType");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffVolumePriceSummaryScreen.ViewState getViewState() {
        return (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
    }

    @Override
    public final int hashCode() {
        // Hashes screenType, viewState, startedFrom and tariffId in that order, counting null as
        // 0. With the first three null, the first argument works out as ((0+31)*31+0)*31*31 =
        // 923521. That value is then handed to HashCodes.combine together with the tariffId hash,
        // 31 and the action id.
        return HashCodes.combine(((((getScreenType() != null ? getScreenType().hashCode() : 0) + 31) * 31 + (getViewState() != null ? getViewState().hashCode() : 0)) * 31 + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0)) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_global_base_price_summary_return);
    }

    @Override
    public final String toString() {
        // Produces text such as ActionGlobalBasePriceSummaryReturn(actionId=<id>){screenType=...,
        // viewState=..., startedFrom=..., tariffId=...}. StringBuilder prints null values as null.
        StringBuilder sb = new StringBuilder("ActionGlobalBasePriceSummaryReturn(actionId=");
        sb.append(R.id.action_global_base_price_summary_return);
        sb.append("){screenType=");
        sb.append(getScreenType());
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BasePriceSummaryReturnDirections basePriceSummaryReturnDirections = (BasePriceSummaryReturnDirections) obj;
        // For each key, both sides must first agree on whether the key is present, then on its
        // value, with null equal only to null. The constructor always puts all four keys, so a
        // presence mismatch arises only if the public map was edited.
        if (this.arguments.containsKey("screenType") != basePriceSummaryReturnDirections.arguments.containsKey("screenType")) {
            return false;
        }
        if (getScreenType() != null) {
            if (!getScreenType().equals(basePriceSummaryReturnDirections.getScreenType())) {
                return false;
            }
        } else if (basePriceSummaryReturnDirections.getScreenType() != null) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != basePriceSummaryReturnDirections.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() != null) {
            if (!getViewState().equals(basePriceSummaryReturnDirections.getViewState())) {
                return false;
            }
        } else if (basePriceSummaryReturnDirections.getViewState() != null) {
            return false;
        }
        if (this.arguments.containsKey("startedFrom") != basePriceSummaryReturnDirections.arguments.containsKey("startedFrom")) {
            return false;
        }
        if (getStartedFrom() != null) {
            if (!getStartedFrom().equals(basePriceSummaryReturnDirections.getStartedFrom())) {
                return false;
            }
        } else if (basePriceSummaryReturnDirections.getStartedFrom() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != basePriceSummaryReturnDirections.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null) {
            if (!getTariffId().equals(basePriceSummaryReturnDirections.getTariffId())) {
                return false;
            }
        } else if (basePriceSummaryReturnDirections.getTariffId() != null) {
            return false;
        }
        return true;
    }
}
