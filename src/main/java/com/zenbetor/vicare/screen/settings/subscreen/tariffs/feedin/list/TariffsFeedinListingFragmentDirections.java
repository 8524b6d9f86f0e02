/*
 * Describes the two ways of leaving the feed-in listing screen, each as a navigation action id
 * plus a map of arguments. actionDetails carries a message string and actionEntryList carries
 * nothing. getArguments copies the map into a new Bundle on each call. Equality, the hash code and
 * the string form are all built from the action id and the map together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave this screen.
 */
public final class TariffsFeedinListingFragmentDirections implements NavDirections {
    private final int actionId;
    /**
     * The map is public and can be changed after creation, so equals, hashCode and getArguments
     * all reflect whatever it holds at the time they are called.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    private TariffsFeedinListingFragmentDirections(int actionId) {
        this.actionId = actionId;
    }

    /**
     * The message is stored as given, including null. A null message is still put under the key
     * and ends up in the Bundle as a null Parcelable.
     */
    public static TariffsFeedinListingFragmentDirections actionDetails(String message) {
        TariffsFeedinListingFragmentDirections directions = new TariffsFeedinListingFragmentDirections(R.id.action_details);
        directions.arguments.put("message", message);
        return directions;
    }

    /**
     * The map stays empty, so getArguments returns an empty Bundle and getMessage returns null.
     */
    public static TariffsFeedinListingFragmentDirections actionEntryList() {
        return new TariffsFeedinListingFragmentDirections(R.id.action_entry_list);
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        for (String key : this.arguments.keySet()) {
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
            // A value that is neither Parcelable nor Serializable would throw ClassCastException
            // here. The two factory methods only ever store strings or null.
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
        TariffsFeedinListingFragmentDirections other = (TariffsFeedinListingFragmentDirections) obj;
        // Two directions are equal only when both the action id and the argument maps match. For
        // example, two actionDetails("a") objects are equal, but actionDetails("a") and
        // actionDetails("b") are not.
        return this.actionId == other.actionId && this.arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // With an empty map, as from actionEntryList, the map's hash is 0, so the result is just
        // the action id.
        return this.arguments.hashCode() * 31 + this.actionId;
    }

    @Override
    public String toString() {
        // For example, actionDetails("hi") prints the action id followed by the map's own form,
        // {message=hi}.
        return "TariffsFeedinListingFragmentDirections(actionId=" + this.actionId + ")" + this.arguments;
    }
}
