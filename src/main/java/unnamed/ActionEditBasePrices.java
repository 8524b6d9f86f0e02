/*
 * Carries the arguments of one navigation action that opens base-price editing. It keeps them in a
 * key-to-value map and turns them into an Android Bundle for the navigation layer. The constructor
 * fills the map and the getters read it back by key. getBundle, equals, hashCode and toString all
 * work from those same four entries plus the fixed action id returned by getIndex. screenType and
 * startedFrom must be non-null; viewState and tariffId may be null.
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

public final class ActionEditBasePrices implements BundleProvider {
    /**
     * Keys are screenType, viewState, startedFrom and tariffId. The constructor puts all four, so
     * the containsKey checks below can only be false if this public map is changed afterwards.
     * Values are stored untyped and cast on read, so a wrongly typed value put here fails with
     * ClassCastException in a getter.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each null check runs before any put for the key it guards. A null screenType fails before
     * anything is stored, while a null startedFrom fails after screenType and viewState are
     * already in the map. The instance is never returned in either case, so that partial map is
     * never seen.
     */
    public ActionEditBasePrices(VolumePriceSummaryScreenType volumePriceSummaryScreenType, TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState, EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom, String str) {
        if (volumePriceSummaryScreenType != null) {
            this.arguments.put("screenType", volumePriceSummaryScreenType);
            this.arguments.put("viewState", tariffVolumePriceSummaryScreen$ViewState);
            if (editVolumePriceScreenStartedFrom != null) {
                this.arguments.put("startedFrom", editVolumePriceScreenStartedFrom);
                this.arguments.put("tariffId", str);
                return;
            }
            ErrorReporter.throwIllegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            // throw null raises NullPointerException if the reporting call above returns normally,
            // so the constructor can never finish without a startedFrom.
            throw null;
        }
        ErrorReporter.throwIllegalArgument("Argument \"screenType\" is marked as non-null but was passed a null value.");
        throw null;
    }

    public VolumePriceSummaryScreenType getScreenType() {
        return (VolumePriceSummaryScreenType) this.arguments.get("screenType");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenType")) {
            VolumePriceSummaryScreenType volumePriceSummaryScreenType = (VolumePriceSummaryScreenType) this.arguments.get("screenType");
            // The type test is on the declared class, so every instance takes the same branch;
            // only a null value changes it. A null always goes through putParcelable, which stores
            // a null entry under the key. The final branch returns null from getBundle if
            // throwUnsupported returns.
            if (Parcelable.class.isAssignableFrom(VolumePriceSummaryScreenType.class) || volumePriceSummaryScreenType == null) {
                bundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(volumePriceSummaryScreenType));
            } else if (Serializable.class.isAssignableFrom(VolumePriceSummaryScreenType.class)) {
                bundle.putSerializable("screenType", (Serializable) Serializable.class.cast(volumePriceSummaryScreenType));
            } else {
                CommonHelpers2.throwUnsupported(VolumePriceSummaryScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState = (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
            // Same rule as for screenType: a null viewState gives the Bundle a null Parcelable
            // entry rather than no entry.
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
            // tariffId needs no type test and may be stored as a null String.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        // Fixed navigation action id; hashCode and toString include it as well.
        return R.id.action_editBasePrices;
    }

    public TariffVolumePriceSummaryScreen.ViewState getViewState() {
        return (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
    }

    public EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public boolean equals(Object object) {
        // Requires exactly this class. For each key in turn, presence must match, then the values
        // must match, with null equal only to null. The first difference returns false.
        if (this == object) {
            return true;
        }
        if (object == null || ActionEditBasePrices.class != object.getClass()) {
            return false;
        }
        ActionEditBasePrices actionEditBasePrices = (ActionEditBasePrices) object;
        if (this.arguments.containsKey("screenType") != actionEditBasePrices.arguments.containsKey("screenType")) {
            return false;
        }
        if (getScreenType() != null) {
            if (!getScreenType().equals(actionEditBasePrices.getScreenType())) {
                return false;
            }
        } else if (actionEditBasePrices.getScreenType() != null) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != actionEditBasePrices.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() != null) {
            if (!getViewState().equals(actionEditBasePrices.getViewState())) {
                return false;
            }
        } else if (actionEditBasePrices.getViewState() != null) {
            return false;
        }
        if (this.arguments.containsKey("startedFrom") != actionEditBasePrices.arguments.containsKey("startedFrom")) {
            return false;
        }
        if (getStartedFrom() != null) {
            if (!getStartedFrom().equals(actionEditBasePrices.getStartedFrom())) {
                return false;
            }
        } else if (actionEditBasePrices.getStartedFrom() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != actionEditBasePrices.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null) {
            if (!getTariffId().equals(actionEditBasePrices.getTariffId())) {
                return false;
            }
            return true;
        } else if (actionEditBasePrices.getTariffId() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the first three hashes with the multiply-by-31 scheme, counting null as 0, before
        // HashCodes.combine takes tariffId's hash, 31 and the action id. If the first three hashes
        // were 0, the first argument would be ((0 + 31) * 31 + 0) * 31 + 0, times 31, which is
        // 923521.
        return HashCodes.combine(((((getScreenType() != null ? getScreenType().hashCode() : 0) + 31) * 31 + (getViewState() != null ? getViewState().hashCode() : 0)) * 31 + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0)) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_editBasePrices);
    }

    @Override
    public String toString() {
        // Builds the text from the action id and each argument read through its getter, labelled
        // by key in the order the constructor stores them.
        return StringBuilders.withInt(R.id.action_editBasePrices, "ActionEditBasePrices(actionId=", "){screenType=").append(getScreenType()).append(", viewState=").append(getViewState()).append(", startedFrom=").append(getStartedFrom()).append(", tariffId=").append(getTariffId()).append("}").toString();
    }
}
