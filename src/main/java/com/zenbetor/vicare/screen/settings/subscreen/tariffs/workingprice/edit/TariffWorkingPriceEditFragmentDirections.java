/*
 * Describes a navigation from this screen as an action id plus an argument map, and turns that map
 * into a Bundle when navigation reads the arguments. The static actionGoToSummary builds a
 * TariffSummaryArgs that carries the screen mode, not an instance of this class. Equality and
 * hashing use both the action id and the map.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import java.io.Serializable;
import java.util.HashMap;
import unnamed.TariffSummaryArgs;

/**
 * Actions that leave this screen.
 */
public final class TariffWorkingPriceEditFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * Each getArguments call copies the map's current entries into a new Bundle, so entries added
     * later do not appear in a Bundle already returned.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private TariffWorkingPriceEditFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    public static TariffSummaryArgs actionGoToSummary(ScreenMode screenMode) {
        return new TariffSummaryArgs(screenMode);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        for (String key : this.arguments.keySet()) {
            // Every value goes through putArgument, so a value that is neither Parcelable nor
            // Serializable fails there with a ClassCastException.
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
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
        TariffWorkingPriceEditFragmentDirections other = (TariffWorkingPriceEditFragmentDirections) obj;
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // Example: an empty map hashes to 0, so action id 7 gives 0 * 31 + 7 = 7.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "TariffWorkingPriceEditFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
