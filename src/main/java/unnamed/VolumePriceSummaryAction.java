/*
 * Holds the arguments for the action identified by R.id.action_volumePriceSummary and turns them
 * into an Android Bundle. The constructor fills the public arguments map, and the typed getters,
 * getBundle, equals, hashCode and toString all read it by the same four string keys. Screen type
 * and started-from are required; view state and tariff id may be null and are still stored under
 * their keys. Each non-string value is written to the bundle as Parcelable or Serializable,
 * depending on its declared class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import java.io.Serializable;
import java.util.HashMap;

public final class VolumePriceSummaryAction implements BundleProvider {
    /**
     * Raw map keyed by screenType, viewState, startedFrom and tariffId; it is public and mutable,
     * so a key may be removed, and the other methods check containsKey before reading a key.
     */
    public final HashMap arguments;

    public VolumePriceSummaryAction(VolumePriceSummaryScreenType screenType, TariffVolumePriceSummaryScreen.ViewState viewState, EditVolumePriceScreenStartedFrom startedFrom, String str) {
        HashMap map = new HashMap();
        this.arguments = map;
        // The checks run in order, so when both required arguments are null the error names
        // screenType; viewState is stored even when null.
        if (screenType != null) {
            map.put("screenType", screenType);
            this.arguments.put("viewState", viewState);
            if (startedFrom != null) {
                this.arguments.put("startedFrom", startedFrom);
                // tariffId is stored unchecked, so a null id still creates the key, and getBundle
                // then writes a null string.
                this.arguments.put("tariffId", str);
                return;
            }
            Failures.throwIllegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            // If throwIllegalArgument returns, throw null still throws a NullPointerException, so
            // construction never completes without the required arguments.
            throw null;
        }
        Failures.throwIllegalArgument("Argument \"screenType\" is marked as non-null but was passed a null value.");
        throw null;
    }

    /**
     * Each getter casts a raw map entry back to its declared type and returns null if the key was
     * never put or holds null.
     */
    public final VolumePriceSummaryScreenType getScreenType() {
        return (VolumePriceSummaryScreenType) this.arguments.get("screenType");
    }

    public final TariffVolumePriceSummaryScreen.ViewState getViewState() {
        return (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final int getIndex() {
        // This same id is folded into hashCode and printed by toString.
        return R.id.action_volumePriceSummary;
    }

    @Override
    public final android.os.Bundle getBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        if (this.arguments.containsKey("screenType")) {
            VolumePriceSummaryScreenType volumePriceSummaryScreenType = (VolumePriceSummaryScreenType) this.arguments.get("screenType");
            // A null value also takes this branch, because casting null to Parcelable succeeds, so
            // it is stored as a null parcelable whatever the declared type.
            if (Parcelable.class.isAssignableFrom(VolumePriceSummaryScreenType.class) || volumePriceSummaryScreenType == null) {
                bundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(volumePriceSummaryScreenType));
            } else if (Serializable.class.isAssignableFrom(VolumePriceSummaryScreenType.class)) {
                bundle.putSerializable("screenType", (Serializable) Serializable.class.cast(volumePriceSummaryScreenType));
            } else {
                // If unsupportedOperation returns, the caller gets a null bundle instead of a partly
                // filled one.
                Failures.unsupportedOperation(VolumePriceSummaryScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState = (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
            // Same Parcelable-then-Serializable choice as for screenType, tested against the
            // declared ViewState class rather than the runtime object.
            if (Parcelable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class) || tariffVolumePriceSummaryScreen$ViewState == null) {
                bundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(tariffVolumePriceSummaryScreen$ViewState));
            } else if (Serializable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class)) {
                bundle.putSerializable("viewState", (Serializable) Serializable.class.cast(tariffVolumePriceSummaryScreen$ViewState));
            } else {
                Failures.unsupportedOperation(TariffVolumePriceSummaryScreen.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("startedFrom")) {
            EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom = (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
            // The runtime class of a subclass instance is ignored; only the declared
            // EditVolumePriceScreenStartedFrom class decides the branch.
            if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || editVolumePriceScreenStartedFrom == null) {
                bundle.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(editVolumePriceScreenStartedFrom));
            } else if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                bundle.putSerializable("startedFrom", (Serializable) Serializable.class.cast(editVolumePriceScreenStartedFrom));
            } else {
                Failures.unsupportedOperation(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // Strings need no type check, so tariffId goes through putString, null included.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, then compares each key's presence and value in turn;
        // presence matters because a missing key and a key holding null both make the getter
        // return null.
        if (obj != null && getClass() == obj.getClass()) {
            VolumePriceSummaryAction volumePriceSummaryAction = (VolumePriceSummaryAction) obj;
            if (this.arguments.containsKey("screenType") != volumePriceSummaryAction.arguments.containsKey("screenType")) {
                return false;
            }
            if (getScreenType() == null ? volumePriceSummaryAction.getScreenType() != null : !getScreenType().equals(volumePriceSummaryAction.getScreenType())) {
                return false;
            }
            if (this.arguments.containsKey("viewState") != volumePriceSummaryAction.arguments.containsKey("viewState")) {
                return false;
            }
            if (getViewState() == null ? volumePriceSummaryAction.getViewState() != null : !getViewState().equals(volumePriceSummaryAction.getViewState())) {
                return false;
            }
            if (this.arguments.containsKey("startedFrom") != volumePriceSummaryAction.arguments.containsKey("startedFrom")) {
                return false;
            }
            if (getStartedFrom() == null ? volumePriceSummaryAction.getStartedFrom() != null : !getStartedFrom().equals(volumePriceSummaryAction.getStartedFrom())) {
                return false;
            }
            if (this.arguments.containsKey("tariffId") != volumePriceSummaryAction.arguments.containsKey("tariffId")) {
                return false;
            }
            // For the last field the result is returned directly: equal ids, or both ids null,
            // give true.
            if (getTariffId() != null) {
                if (getTariffId().equals(volumePriceSummaryAction.getTariffId())) {
                    return true;
                }
            } else if (volumePriceSummaryAction.getTariffId() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The inline part folds the first three hashes with multiplier 31, starting from 31; with
        // all three null it is ((31*31)*31)*31 = 923521, and overflow wraps as usual for int.
        // Objects equal under equals have equal getter values and so the same hash, though key
        // presence itself is not hashed.
        return HashCodes.combine(((((getScreenType() != null ? getScreenType().hashCode() : 0) + 31) * 31 + (getViewState() != null ? getViewState().hashCode() : 0)) * 31 + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0)) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_volumePriceSummary);
    }

    @Override
    public final String toString() {
        // Prints the action id followed by the four arguments in fixed order; null values appear
        // as "null" through StringBuilder.append.
        return StringBuilders.withInt(R.id.action_volumePriceSummary, "ActionVolumePriceSummary(actionId=", "){screenType=").append(getScreenType()).append(", viewState=").append(getViewState()).append(", startedFrom=").append(getStartedFrom()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
