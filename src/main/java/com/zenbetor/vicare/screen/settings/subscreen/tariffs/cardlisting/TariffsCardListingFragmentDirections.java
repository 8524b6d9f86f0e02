/*
 * Describes the navigation from the tariffs card listing to the tariff summary. The static factory
 * fixes the action id and the required screen mode, the chained setters add an optional type
 * provider and tariff id, and getArguments copies the map into a Bundle for the navigation
 * library. Equality and the hash cover both the action id and the argument map.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class TariffsCardListingFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Holds only the arguments that were set, so an optional argument never set is missing from
     * the Bundle and its getter returns null.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private TariffsCardListingFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static TariffsCardListingFragmentDirections actionTariffsCardListingFragmentToTariffSummaryFragment(ScreenMode screenMode) {
        // The action id is the global summary action, whatever screen the method name mentions.
        TariffsCardListingFragmentDirections directions = new TariffsCardListingFragmentDirections(R.id.action_global_summary);
        directions.arguments.put("screenMode", screenMode);
        return directions;
    }

    public TariffsCardListingFragmentDirections setTariffTypeProvider(TariffScreenTypeProvider tariffTypeProvider) {
        this.arguments.put("tariffTypeProvider", tariffTypeProvider);
        return this;
    }

    public TariffsCardListingFragmentDirections setTariffId(TariffId tariffId) {
        this.arguments.put("tariffId", tariffId);
        return this;
    }

    public ScreenMode getScreenMode() {
        return (ScreenMode) this.arguments.get("screenMode");
    }

    public TariffId getTariffId() {
        return (TariffId) this.arguments.get("tariffId");
    }

    public TariffScreenTypeProvider getTariffTypeProvider() {
        return (TariffScreenTypeProvider) this.arguments.get("tariffTypeProvider");
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every stored key is written, including one set explicitly to null.
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            // A null value is still written, so the key is present in the Bundle with a null
            // value.
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // A value that is neither Parcelable nor Serializable would throw ClassCastException
            // at this cast.
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TariffsCardListingFragmentDirections other = (TariffsCardListingFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // For example, an argument map hash of 5 and an action id of 2 give 5 * 31 + 2 = 157.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "TariffsCardListingFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
