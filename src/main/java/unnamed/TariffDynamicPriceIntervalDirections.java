/*
 * Carries the arguments for one navigation action to the dynamic price interval screen: a screen
 * mode, a view state and a tariff id. The constructor stores them in a map keyed by name, and
 * getBundle turns that map into a Bundle, choosing the put method by each value's type. getIndex
 * supplies the action id, and equals, hashCode and toString work from the same three values
 * together with that id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffDynamicPriceIntervalDirections implements BundleProvider {
    /**
     * The getters cast values as they read them, so a value of the wrong type only fails with a
     * ClassCastException at that point.
     */
    public final HashMap arguments;

    /**
     * screenMode must be non-null, while viewState and tariffId may be null and are stored as
     * given, so the constructor leaves all three keys present.
     */
    public TariffDynamicPriceIntervalDirections(TariffDynamicPriceIntervalScreen.ScreenMode tariffDynamicPriceIntervalScreen$ScreenMode, TariffDynamicPriceIntervalScreen.ViewState tariffDynamicPriceIntervalScreen$ViewState, String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null screenMode throws through ErrorReporter; throw null only ends the branch.
        if (tariffDynamicPriceIntervalScreen$ScreenMode == null) {
            ErrorReporter.throwIllegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        hashMap.put("screenMode", tariffDynamicPriceIntervalScreen$ScreenMode);
        hashMap.put("viewState", tariffDynamicPriceIntervalScreen$ViewState);
        hashMap.put("tariffId", str);
    }

    public final TariffDynamicPriceIntervalScreen.ScreenMode getScreenMode() {
        return (TariffDynamicPriceIntervalScreen.ScreenMode) this.arguments.get("screenMode");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Each key is written to the bundle only if it is present in the map.
        if (this.arguments.containsKey("screenMode")) {
            TariffDynamicPriceIntervalScreen.ScreenMode tariffDynamicPriceIntervalScreen$ScreenMode = (TariffDynamicPriceIntervalScreen.ScreenMode) this.arguments.get("screenMode");
            // A null value goes through putParcelable even when the type is not Parcelable, since
            // casting null always succeeds. For non-null values, Parcelable types are checked
            // before Serializable ones.
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class) || tariffDynamicPriceIntervalScreen$ScreenMode == null) {
                bundle.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(tariffDynamicPriceIntervalScreen$ScreenMode));
            } else if (Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class)) {
                // Enum types implement Serializable, so an enum value reaches this branch.
                bundle.putSerializable("screenMode", (Serializable) Serializable.class.cast(tariffDynamicPriceIntervalScreen$ScreenMode));
            } else {
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffDynamicPriceIntervalScreen.ViewState tariffDynamicPriceIntervalScreen$ViewState = (TariffDynamicPriceIntervalScreen.ViewState) this.arguments.get("viewState");
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class) || tariffDynamicPriceIntervalScreen$ViewState == null) {
                bundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(tariffDynamicPriceIntervalScreen$ViewState));
            } else if (Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class)) {
                bundle.putSerializable("viewState", (Serializable) Serializable.class.cast(tariffDynamicPriceIntervalScreen$ViewState));
            } else {
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("tariffId")) {
            // tariffId is a String and goes in directly; a null id is stored as null.
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // The action id for this navigation step. hashCode also mixes it in and toString shows it.
        return R.id.action_tariffDynamicPriceIntervalFragment;
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffDynamicPriceIntervalScreen.ViewState getViewState() {
        return (TariffDynamicPriceIntervalScreen.ViewState) this.arguments.get("viewState");
    }

    /**
     * Two directions are equal when, for each of the three keys, both presence and value match.
     * The action id is not compared because both sides are the same class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TariffDynamicPriceIntervalDirections tariffDynamicPriceIntervalDirections = (TariffDynamicPriceIntervalDirections) obj;
        if (this.arguments.containsKey("screenMode") != tariffDynamicPriceIntervalDirections.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() == null ? tariffDynamicPriceIntervalDirections.getScreenMode() != null : !getScreenMode().equals(tariffDynamicPriceIntervalDirections.getScreenMode())) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != tariffDynamicPriceIntervalDirections.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() == null ? tariffDynamicPriceIntervalDirections.getViewState() != null : !getViewState().equals(tariffDynamicPriceIntervalDirections.getViewState())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != tariffDynamicPriceIntervalDirections.arguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? tariffDynamicPriceIntervalDirections.getTariffId() == null : getTariffId().equals(tariffDynamicPriceIntervalDirections.getTariffId());
    }

    @Override
    public final int hashCode() {
        // Each value adds its hashCode, or 0 when null, and the sum is folded with 31. Example:
        // with all three null, (31*31)*31*31 = 923521, plus the action id.
        return (((((((getScreenMode() != null ? getScreenMode().hashCode() : 0) + 31) * 31) + (getViewState() != null ? getViewState().hashCode() : 0)) * 31) + (getTariffId() != null ? getTariffId().hashCode() : 0)) * 31) + R.id.action_tariffDynamicPriceIntervalFragment;
    }

    @Override
    public final String toString() {
        return "ActionTariffDynamicPriceIntervalFragment(actionId=" + R.id.action_tariffDynamicPriceIntervalFragment + "){screenMode=" + getScreenMode() + ", viewState=" + getViewState() + ", tariffId=" + getTariffId() + "}";
    }
}
