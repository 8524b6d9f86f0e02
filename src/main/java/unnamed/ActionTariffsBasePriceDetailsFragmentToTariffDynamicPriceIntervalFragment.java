/*
 * Describes one navigation action from the tariff base-price details screen to the dynamic price
 * interval screen: the action's resource id plus the arguments passed along. The constructor fills
 * a single argument map with the screen mode, a null view state and the tariff id. getBundle turns
 * that map into a Bundle for the destination. The getters, equals, hashCode and toString all read
 * the same map, so two actions with equal arguments compare and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment implements BundleProvider {
    /**
     * Keys are "screenMode", "viewState" and "tariffId"; the constructor, getBundle, the getters
     * and equals all look values up by these exact strings, so renaming a key in one place alone
     * breaks the hand-over. The map is public and mutable, which is why getBundle and equals test
     * key presence instead of assuming it.
     */
    public final HashMap arguments;

    public ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment(TariffDynamicPriceIntervalScreen.ScreenMode screenMode, String tariffId) {
        this.arguments = new HashMap();
        // screenMode is required: a null is reported and then the constructor throws, so no action
        // exists without a mode. tariffId has no such check and may be stored as null.
        if (screenMode == null) {
            ErrorReporter.nullArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("screenMode", screenMode);
        // viewState is seeded as null, so its key is present and getBundle writes an explicit null
        // entry for it.
        this.arguments.put("viewState", null);
        this.arguments.put("tariffId", tariffId);
    }

    @Override
    public final int getIndex() {
        // Resource id of this action in the navigation graph; hashCode mixes it in and toString
        // prints it.
        return R.id.action_tariffsBasePriceDetailsFragment_to_tariffDynamicPriceIntervalFragment;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenMode")) {
            TariffDynamicPriceIntervalScreen.ScreenMode tariffDynamicPriceIntervalScreen$ScreenMode = (TariffDynamicPriceIntervalScreen.ScreenMode) this.arguments.get("screenMode");
            // The type test picks the Bundle method: a Parcelable type, or a null value of any
            // type, goes through putParcelable; otherwise a Serializable type, enums included,
            // goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class) || tariffDynamicPriceIntervalScreen$ScreenMode == null) {
                bundle.putParcelable("screenMode", (Parcelable) Parcelable.class.cast(tariffDynamicPriceIntervalScreen$ScreenMode));
            } else if (Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class)) {
                bundle.putSerializable("screenMode", (Serializable) Serializable.class.cast(tariffDynamicPriceIntervalScreen$ScreenMode));
            } else {
                // Neither interface applies: the helper reports the type name and no Bundle is
                // returned.
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ScreenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        if (this.arguments.containsKey("viewState")) {
            TariffDynamicPriceIntervalScreen.ViewState tariffDynamicPriceIntervalScreen$ViewState = (TariffDynamicPriceIntervalScreen.ViewState) this.arguments.get("viewState");
            // Same choice as for screenMode; with the constructor's null value this takes
            // putParcelable and stores null under the key.
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class) || tariffDynamicPriceIntervalScreen$ViewState == null) {
                bundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(tariffDynamicPriceIntervalScreen$ViewState));
            } else if (Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class)) {
                bundle.putSerializable("viewState", (Serializable) Serializable.class.cast(tariffDynamicPriceIntervalScreen$ViewState));
            } else {
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ViewState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        // A null tariffId is still written as a null string, since only key presence is tested.
        if (this.arguments.containsKey("tariffId")) {
            bundle.putString("tariffId", (String) this.arguments.get("tariffId"));
        }
        return bundle;
    }

    public final TariffDynamicPriceIntervalScreen.ScreenMode getScreenMode() {
        return (TariffDynamicPriceIntervalScreen.ScreenMode) this.arguments.get("screenMode");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffDynamicPriceIntervalScreen.ViewState getViewState() {
        return (TariffDynamicPriceIntervalScreen.ViewState) this.arguments.get("viewState");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class rather than instanceof.
        if (object != null && ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.class == object.getClass()) {
            ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment = (ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment) object;
            // For each argument, key presence must match first, then the values are compared, with
            // null equal only to null.
            if (this.arguments.containsKey("screenMode") != actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.arguments.containsKey("screenMode")) {
                return false;
            }
            if (getScreenMode() != null ? !getScreenMode().equals(actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getScreenMode()) : actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getScreenMode() != null) {
                return false;
            }
            if (this.arguments.containsKey("viewState") != actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.arguments.containsKey("viewState")) {
                return false;
            }
            if (getViewState() != null ? !getViewState().equals(actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getViewState()) : actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getViewState() != null) {
                return false;
            }
            if (this.arguments.containsKey("tariffId") != actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.arguments.containsKey("tariffId")) {
                return false;
            }
            if (getTariffId() != null ? !getTariffId().equals(actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getTariffId()) : actionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment.getTariffId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0. With screenMode and viewState both null the partial sum is ((0 + 31) *
        // 31 + 0) * 31 = 29791; that sum, tariffId's hash, the multiplier 31 and the action id go
        // to the helper, so the action id also affects the hash.
        return HashCodes.combine((((getScreenMode() != null ? getScreenMode().hashCode() : 0) + 31) * 31 + (getViewState() != null ? getViewState().hashCode() : 0)) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, R.id.action_tariffsBasePriceDetailsFragment_to_tariffDynamicPriceIntervalFragment);
    }

    @Override
    public final String toString() {
        // The helper seeds the builder from the action id and the two literal pieces, and the
        // argument values are appended after them in map-key order.
        StringBuilder newIntBuilder = StringBuilders.withInt(R.id.action_tariffsBasePriceDetailsFragment_to_tariffDynamicPriceIntervalFragment, "ActionTariffsBasePriceDetailsFragmentToTariffDynamicPriceIntervalFragment(actionId=", "){screenMode=");
        newIntBuilder.append(getScreenMode());
        newIntBuilder.append(", viewState=");
        StringBuilder sb = newIntBuilder;
        sb.append(getViewState());
        sb.append(", tariffId=");
        String tariffId = getTariffId();
        sb.append(tariffId);
        sb.append("}");
        return sb.toString();
    }
}
